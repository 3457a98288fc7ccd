// Stand-in for the Baidu map SDK's my-location display settings (com.baidu.mapapi.map.MyLocationConfiguration),
// which no registry here serves. The stand-in map draws no location, so the settings are taken as given.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
    }
}
