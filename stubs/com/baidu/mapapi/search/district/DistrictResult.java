// Stand-in for the Baidu search SDK's district-search result (com.baidu.mapapi.search.district.DistrictResult),
// which no registry here serves.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictResult extends SearchResult {

    /** The centre of the district, or null when it was not found. */
    public LatLng centerPt;

    DistrictResult(LatLng centerPt) {
        this.centerPt = centerPt;
        error = centerPt == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }
}
