// Stand-in for the Baidu map SDK's polyline overlay (com.baidu.mapapi.map.PolylineOptions), which no registry here
// serves.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    /**
     * Width, colour and points are dropped here; the SDK keeps them to draw the line.
     */
    public PolylineOptions width(int width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        return this;
    }
}
