package com.symevan.shop.ui.mine.Bean;

import java.util.List;

public class EstimateEndBean {

    private GoodsEvaluateVOPageBean goodsEvaluateVOPage;

    public GoodsEvaluateVOPageBean getGoodsEvaluateVOPage() {
        return goodsEvaluateVOPage;
    }

    public static class GoodsEvaluateVOPageBean {

        private int totalPages;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String goodsImg;
            private String goodsInfoName;
            private String goodsSubtitle;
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
