// Stand-in for the Baidu map SDK's icon handle (com.baidu.mapapi.map.BitmapDescriptor), which no registry here
// serves: it names the drawable resource of a marker or location icon.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
