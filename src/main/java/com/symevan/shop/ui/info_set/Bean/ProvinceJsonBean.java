/*
 * Models a three-level region tree: each province holds a code, a name and a list of cities, and
 * each city holds a code, a name and its own list of areas, which are leaves of code and name
 * only. Every field at all three levels is read-only here, and either list stays null if never
 * assigned.
 */
package com.symevan.shop.ui.info_set.Bean;

import java.util.List;

public class ProvinceJsonBean {

    private String code;
    private String name;
    private List<CityBean> cityList;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {

        private String code;
        private String name;
        private List<AreaBean> area;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }
    }

    public static class AreaBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
