/*
 * Mutable, serializable record of one committed order: identifiers, image, store name, price,
 * timeout and a nested TradeStateBean carrying the order's state strings and timestamps. Callers
 * fill it through setters and read it through getters, and nothing is computed or checked. Because
 * both classes implement Serializable, an instance can be written whole through Java
 * serialization, which walks from the outer object into tradeState. The isSelf flag is exposed
 * through two getter and setter pairs that read and write the same field.
 */
package com.symevan.shop.ui.home.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and forms serialized earlier can then no longer be read
 * back.
 */
public class CommitOrderBean implements Serializable{

    private String img;
    /**
     * Backs both isIsSelf/setIsSelf and isSelf/setSelf; under JavaBean naming these appear as two
     * properties, isSelf and self, yet a write through either pair is seen by both getters.
     */
    private boolean isSelf;
    private String orderTimeOut;
    private String parentTid;
    private String paymentOrder;
    /**
     * Held as BigDecimal, which is itself Serializable, so the value keeps its exact decimal scale
     * through serialization; null until set.
     */
    private BigDecimal price;
    private String storeName;
    private String tid;
    /**
     * Null until set; serialization needs the runtime type of every non-transient field to be
     * Serializable, which is why TradeStateBean implements it too.
     */
    private TradeStateBean tradeState;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isIsSelf() {
        return isSelf;
    }

    public void setIsSelf(boolean self) {
        isSelf = self;
    }

    public String getOrderTimeOut() {
        return orderTimeOut;
    }

    public void setOrderTimeOut(String orderTimeOut) {
        this.orderTimeOut = orderTimeOut;
    }

    public String getParentTid() {
        return parentTid;
    }

    public void setParentTid(String parentTid) {
        this.parentTid = parentTid;
    }

    public String getPaymentOrder() {
        return paymentOrder;
    }

    public void setPaymentOrder(String paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public TradeStateBean getTradeState() {
        return tradeState;
    }

    public void setTradeState(TradeStateBean tradeState) {
        this.tradeState = tradeState;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing CommitOrderBean and can be
     * created and serialized on its own.
     */
    public static class TradeStateBean implements Serializable{

        private String auditState;
        /**
         * All timestamps here are Strings kept exactly as supplied; no parsing, and no ordering
         * between them, is enforced.
         */
        private String autoConfirmTime;
        private String createTime;
        /**
         * The only numeric field in this class; it defaults to 0, while every String field
         * defaults to null.
         */
        private int deliverAll;
        private String deliverStatus;
        private String deliverTime;
        private String endTime;
        private String finalTime;
        private String flowState;
        private String modifyTime;
        private String obsoleteReason;
        private String payState;
        private String payTime;
        private String startPayTime;

        public String getAuditState() {
            return auditState;
        }

        public void setAuditState(String auditState) {
            this.auditState = auditState;
        }

        public String getAutoConfirmTime() {
            return autoConfirmTime;
        }

        public void setAutoConfirmTime(String autoConfirmTime) {
            this.autoConfirmTime = autoConfirmTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDeliverAll() {
            return deliverAll;
        }

        public void setDeliverAll(int deliverAll) {
            this.deliverAll = deliverAll;
        }

        public String getDeliverStatus() {
            return deliverStatus;
        }

        public void setDeliverStatus(String deliverStatus) {
            this.deliverStatus = deliverStatus;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFinalTime() {
            return finalTime;
        }

        public void setFinalTime(String finalTime) {
            this.finalTime = finalTime;
        }

        public String getFlowState() {
            return flowState;
        }

        public void setFlowState(String flowState) {
            this.flowState = flowState;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getObsoleteReason() {
            return obsoleteReason;
        }

        public void setObsoleteReason(String obsoleteReason) {
            this.obsoleteReason = obsoleteReason;
        }

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getStartPayTime() {
            return startPayTime;
        }

        public void setStartPayTime(String startPayTime) {
            this.startPayTime = startPayTime;
        }
    }
}
