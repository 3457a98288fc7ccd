// Stand-in for the Baidu search SDK's place (com.baidu.mapapi.search.core.PoiInfo), which no registry here serves.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    String name;
    String address;
    String province;
    String city;
    String area;
    LatLng location;
    int distance;

    PoiInfo(String name, String address, String province, String city, String area, LatLng location) {
        this.name = name;
        this.address = address;
        this.province = province;
        this.city = city;
        this.area = area;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public LatLng getLocation() {
        return location;
    }

    /** Metres from the centre of a nearby search (0 for other searches). */
    public int getDistance() {
        return distance;
    }
}
