// Stand-in for the Baidu map SDK's map options (com.baidu.mapapi.map.BaiduMapOptions), which no registry here
// serves. The stand-in map draws nothing, so the options change nothing.
package com.baidu.mapapi.map;

public class BaiduMapOptions {

    public BaiduMapOptions mapType(int mapType) {
        return this;
    }

    public BaiduMapOptions compassEnabled(boolean enabled) {
        return this;
    }

    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        return this;
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }
}
