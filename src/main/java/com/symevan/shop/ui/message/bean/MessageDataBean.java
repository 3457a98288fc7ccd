package com.symevan.shop.ui.message.bean;

public class MessageDataBean {

    private int noticeNum;
    private int preferentialNum;

    public int getNoticeNum() {
        return noticeNum;
    }

    public int getPreferentialNum() {
        return preferentialNum;
    }

    public static class AppMessageVOPageBean {

        public static class ContentBean {

            private String imgUrl;
            private String title;
            private String content;
            private String sendTime;
            private int isRead;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getSendTime() {
                return sendTime;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }
        }
    }
}
