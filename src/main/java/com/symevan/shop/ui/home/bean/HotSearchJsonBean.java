/*
 * Models a link target as a linkKey, a type and an InfoBean. The InfoBean offers key, skuId,
 * cateId, catekey, pageType and pageCode, all as strings. The class never checks which of them are
 * set, so callers must null-check each one they read.
 */
package com.symevan.shop.ui.home.bean;

public class HotSearchJsonBean {

    private String linkKey;
    private String type;
    private InfoBean info;

    public String getLinkKey() {
        return linkKey;
    }

    public String getType() {
        return type;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String key;
        private String skuId;
        private String cateId;
        /**
         * catekey and cateId are separate fields with different case, so neither stands in for the
         * other.
         */
        private String catekey;
        private String pageType;
        private String pageCode;

        public String getKey() {
            return key;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getCateId() {
            return cateId;
        }

        public String getCatekey() {
            return catekey;
        }

        public String getPageType() {
            return pageType;
        }

        public String getPageCode() {
            return pageCode;
        }
    }
}
