/*
 * Models one page of purchased goods awaiting review. Each ContentBean row gives the goods id,
 * store id and order number tied to the purchase, plus image, name, subtitle and buy time. All
 * fields are read-only through getters.
 */
package com.symevan.shop.ui.mine.Bean;

import com.symevan.shop.ui.common.bean.PageBean;

public class WaitEstimateBean {

    private GoodsTobeEvaluateVOPageBean goodsTobeEvaluateVOPage;

    public GoodsTobeEvaluateVOPageBean getGoodsTobeEvaluateVOPage() {
        return goodsTobeEvaluateVOPage;
    }

    public static class GoodsTobeEvaluateVOPageBean extends PageBean<GoodsTobeEvaluateVOPageBean.ContentBean> {

        public static class ContentBean {

            private String goodsInfoId;
            /**
             * storeId is a primitive long, unlike the string goodsInfoId and orderNo, so a missing
             * value reads as 0 rather than null.
             */
            private long storeId;
            private String orderNo;
            private String goodsImg;
            private String goodsInfoName;
            private String goodsSubtitle;
            private String buyTime;

            public String getGoodsInfoId() {
                return goodsInfoId;
            }

            public long getStoreId() {
                return storeId;
            }

            public String getOrderNo() {
                return orderNo;
            }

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
