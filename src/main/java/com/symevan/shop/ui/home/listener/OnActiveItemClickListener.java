/*
 * Three callbacks, each given the affected GoodsInfoBean; only the quantity callback also receives
 * a goods number.
 */
package com.symevan.shop.ui.home.listener;

import com.symevan.shop.ui.common.bean.GoodsInfoBean;

public interface OnActiveItemClickListener {
    void onItemClickListener(GoodsInfoBean contentBean);//点击进入商品详情

    void goodsNumberChange(GoodsInfoBean contentBean, int goodsNumber);//数量选择框数量变化后调用的回调接口

    void deletedGoods(GoodsInfoBean contentBean);//删除商品后调用的回调接口
}
