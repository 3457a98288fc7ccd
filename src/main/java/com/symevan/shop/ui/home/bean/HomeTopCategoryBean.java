/*
 * Holds the home top category list; each entry gives a display name, an icon string and a cateId,
 * all read-only. The getter returns the stored list, which may be null.
 */
package com.symevan.shop.ui.home.bean;

import java.util.List;

public class HomeTopCategoryBean {

    private List<TopCategoryBean> classifyList;

    public List<TopCategoryBean> getClassifyList() {
        return classifyList;
    }

    public static class TopCategoryBean {

        private String name;
        private String icon;
        private String cateId;

        public String getCateId() {
            return cateId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
