package com.symevan.shop.ui.home.bean;

public class HomeTopCategoryBean {

    public static class TopCategoryBean {

        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
