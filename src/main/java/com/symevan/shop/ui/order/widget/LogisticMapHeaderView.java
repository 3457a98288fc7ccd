/*
 * Shows a Baidu map header that joins a fixed start point to a destination found by geocoding.
 * getGeoCode stores the city and sends an asynchronous geocode request through mCoder; this view
 * is the result listener, and onGetGeoCodeResult calls drawLineToMap only for an error-free result
 * with a location. Drawing adds labels, markers and a polyline for both points, then animates the
 * camera to their midpoint at a zoom picked from their great-circle distance. Once added to a
 * Lifecycle, it forwards resume, pause and destroy to the MapView and releases the geocoder on
 * destroy.
 */
package com.symevan.shop.ui.order.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.symevan.shop.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 地图上画线
 */
public class LogisticMapHeaderView extends LinearLayout implements OnGetGeoCoderResultListener, LifecycleObserver {

    /**
     * Bound in init(); every overlay is drawn on its BaiduMap.
     */
    @BindView(R.id.bmapView)
    MapView mMapView;

    private Context context;

    /**
     * Created with this view as its listener in init(), and destroyed in ON_DESTROY.
     */
    private GeoCoder mCoder;
    //长沙的经纬度
    private static final double START_LAT = 28.178499;
    private static final double START_LNG = 113.035062;
    /**
     * Set by getGeoCode and used as the end-point label; drawLineToMap replaces a null or empty
     * value with its fallback text and keeps that value.
     */
    private String city;

    public LogisticMapHeaderView(Context context) {
        this(context, null);
    }

    public LogisticMapHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticMapHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_logistic_map_header, this);
        ButterKnife.bind(this, view);
        // The listener is registered here, before any getGeoCode call can send a request.
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(this);
    }

    private void drawLineToMap(double endLat, double endLng) {
        //初始化地图
        BaiduMapOptions options = new BaiduMapOptions();
        options.mapType(BaiduMap.MAP_TYPE_SATELLITE);//设置地图类型
        options.compassEnabled(true);//显示指南针
        options.zoomControlsEnabled(false);//不显示缩放控件
        options.scaleControlEnabled(true);//显示比例尺
        // Overlays are added to whatever the map already shows; nothing is cleared, so each
        // successful geocode result draws another set.
        BaiduMap baiduMap = mMapView.getMap();

        //画线
        LatLng startPoint = new LatLng(START_LAT, START_LNG);//开始
        LatLng endPoint = new LatLng(endLat, endLng);//结束

        TextOptions sTextOptions = new TextOptions()
                .text("长沙")
                .bgColor(getResources().getColor(R.color.white))
                .fontSize(28)
                .fontColor(0xFFFF4040)
                .position(startPoint);

        if (TextUtils.isEmpty(city)) {
            city = "结束点";
        }
        TextOptions eTextOptions = new TextOptions()
                .text(city)
                .bgColor(getResources().getColor(R.color.white))
                .fontSize(28)
                .fontColor(0xFFFF4040)
                .position(endPoint);

        //添加文字
        baiduMap.addOverlay(sTextOptions);
        baiduMap.addOverlay(eTextOptions);

        BitmapDescriptor startBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_address_location);
        BitmapDescriptor endBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_address_location);

        MarkerOptions sMarkerOptions = new MarkerOptions().position(startPoint).icon(startBitmap);
        MarkerOptions eMarkerOptions = new MarkerOptions().position(endPoint).icon(endBitmap);
        baiduMap.addOverlay(sMarkerOptions);
        baiduMap.addOverlay(eMarkerOptions);

        //一次连贯的线，必须将两点添加集合再添加到LatLong里
        List<LatLng> list = new ArrayList<>();
        list.add(startPoint);
        list.add(endPoint);

        //颜色#AAFF0000
        baiduMap.addOverlay(new PolylineOptions()
                .width(4)//设置宽度
                .color(0xAAFF0000)//设置颜色
                .points(list));//添加点的集合

        //画线完成后，要将视图调整到智能完全显示所划线段
        double midLat = (START_LAT + endLat) / 2;
        double midLng = (START_LNG + endLng) / 2;

        LatLng centerLatLng = new LatLng(midLat, midLng);//计算两点之间的中点
        // Distance in meters feeds getZoom; see the worked cases there.
        double distance = getDistance(START_LAT, START_LNG, endLat, endLng);
        int zoom = getZoom(distance);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(centerLatLng).zoom(zoom);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Degrees to radians, for example 180 gives π.
     */
    private double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * In meters, so getDistance returns meters.
     */
    private double EARTH_RADIUS = 6378137;//地球半径

    /**
     * 根据两个经纬度计算距离
     */
    public double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine formula: s is the central angle in radians between the points. Example: two
        // points one degree of latitude apart on the same meridian give a of one degree and b of
        // 0, so s is about 0.0174533, and times EARTH_RADIUS about 111319.49 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to two decimal places, half up, through BigDecimal.
        BigDecimal bigDecimal = new BigDecimal(s);
        s = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return s;
    }

    /**
     * Distance thresholds in meters, 17 entries in descending order ending at 0; the index of the
     * first one below the distance decides the zoom.
     */
    int[] zoomLevel = {2000000, 1000000, 500000, 200000, 100000, 50000, 25000, 20000, 10000, 5000, 2000, 1000, 500, 100, 50, 20, 0};

    /**
     * 根据距离取对应地图上的缩放倍数
     */
    private int getZoom(double distance) {
        // Stays 17 when no threshold is below the distance, which happens for a distance of 0,
        // giving zoom 21.
        int index = 17;
        // Examples: 111319.49 m first exceeds 100000 at index 4, giving zoom 8; 3000000 m exceeds
        // 2000000 at index 0, giving 4; 15 m first exceeds 0 at index 16, giving 20.
        for (int i = 0; i < 17; i++) {
            if (zoomLevel[i] < distance) {
                index = i;
                break;
            }
        }
        return index + 4;
    }

    /**
     * Stores city before the request so the end label can use it when the asynchronous result
     * arrives; the address is looked up within that city.
     */
    public void getGeoCode(String city, String address) {
        this.city = city;
        mCoder.geocode(new GeoCodeOption().city(city).address(address));
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // A null result or one with no location returns silently and the map stays as it was.
        if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
            return;
        }

        // Only an error-free result draws; any other error code leaves the map unchanged.
        if (geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            drawLineToMap(geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
    }

    /**
     * These three handlers run only when this view is added as an observer to a Lifecycle; they
     * pass the host's resume, pause and destroy on to the MapView.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void ON_RESUME() {
        mMapView.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void ON_PAUSE() {
        mMapView.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void ON_DESTROY() {
        // mCoder is released here and this view does not create it again.
        mMapView.onDestroy();
        mCoder.destroy();
    }

}
