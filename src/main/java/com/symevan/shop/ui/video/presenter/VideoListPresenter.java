/*
 * Loads the recommended and liked video lists and reports a play through the shared service,
 * passing each outcome to the view. Each method composes the service observable with the view's
 * bindToLifecycleR and subscribes a WithoutLoadingObserver. A successful response, a failed
 * response or a thrown error is routed to the matching view callback or to onAllError. List
 * requests carry the VideoListBean type through to the view, while the play count request uses the
 * raw response type.
 */
package com.symevan.shop.ui.video.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.video.bean.AddPlayVideoCountBean;
import com.symevan.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.symevan.shop.ui.video.bean.VideoListBean;
import com.symevan.shop.ui.video.contract.VideoListContract;

/**
 * 视频列表：热门、关注、点赞，播放量
 */
public class VideoListPresenter extends BasePresenter<VideoListContract.View> implements VideoListContract.Presenter {

    public VideoListPresenter(VideoListContract.View view) {
        super(view);
    }

    @Override
    public void getRecommendedVedioList(RequestRecommendedVideoBean requestBean) {
        // The recommended list uses the same RequestRecommendedVideoBean paging request as the
        // liked list.
        mService.getRecommendedVedioList(requestBean)
                .compose(mView.<BaseResCallBack<VideoListBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<VideoListBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<VideoListBean> data) {
                        mView.getRecommendedVedioListSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<VideoListBean> data) {
                        // A failed response still reaches the view as the typed wrapper rather
                        // than as an exception.
                        mView.getRecommendedVedioListFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void getStarVedioList(RequestRecommendedVideoBean requestBean) {
        // Identical flow to the recommended list, differing only in the service call and the
        // liked-list callbacks.
        mService.getStarVedioList(requestBean)
                .compose(mView.<BaseResCallBack<VideoListBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<VideoListBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<VideoListBean> data) {
                        mView.getStarVedioListSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<VideoListBean> data) {
                        mView.getStarVedioListFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    @Override
    public void addPlayVideoCount(AddPlayVideoCountBean requestBean) {
        // Raw observer and response type, since no payload type is declared for this request.
        mService.addPlayVideoCount(requestBean)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack data) {
                        mView.addPlayVideoCountSuccess(data);
                    }

                    @Override
                    protected void onFail(BaseResCallBack data) {
                        mView.addPlayVideoCountFailed(data);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        // Errors from all three requests meet in the same onAllError, which gets
                        // only the Throwable and cannot tell which request failed.
                        mView.onAllError(e);
                    }
                });
    }
}
