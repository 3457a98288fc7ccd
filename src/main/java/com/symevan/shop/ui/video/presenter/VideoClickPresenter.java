/*
 * Sends like, unlike, follow and unfollow requests through the shared service and forwards each
 * outcome to the view. Every call follows the same path. The service observable is composed with
 * the view's bindToLifecycleR and subscribed with a WithoutLoadingObserver. Its three outcomes go
 * to the matching success callback, the matching failed callback, or the view's shared onAllError.
 * No state is kept between calls, so overlapping requests report independently.
 */
package com.symevan.shop.ui.video.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.video.bean.VideoFollowBean;
import com.symevan.shop.ui.video.bean.VideoStarBean;
import com.symevan.shop.ui.video.contract.VideoClickContract;

/**
 * 视频点赞、关注
 */
public class VideoClickPresenter extends BasePresenter<VideoClickContract.View> implements VideoClickContract.Presenter {

    /**
     * The view goes to BasePresenter, which supplies the mView used in every callback below.
     */
    public VideoClickPresenter(VideoClickContract.View view) {
        super(view);
    }

    @Override
    public void videoStar(VideoStarBean requestBean) {
        // onSuccess and onFail both receive a response; onFail is a response reporting failure,
        // while onAllError gets a thrown error instead.
        mService.videoStar(requestBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.videoStarSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.videoStarFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Errors thrown before any response go to the shared handler, not
                        // videoStarFailed, so the view must handle both paths.
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void videoCancelStar(VideoStarBean requestBean) {
        // Same flow as videoStar, reporting to the unlike callbacks.
        mService.videoCancelStar(requestBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.videoCancelStarSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.videoCancelStarFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void videoFollow(VideoFollowBean requestBean) {
        // Follow and unfollow take a VideoFollowBean instead of the VideoStarBean used for likes.
        mService.videoFollow(requestBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.videoFollowSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.videoFollowFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void videoCancelFollow(VideoFollowBean requestBean) {
        // Same flow as videoFollow, reporting to the unfollow callbacks.
        mService.videoCancelFollow(requestBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.videoCancelFollowSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.videoCancelFollowFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }
}
