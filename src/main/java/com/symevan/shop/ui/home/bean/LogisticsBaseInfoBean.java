/*
 * Holds a list of HomeDeliveryVOListBean entries, each pairing an int homeDeliveryId with five
 * free-text strings. Callers reach an entry through getHomeDeliveryVOList() and then read
 * whichever text field they need; nothing here selects, joins or validates the texts. The list is
 * not created by the class, so it stays null until a setter supplies one.
 */
package com.symevan.shop.ui.home.bean;

import java.util.List;

public class LogisticsBaseInfoBean {
    /**
     * Null until set; the getter returns the stored list itself, so changes made by callers to
     * that list show up here.
     */
    private List<HomeDeliveryVOListBean> homeDeliveryVOList;

    public List<HomeDeliveryVOListBean> getHomeDeliveryVOList() {
        return homeDeliveryVOList;
    }

    public void setHomeDeliveryVOList(List<HomeDeliveryVOListBean> homeDeliveryVOList) {
        this.homeDeliveryVOList = homeDeliveryVOList;
    }

    /**
     * Static nested type, so entries can be built and held without an outer LogisticsBaseInfoBean.
     */
    public static class HomeDeliveryVOListBean {

        private String content;
        private String expressContent;
        /**
         * The only numeric field of an entry; it defaults to 0, which a reader cannot tell apart
         * from an explicit 0.
         */
        private int homeDeliveryId;
        private String logisticsContent;
        private String pickSelfContent;
        /**
         * Declared last, yet its accessors come first; order in the source changes nothing about
         * behaviour.
         */
        private String expensesCostContent;

        public String getExpensesCostContent() {
            return expensesCostContent;
        }

        public void setExpensesCostContent(String expensesCostContent) {
            this.expensesCostContent = expensesCostContent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getExpressContent() {
            return expressContent;
        }

        public void setExpressContent(String expressContent) {
            this.expressContent = expressContent;
        }

        public int getHomeDeliveryId() {
            return homeDeliveryId;
        }

        public void setHomeDeliveryId(int homeDeliveryId) {
            this.homeDeliveryId = homeDeliveryId;
        }

        public String getLogisticsContent() {
            return logisticsContent;
        }

        public void setLogisticsContent(String logisticsContent) {
            this.logisticsContent = logisticsContent;
        }

        public String getPickSelfContent() {
            return pickSelfContent;
        }

        public void setPickSelfContent(String pickSelfContent) {
            this.pickSelfContent = pickSelfContent;
        }
    }
}
