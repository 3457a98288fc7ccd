// Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient), which no registry here serves.
// Locating is a device service, so a plain stand-in: once started it reports the position that the Java system
// property "baidu.location" gives, or none when the property is not set. The property holds
// "latitude,longitude" or "latitude,longitude,province,city,town". The report comes on the main thread after
// start() returns.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String POSITION_PROPERTY = "baidu.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        started = true;
        final BDLocation location = locate(System.getProperty(POSITION_PROPERTY));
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

    private static BDLocation locate(String setting) {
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
        String province = f.length > 2 ? f[2].trim() : "";
        String city = f.length > 3 ? f[3].trim() : "";
        String town = f.length > 4 ? f[4].trim() : "";
        location.setProvince(province.isEmpty() ? null : province);
        location.setCity(city.isEmpty() ? null : city);
        location.setTown(town.isEmpty() ? null : town);
        return location;
    }
}
