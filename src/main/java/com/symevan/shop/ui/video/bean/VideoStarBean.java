/*
 * Wraps a single VideoLikeVOBean, which holds a customer id and a video id. The outer field starts
 * null, so getVideoLikeVO returns null until setVideoLikeVO is called.
 */
package com.symevan.shop.ui.video.bean;

public class VideoStarBean {

    private VideoLikeVOBean videoLikeVO;

    public VideoLikeVOBean getVideoLikeVO() {
        return videoLikeVO;
    }

    public void setVideoLikeVO(VideoLikeVOBean videoLikeVO) {
        this.videoLikeVO = videoLikeVO;
    }

    /**
     * Static nested class, so it can be created without an outer VideoStarBean.
     */
    public static class VideoLikeVOBean {

        private String customerId;
        private String videoId;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
