/*
 * Similar-goods response; its list uses the common GoodsInfoBean, not the nested one in
 * RequestGoodsStockBean.
 */
package com.symevan.shop.ui.shopcar.bean;

import com.symevan.shop.ui.common.bean.GoodsInfoBean;

import java.util.List;

public class SimilarGoodsListBean {
    private List<GoodsInfoBean> goodsInfos;

    public List<GoodsInfoBean> getGoodsInfos() {
        return goodsInfos;
    }
}
