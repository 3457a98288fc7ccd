// Stand-in for the Baidu search SDK's district-search request
// (com.baidu.mapapi.search.district.DistrictSearchOption), which no registry here serves.
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {

    String cityName;
    String districtName;

    public DistrictSearchOption cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    /** The district within the city; empty for the whole city. */
    public DistrictSearchOption districtName(String districtName) {
        this.districtName = districtName;
        return this;
    }
}
