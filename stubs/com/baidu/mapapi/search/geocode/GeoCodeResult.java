// Stand-in for the Baidu search SDK's geocoding result (com.baidu.mapapi.search.geocode.GeoCodeResult), which no
// registry here serves.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final LatLng location;

    GeoCodeResult(LatLng location) {
        this.location = location;
        error = location == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    /** Where the address lies, or null when it was not found. */
    public LatLng getLocation() {
        return location;
    }
}
