// Stand-in for the Baidu map SDK's icon handle (com.baidu.mapapi.map.BitmapDescriptor), which no registry here
// serves: the handle of a marker or location icon, which the stand-in map does not draw.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
