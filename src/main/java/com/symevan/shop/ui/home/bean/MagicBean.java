/*
 * Unwraps a nested route description: content holds app, which holds a routeName and a ParamsBean
 * of route parameters. Each level is reached through its own getter, so a missing level returns
 * null and the next call fails. Only ParamsBean is Serializable, so it alone can be passed on by
 * Java serialization. Only its pageType and pageCode can be changed after loading.
 */
package com.symevan.shop.ui.home.bean;

import java.io.Serializable;

public class MagicBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private AppBean app;

        public AppBean getApp() {
            return app;
        }

        public static class AppBean {

            private String routeName;
            private ParamsBean params;

            public String getRouteName() {
                return routeName;
            }

            public ParamsBean getParams() {
                return params;
            }

            /**
             * Serialization needs every field to be serializable: all are String or int here, and
             * a new field of another kind must be serializable too.
             */
            public static class ParamsBean implements Serializable {

                private String pageType;
                private String pageCode;
                private String storeId;
                private String cateId;
                private String skuId;
                private String goodsId;
                /**
                 * num and stock default to 0 when absent.
                 */
                private int num;
                private int stock;

                public String getPageType() {
                    return pageType;
                }

                /**
                 * pageType and pageCode have setters, so a caller can retarget the page on the
                 * same instance before passing it on.
                 */
                public void setPageType(String pageType) {
                    this.pageType = pageType;
                }

                public String getPageCode() {
                    return pageCode;
                }

                public void setPageCode(String pageCode) {
                    this.pageCode = pageCode;
                }

                public String getStoreId() {
                    return storeId;
                }

                public String getCateId() {
                    return cateId;
                }

                public String getSkuId() {
                    return skuId;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public int getNum() {
                    return num;
                }

                public int getStock() {
                    return stock;
                }
            }
        }
    }
}
