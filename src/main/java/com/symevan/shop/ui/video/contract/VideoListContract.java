/*
 * MVP contract for loading video lists and counting plays, with a success and a failed View
 * callback for each kind of result. List callbacks receive a BaseResCallBack typed with
 * VideoListBean, and play count callbacks receive an untyped one.
 */
package com.symevan.shop.ui.video.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.video.bean.AddPlayVideoCountBean;
import com.symevan.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.symevan.shop.ui.video.bean.VideoListBean;

public interface VideoListContract {

    interface View extends BaseView {
        //热门（推荐）视频
        void getRecommendedVedioListSuccess(BaseResCallBack<VideoListBean> back);

        void getRecommendedVedioListFailed(BaseResCallBack<VideoListBean> back);

        //关注的视频
        void getFollowVedioListSuccess(BaseResCallBack<VideoListBean> back);

        void getFollowVedioListFailed(BaseResCallBack<VideoListBean> back);

        //点赞的视频
        void getStarVedioListSuccess(BaseResCallBack<VideoListBean> back);

        void getStarVedioListFailed(BaseResCallBack<VideoListBean> back);

        //播放量
        void addPlayVideoCountSuccess(BaseResCallBack back);

        void addPlayVideoCountFailed(BaseResCallBack back);
    }

    interface Presenter {
        /**
         * Recommended and liked lists take the same paging request bean.
         */
        void getRecommendedVedioList(RequestRecommendedVideoBean requestBean);

        void getStarVedioList(RequestRecommendedVideoBean requestBean);

        void addPlayVideoCount(AddPlayVideoCountBean addPlayVideoCountBean);
    }
}
