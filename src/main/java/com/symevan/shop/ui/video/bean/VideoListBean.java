/*
 * Response model for a video list: one paged wrapper whose entries describe a video, its like and
 * follow state and a linked goods item. Most fields have only getters. Setters exist only for
 * likeIt, videoLikeNum, followIt and check, which lets an entry be changed in place.
 */
package com.symevan.shop.ui.video.bean;

import com.symevan.shop.ui.common.bean.PageBean;

import java.io.Serializable;

public class VideoListBean {

    private VideoManagementVOPageBean videoManagementVOPage;

    public VideoManagementVOPageBean getVideoManagementVOPage() {
        return videoManagementVOPage;
    }

    /**
     * Paging fields come from PageBean, parameterised here with ContentBean entries.
     */
    public static class VideoManagementVOPageBean extends PageBean<VideoManagementVOPageBean.ContentBean> {

        public static class ContentBean implements Serializable {

            private String videoId;
            private String videoName;
            private String coverImg;
            private String artworkUrl;
            /**
             * likeIt is an int flag, while videoLikeNum is the total count. Both have setters, so
             * a like or unlike can be reflected without a new response.
             */
            private int likeIt;
            private int videoLikeNum;
            private boolean check;
            //作者、作者是否已关注（1已关注）、视频关联的商品
            private String customerId;
            private int followIt;
            private String goodsInfoId;

            public String getCustomerId() {
                return customerId;
            }

            public int getFollowIt() {
                return followIt;
            }

            public void setFollowIt(int followIt) {
                this.followIt = followIt;
            }

            public String getGoodsInfoId() {
                return goodsInfoId;
            }

            public String getVideoId() {
                return videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getArtworkUrl() {
                return artworkUrl;
            }

            public int getLikeIt() {
                return likeIt;
            }

            public void setLikeIt(int likeIt) {
                this.likeIt = likeIt;
            }

            public int getVideoLikeNum() {
                return videoLikeNum;
            }

            public void setVideoLikeNum(int videoLikeNum) {
                this.videoLikeNum = videoLikeNum;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
