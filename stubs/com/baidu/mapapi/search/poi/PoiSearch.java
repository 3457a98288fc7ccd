// Stand-in for the Baidu search SDK's place search (com.baidu.mapapi.search.poi.PoiSearch), which no registry here
// serves and whose service no machine here reaches. It answers from the small list of places in
// com.baidu.mapapi.search.core.PlaceList, filtered by city, keyword and distance, through the same listener,
// on the main thread after the call returns, as the service's answer would come.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Places of the city whose name or address holds the keyword. */
    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : PlaceList.all()) {
            if (PlaceList.sameCity(place.getCity(), option.city) && PlaceList.matches(place, option.keyword)) {
                found.add(place);
            }
        }
        return answer(page(found, option.pageNum, option.pageCapacity));
    }

    /** Places within the radius of the location whose name or address holds the keyword, nearest first. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        final List<PoiInfo> found = new ArrayList<>();
        if (option.location != null) {
            for (PoiInfo place : PlaceList.all()) {
                double distance = PlaceList.distance(option.location, place.getLocation());
                if (distance <= option.radius && PlaceList.matches(place, option.keyword)) {
                    PlaceList.setDistance(place, (int) Math.round(distance));
                    found.add(place);
                }
            }
            Collections.sort(found, (a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        }
        return answer(page(found, option.pageNum, option.pageCapacity));
    }

    private static List<PoiInfo> page(List<PoiInfo> all, int pageNum, int pageCapacity) {
        int from = Math.max(0, pageNum) * Math.max(1, pageCapacity);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, pageCapacity))));
    }

    private boolean answer(List<PoiInfo> places) {
        if (destroyed) {
            return false;
        }
        final PoiResult result = new PoiResult(places);
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
