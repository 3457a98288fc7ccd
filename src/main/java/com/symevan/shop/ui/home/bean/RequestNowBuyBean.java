/*
 * Describes an immediate-buy request: a warehouse-match flag, a store-bags flag and a ware id,
 * plus a list of TradeItemRequestsBean entries that each give an SKU id, a count and their own
 * flag and ware id. CommitOrderContract.Presenter.immediateBuy takes this bean. Unlike the other
 * request beans shown, it starts with the flag true, the ware id 1 and an empty item list.
 */
package com.symevan.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestNowBuyBean {
    private boolean matchWareHouseFlag = true;
    private int storeBagsFlag;
    private int wareId = 1;
    /**
     * Created empty, so items can be appended through the getter. The setter stores the caller's
     * list reference, so later changes to that list show up here.
     */
    private List<TradeItemRequestsBean> tradeItemRequests = new ArrayList<>();


    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getStoreBagsFlag() {
        return storeBagsFlag;
    }

    public void setStoreBagsFlag(int storeBagsFlag) {
        this.storeBagsFlag = storeBagsFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public List<TradeItemRequestsBean> getTradeItemRequests() {
        return tradeItemRequests;
    }

    public void setTradeItemRequests(List<TradeItemRequestsBean> tradeItemRequests) {
        this.tradeItemRequests = tradeItemRequests;
    }

    /**
     * Holds one line item. Its storeBagsFlag and wareId are separate from the outer bean's fields,
     * and nothing here copies the outer values into it.
     */
    public static class TradeItemRequestsBean {

        private int num;
        private String skuId;
        private int storeBagsFlag;
        private int wareId;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public int getStoreBagsFlag() {
            return storeBagsFlag;
        }

        public void setStoreBagsFlag(int storeBagsFlag) {
            this.storeBagsFlag = storeBagsFlag;
        }

        public int getWareId() {
            return wareId;
        }

        public void setWareId(int wareId) {
            this.wareId = wareId;
        }
    }
}
