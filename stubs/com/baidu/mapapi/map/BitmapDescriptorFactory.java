// Stand-in for the Baidu map SDK's icon factory (com.baidu.mapapi.map.BitmapDescriptorFactory), which no registry
// here serves.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * The resource id is ignored here; the SDK's factory loads that resource's bitmap.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
