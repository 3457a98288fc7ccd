// Stand-in for the Baidu search SDK's result type com.baidu.mapapi.search.poi.PoiDetailResult, which no registry here serves.
// Only named by OnGetPoiSearchResultListener: the stand-in searches answer with PoiResult alone.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
