// Stand-in for the Baidu search SDK's geocoder (com.baidu.mapapi.search.geocode.GeoCoder), which no registry here
// serves and whose service no machine here reaches. It answers from the small list of places in
// com.baidu.mapapi.search.core.PlaceList, as precisely as the list allows: a place of the city named in the
// address, else the centre of the city's district named in it, else the centre of the city (with no city given,
// any city's); an address in a city the list does not hold is not found. The answer comes on the main thread after the call returns.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (destroyed) {
            return false;
        }
        final GeoCodeResult result = new GeoCodeResult(locate(option.city, option.address == null ? "" : option.address));
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    private static LatLng locate(String city, String address) {
        boolean anyCity = city == null || city.trim().isEmpty();
        List<PoiInfo> inCity = new ArrayList<>();
        for (PoiInfo place : PlaceList.all()) {
            if (anyCity || PlaceList.sameCity(place.getCity(), city)) {
                inCity.add(place);
            }
        }
        for (PoiInfo place : inCity) {
            String street = place.getAddress().replace(place.getProvince(), "").replace(place.getCity(), "")
                    .replace(place.getArea(), "");
            if (!address.isEmpty() && (address.contains(place.getName()) || address.contains(street))) {
                return place.getLocation();
            }
        }
        List<PoiInfo> inDistrict = new ArrayList<>();
        for (PoiInfo place : inCity) {
            if (address.contains(place.getArea())) {
                inDistrict.add(place);
            }
        }
        if (!inDistrict.isEmpty()) {
            return PlaceList.centre(inDistrict);
        }
        return anyCity ? null : PlaceList.centre(inCity);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
