// Stand-in for the Baidu search SDK's district search (com.baidu.mapapi.search.district.DistrictSearch), which no
// registry here serves and whose service no machine here reaches. It answers from the small list of places in
// com.baidu.mapapi.search.core.PlaceList: the centre of a district (or of a whole city when no district is named)
// is the mean position of its places; a district with none is not found. The answer comes on the main thread
// after the call returns, as the service's would.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class DistrictSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetDistricSearchResultListener listener;
    private boolean destroyed;

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        if (destroyed) {
            return false;
        }
        String district = option.districtName == null ? "" : option.districtName.trim();
        List<PoiInfo> inDistrict = new ArrayList<>();
        for (PoiInfo place : PlaceList.all()) {
            if (PlaceList.sameCity(place.getCity(), option.cityName)
                    && (district.isEmpty() || district.equals(place.getArea()))) {
                inDistrict.add(place);
            }
        }
        final DistrictResult result = new DistrictResult(PlaceList.centre(inDistrict));
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetDistrictResult(result);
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
