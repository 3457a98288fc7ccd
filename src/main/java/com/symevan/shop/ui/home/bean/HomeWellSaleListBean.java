/*
 * Wraps a list of HomeGoodsBean items in esGoods alongside a last flag; items are read through
 * getEsGoods().getContent(), and each step is null until set.
 */
package com.symevan.shop.ui.home.bean;

import java.util.List;

public class HomeWellSaleListBean {

    private EsGoodsBean esGoods;

    public EsGoodsBean getEsGoods() {
        return esGoods;
    }

    public void setEsGoods(EsGoodsBean esGoods) {
        this.esGoods = esGoods;
    }

    public static class EsGoodsBean {
        /**
         * Defaults to false, so a wrapper whose flag was never set reads as not last, even when
         * content is null or empty.
         */
        private boolean last;
        private List<HomeGoodsBean> content;

        public List<HomeGoodsBean> getContent() {
            return content;
        }

        public void setContent(List<HomeGoodsBean> content) {
            this.content = content;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

    }
}
