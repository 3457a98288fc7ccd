/*
 * Mutable holder of four int values, all given at construction and changeable later through
 * setters.
 */
package com.symevan.shop.ui.home.bean;

public class HomeActiveBean {

    /**
     * Arguments come in the order bgRes, titleRes, btnRes, goodsRes, not the field declaration
     * order. With no no-argument constructor, code that needs one cannot create this class.
     */
    public HomeActiveBean(int bgRes, int titleRes, int btnRes, int goodsRes){
        this.bgRes = bgRes;
        this.titleRes = titleRes;
        this.btnRes = btnRes;
        this.goodsRes = goodsRes;
    }

    private int titleRes;
    private int btnRes;
    private int bgRes;
    private int goodsRes;

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getBtnRes() {
        return btnRes;
    }

    public void setBtnRes(int btnRes) {
        this.btnRes = btnRes;
    }

    public int getBgRes() {
        return bgRes;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public int getGoodsRes() {
        return goodsRes;
    }

    public void setGoodsRes(int goodsRes) {
        this.goodsRes = goodsRes;
    }
}
