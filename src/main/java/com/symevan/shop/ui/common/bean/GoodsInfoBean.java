/*
 * Product row data as sent by the server: ids, image, names, status, stock, price and marketing
 * labels. buyCount is the only field with a setter. When the cart button is tapped,
 * ClearanceAdapter reports its current value as the new cart quantity.
 */
package com.symevan.shop.ui.common.bean;

import java.math.BigDecimal;
import java.util.List;

public class GoodsInfoBean {

    private String goodsInfoId;
    private String goodsInfoImg;
    private String goodsInfoName;
    private String goodsSubtitle;
    private int goodsStatus;
    private int stock;
    private int buyCount;
    private int inquiryFlag;
    private BigDecimal marketPrice;
    private List<MarketingLabelsBean> marketingLabels;

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public String getGoodsInfoImg() {
        return goodsInfoImg;
    }

    public String getGoodsInfoName() {
        return goodsInfoName;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public int getStock() {
        return stock;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getInquiryFlag() {
        return inquiryFlag;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public List<MarketingLabelsBean> getMarketingLabels() {
        return marketingLabels;
    }
}
