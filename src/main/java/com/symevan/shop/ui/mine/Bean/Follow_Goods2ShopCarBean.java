/*
 * Holds one goods info id and a quantity, plus two flags and a ware id. A new instance starts with
 * matchWareHouseFlag true, verifyStock false, wareId 1 and goodsNum 0.
 */
package com.symevan.shop.ui.mine.Bean;

public class Follow_Goods2ShopCarBean {

    /**
     * matchWareHouseFlag : 查询商品是否存在于仓库
     * verifyStock : 是否验证商品库存  true 验证
     */

    private String goodsInfoId;
    /**
     * Reads 0 until set, and nothing here rejects zero or negative values.
     */
    private int goodsNum;
    private boolean matchWareHouseFlag=true;
    /**
     * Defaults to false, so stock is not verified unless setVerifyStock(true) is called.
     */
    private boolean verifyStock;
    private int wareId=1;

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public boolean isVerifyStock() {
        return verifyStock;
    }

    public void setVerifyStock(boolean verifyStock) {
        this.verifyStock = verifyStock;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
}
