/*
 * Models one page of stores waiting for a service review. Each entry gives store logo, store name
 * and buy time as strings. GetServiceEstimatePresenter receives this bean wrapped in
 * BaseResCallBack.
 */
package com.symevan.shop.ui.mine.Bean;

import com.symevan.shop.ui.common.bean.PageBean;

public class ServiceEstimateBean {

    private StoreTobeEvaluateVOPageBean storeTobeEvaluateVOPage;

    public StoreTobeEvaluateVOPageBean getStoreTobeEvaluateVOPage() {
        return storeTobeEvaluateVOPage;
    }

    public static class StoreTobeEvaluateVOPageBean extends PageBean<StoreTobeEvaluateVOPageBean.ContentBean> {

        public static class ContentBean {

            /**
             * Entries carry no store id, so within this bean a row is tied to its store only by
             * logo and name.
             */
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
