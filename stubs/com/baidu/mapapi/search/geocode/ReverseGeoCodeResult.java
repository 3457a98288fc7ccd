// Stand-in for the Baidu search SDK's reverse-geocoding result
// (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult), which no registry here serves. Only named by
// OnGetGeoCoderResultListener: nothing in the app asks for a reverse geocoding.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}
