/*
 * Holds a list of logistics company entries, each a flat set of String fields read and written by
 * plain accessors. The nested entry type is shared: LogisticsCompanyBean in this package holds a
 * single instance of it, so the same shape serves both a list and a single-item value. Only the
 * entry type implements Serializable, so one entry can go through Java serialization on its own,
 * while the outer list wrapper cannot. Every field is a String and defaults to null, and nothing
 * here parses, checks or links any of them.
 */
package com.symevan.shop.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable; serializing this wrapper directly throws
 * NotSerializableException, even though its entries are serializable.
 */
public class LogisticsCompanyListBean {

    /**
     * Null until set; the getter hands back the stored list itself rather than a copy.
     */
    private List<LogisticsCompanyVOListBean> logisticsCompanyVOList;

    public List<LogisticsCompanyVOListBean> getLogisticsCompanyVOList() {
        return logisticsCompanyVOList;
    }

    public void setLogisticsCompanyVOList(List<LogisticsCompanyVOListBean> logisticsCompanyVOList) {
        this.logisticsCompanyVOList = logisticsCompanyVOList;
    }

    /**
     * Implements Serializable with no declared serialVersionUID, so the JVM computes one from the
     * class structure, and any added, removed or retyped field changes it. Every field is a
     * String, which is itself serializable, so serialization needs nothing more.
     */
    public static class LogisticsCompanyVOListBean implements Serializable {

        private String companyNumber;
        private String createTime;
        /**
         * Kept as a String rather than a boolean, so callers compare text; the class gives no
         * value a meaning.
         */
        private String delFlag;
        private String deleteTime;
        /**
         * The identifier is a String here, unlike the int ids in other beans of this package.
         */
        private String id;
        private String logisticsAddress;
        private String logisticsName;
        private String logisticsPhone;

        /**
         * These accessors come before the field they use; Java resolves fields regardless of
         * declaration order, so this placement has no effect.
         */
        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        private String showName;
        /**
         * Held separately from logisticsName and logisticsPhone; setting one pair leaves the other
         * untouched, so readers must pick the field they expect.
         */
        private String logisticsCompanyName;
        private String logisticsCompanyPhone;
        private String receivingPoint;
        private String finalStoreName;

        public String getFinalStoreName() {
            return finalStoreName;
        }

        public void setFinalStoreName(String finalStoreName) {
            this.finalStoreName = finalStoreName;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        public String getLogisticsCompanyPhone() {
            return logisticsCompanyPhone;
        }

        public void setLogisticsCompanyPhone(String logisticsCompanyPhone) {
            this.logisticsCompanyPhone = logisticsCompanyPhone;
        }

        public String getReceivingPoint() {
            return receivingPoint;
        }

        public void setReceivingPoint(String receivingPoint) {
            this.receivingPoint = receivingPoint;
        }

        public String getCompanyNumber() {
            return companyNumber;
        }

        public void setCompanyNumber(String companyNumber) {
            this.companyNumber = companyNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDeleteTime() {
            return deleteTime;
        }

        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogisticsAddress() {
            return logisticsAddress;
        }

        public void setLogisticsAddress(String logisticsAddress) {
            this.logisticsAddress = logisticsAddress;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticsPhone() {
            return logisticsPhone;
        }

        public void setLogisticsPhone(String logisticsPhone) {
            this.logisticsPhone = logisticsPhone;
        }
    }
}
