// Stand-in for the Baidu map SDK's marker overlay (com.baidu.mapapi.map.MarkerOptions), which no registry here serves.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    /**
     * Position and icon are dropped here; the SDK keeps them for the marker.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
