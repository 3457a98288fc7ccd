/*
 * MVP contract for like and follow actions on a video. Each of the four Presenter requests answers
 * the View through a matching success or failed callback carrying the response. The View extends
 * BaseView, whose onAllError the presenter uses for thrown errors.
 */
package com.symevan.shop.ui.video.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.video.bean.VideoFollowBean;
import com.symevan.shop.ui.video.bean.VideoStarBean;

public interface VideoClickContract {

    interface View extends BaseView {
        //点赞
        void videoStarSuccess(BaseResCallBack back);

        void videoStarFailed(BaseResCallBack back);

        //取消点赞
        void videoCancelStarSuccess(BaseResCallBack back);

        void videoCancelStarFailed(BaseResCallBack back);

        //关注
        void videoFollowSuccess(BaseResCallBack back);

        void videoFollowFailed(BaseResCallBack back);

        //取消关注
        void videoCancelFollowSuccess(BaseResCallBack back);

        void videoCancelFollowFailed(BaseResCallBack back);
    }

    interface Presenter {
        void videoStar(VideoStarBean videoStarBean);

        void videoCancelStar(VideoStarBean videoStarBean);

        void videoFollow(VideoFollowBean videoFollowBean);

        void videoCancelFollow(VideoFollowBean videoFollowBean);
    }
}
