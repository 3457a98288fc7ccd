/*
 * Models one page of goods entries, each giving image, name, subtitle and buy time as strings
 * through getters. GetEstimateEndPresenter receives this bean wrapped in BaseResCallBack.
 */
package com.symevan.shop.ui.mine.Bean;

import com.symevan.shop.ui.common.bean.PageBean;

public class EstimateEndBean {

    private GoodsEvaluateVOPageBean goodsEvaluateVOPage;

    public GoodsEvaluateVOPageBean getGoodsEvaluateVOPage() {
        return goodsEvaluateVOPage;
    }

    public static class GoodsEvaluateVOPageBean extends PageBean<GoodsEvaluateVOPageBean.ContentBean> {

        public static class ContentBean {

            private String goodsImg;
            private String goodsInfoName;
            private String goodsSubtitle;
            /**
             * buyTime stays a string, so any formatting or ordering by date is left to the caller.
             */
            private String buyTime;

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsInfoName() {
                return goodsInfoName;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public String getBuyTime() {
                return buyTime;
            }
        }
    }
}
