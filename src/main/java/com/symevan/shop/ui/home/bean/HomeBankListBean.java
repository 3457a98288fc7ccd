/*
 * Wraps the home activity list, whose entries carry a long id, a name, icon and levelIcon strings
 * and a type string. Only the entry class is Serializable.
 */
package com.symevan.shop.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBankListBean {

    private List<HomeBankBean> exampleList;

    public List<HomeBankBean> getExampleList() {
        return exampleList;
    }

    /**
     * Serializable, so a single entry can be written with Java serialization; every field is a
     * long or String.
     */
    public static class HomeBankBean implements Serializable {

        private long id;
        private String name;
        private String icon;
        private String levelIcon;
        private String type;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public String getType() {
            return type;
        }
    }
}
