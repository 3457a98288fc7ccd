/*
 * Builds an evaluation request through setters only: order number, goods and store ids, an overall
 * score, text, images and three optional sub-scores.
 */
package com.symevan.shop.ui.order.Bean;

import java.util.List;

public class RequestAddOrderEstimate {

    private String orderNo;
    private String goodsInfoId;
    private String storeId;
    /**
     * A primitive int, so the overall score reads 0 until setEvaluateScore runs.
     */
    private int evaluateScore;
    private String evaluateContent;
    private List<String> evaluateImages;
    /**
     * The three sub-scores are boxed Integers, so they stay null until their setters run, which
     * keeps "not given" apart from a score of 0.
     */
    private Integer goodsScore;
    private Integer serverScore;
    private Integer logisticsScore;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public void setEvaluateImages(List<String> evaluateImages) {
        this.evaluateImages = evaluateImages;
    }

    /**
     * Takes a primitive int and autoboxes it, so once called, the field cannot be set back to null
     * through this setter; the same holds for the next two setters.
     */
    public void setGoodsScore(int goodsScore) {
        this.goodsScore = goodsScore;
    }

    public void setServerScore(int serverScore) {
        this.serverScore = serverScore;
    }

    public void setLogisticsScore(int logisticsScore) {
        this.logisticsScore = logisticsScore;
    }
}
