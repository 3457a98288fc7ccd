// Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient), which no registry here serves.
// Locating is a device service, so a plain stand-in: once started it reports the position that the Java system
// property "baidu.location" gives, or none when the property is not set. The property holds
// "latitude,longitude" or "latitude,longitude,province,city,town"; a province or city left out is taken from the
// nearest place of com.baidu.mapapi.search.core.PlaceList within 50 km. Address parts are left out when the
// option says so (setIsNeedAddress(false)). The report comes on the main thread after start() returns.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String POSITION_PROPERTY = "baidu.location";
    private static final double NEAREST_PLACE_METRES = 50000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        started = true;
        final BDLocation location = locate(System.getProperty(POSITION_PROPERTY), option.isNeedAddress);
        if (location == null) {
            return;
        }
        handler.post(() -> {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private static BDLocation locate(String setting, boolean needAddress) {
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        String[] f = setting.split(",", -1);
        BDLocation location = new BDLocation();
        try {
            location.setLatitude(Double.parseDouble(f[0].trim()));
            location.setLongitude(Double.parseDouble(f[1].trim()));
        } catch (RuntimeException e) {
            return null;
        }
        if (!needAddress) {
            return location;
        }
        String province = f.length > 2 ? f[2].trim() : "";
        String city = f.length > 3 ? f[3].trim() : "";
        String town = f.length > 4 ? f[4].trim() : "";
        if (province.isEmpty() || city.isEmpty()) {
            PoiInfo nearest = nearest(new LatLng(location.getLatitude(), location.getLongitude()));
            if (nearest != null) {
                province = province.isEmpty() ? nearest.getProvince() : province;
                city = city.isEmpty() ? nearest.getCity() : city;
            }
        }
        location.setProvince(province.isEmpty() ? null : province);
        location.setCity(city.isEmpty() ? null : city);
        location.setTown(town.isEmpty() ? null : town);
        return location;
    }

    private static PoiInfo nearest(LatLng position) {
        PoiInfo nearest = null;
        double best = NEAREST_PLACE_METRES;
        for (PoiInfo place : PlaceList.all()) {
            double distance = PlaceList.distance(position, place.getLocation());
            if (distance <= best) {
                best = distance;
                nearest = place;
            }
        }
        return nearest;
    }
}
