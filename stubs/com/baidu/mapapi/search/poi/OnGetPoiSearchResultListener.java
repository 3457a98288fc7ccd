// Stand-in for the Baidu search SDK's place-search listener
// (com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener), which no registry here serves.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
