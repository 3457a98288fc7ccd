/*
 * Holds the message screen's response: two counts plus one page of message entries. Paging comes
 * from PageBean, and each entry is a ContentBean. Every field is read through a getter; the only
 * mutator is setIsRead on an entry.
 */
package com.symevan.shop.ui.message.bean;

import com.symevan.shop.ui.common.bean.PageBean;

public class MessageDataBean {

    /**
     * noticeNum and preferentialNum arrive as their own values and are not computed from
     * appMessageVOPage. Because they are primitive ints, a missing value reads as 0.
     */
    private int noticeNum;
    private int preferentialNum;
    private AppMessageVOPageBean appMessageVOPage;

    public int getNoticeNum() {
        return noticeNum;
    }

    public int getPreferentialNum() {
        return preferentialNum;
    }

    public AppMessageVOPageBean getAppMessageVOPage() {
        return appMessageVOPage;
    }

    public static class AppMessageVOPageBean extends PageBean<AppMessageVOPageBean.ContentBean> {

        public static class ContentBean {

            private String appMessageId;
            private String imgUrl;
            private String title;
            private String content;
            private String sendTime;
            /**
             * isRead is an int rather than a boolean, so code that checks it must compare against
             * the values the data source uses.
             */
            private int isRead;

            public String getAppMessageId() {
                return appMessageId;
            }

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

            /**
             * This is the only setter in the class, so a loaded entry's isRead can be changed in
             * place while every other field stays as received.
             */
            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }
        }
    }
}
