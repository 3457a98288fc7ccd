package com.symevan.shop.ui.mine.Bean;

import java.util.List;

public class ServiceEstimateBean {

    private StoreTobeEvaluateVOPageBean storeTobeEvaluateVOPage;

    public StoreTobeEvaluateVOPageBean getStoreTobeEvaluateVOPage() {
        return storeTobeEvaluateVOPage;
    }

    public static class StoreTobeEvaluateVOPageBean {

        private int totalPages;
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String storeLogo;
            private String storeName;
            private String buyTime;

            public String getStoreLogo() {
                return storeLogo;
            }

            public String getStoreName() {
                return storeName;
            }

            public String getBuyTime() {
                return buyTime;
            }
        }
    }
}
