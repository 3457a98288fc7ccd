/*
 * Brand list for the sort screen's brand filter. Each entry carries an id, a name and a click
 * flag; click is the only field with a setter, so it is where selection state is kept.
 */
package com.symevan.shop.ui.sort.bean;

import java.util.List;

public class GoodsBrandBean {

    private List<GoodsBrandVOSBean> goodsBrandVOS;

    public List<GoodsBrandVOSBean> getGoodsBrandVOS() {
        return goodsBrandVOS;
    }

    public static class GoodsBrandVOSBean {

        private int brandId;
        private String brandName;
        private boolean click;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
