/*
 * Lets the user pick a delivery address from a map and return it, with province, city and area
 * codes, to whoever listens on EventBus. initUi builds the map, centres it on the app's last known
 * location when the caller passed no City or Area, and loads the code tables from bundled JSON
 * files. initAction instead geocodes the caller's City and Area through district search, falling
 * back through renamed district names if that fails. Each time the map settles or a district
 * centre is found, initData runs a nearby point-of-interest search around searchLat/searchLng, and
 * the list adapter shows the results. Typing a keyword searches within the current city instead.
 * Tapping a row resolves its names to codes, posts AddressSelectedEvent and closes the screen.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.ui.info_set.Bean.JsonAddressBean;
import com.symevan.shop.ui.info_set.adapter.SelectedAddressAdapter;
import com.symevan.shop.ui.info_set.event.AddressSelectedEvent;
import com.symevan.shop.util.GetJsonDataUtil;
import com.symevan.shop.util.KeyBroadUtil;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedAddressActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.address_search_et)
    EditText addressSearchEt;
    @BindView(R.id.map_view)
    LinearLayout linearLayout;
    /**
     * Built in code rather than inflated, so the chosen map options apply; it is then added into
     * the map_view container.
     */
    private MapView mapView;
    private BaiduMap map;
    private DistrictSearch mDistrictSearch;
    private PoiSearch mPoiSearch;
    @BindView(R.id.address_rc)
    RecyclerView addressRc;
    @BindView(R.id.cancel_search_tv)
    TextView cancelSearchTv;
    private SelectedAddressAdapter selectedAddressAdapter;
    /**
     * City used for keyword searches. It is set from the device location in initUi and then
     * replaced by the city of the first result of each point-of-interest search.
     */
    private String city;
    /**
     * Centre used by initData's nearby search. It is written by the device location, by district
     * search results and by every finished map move.
     */
    private double searchLng;
    private double searchLat;
    /**
     * District name for the district-search fallback chain. The failure handlers rewrite it
     * between attempts, so it may no longer match the Area extra.
     */
    private String searchAreaStr;
    private String searchCityStr;
    /**
     * Code tables parsed by getJsonAddressdata. The row-click handler uses them to turn a result's
     * names into codes.
     */
    private List<JsonAddressBean> provinceList;
    private List<JsonAddressBean> cityList;
    private List<JsonAddressBean> areaList;
    private int mode = 1;
    String Province;
    String City;
    String Area;

    @Override
    protected int initContentLayout() {
        return R.layout.act_address_selected;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // The caller may pass Province, City and Area to start the map on a saved address; any of
        // them may be missing.
        Intent intent = getIntent();
        Province = intent.getStringExtra("Province");
        City = intent.getStringExtra("City");
        Area = intent.getStringExtra("Area");
        BaiduMapOptions mapOptions = new BaiduMapOptions();
        mapOptions.compassEnabled(true);
        mapOptions.zoomControlsEnabled(false);
        mapOptions.scaleControlEnabled(true);
        mapView = new MapView(this, mapOptions);
        linearLayout.addView(mapView);
        map = mapView.getMap();
        map.setMyLocationEnabled(true);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(18.0f);
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_launcher);
        MyLocationConfiguration configuration
                = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker, 0xAAFFFF88, 0xAA00FF00);
        map.setMyLocationConfiguration(configuration);
        if (XiYaYaApplicationLike.bdLocation != null && XiYaYaApplicationLike.bdLocation.getLatitude() != 0 && XiYaYaApplicationLike.bdLocation.getLongitude() != 0) {
            // Only jump to the device location when the caller gave no full City/Area pair.
            // Otherwise initAction's district search positions the map, and city stays unset until
            // the first result arrives.
            if (City == null || Area == null) {
                LatLng latLng = new LatLng(XiYaYaApplicationLike.bdLocation.getLatitude(), XiYaYaApplicationLike.bdLocation.getLongitude());
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
                map.setMapStatus(mapStatusUpdate);
                searchLat = XiYaYaApplicationLike.bdLocation.getLatitude();
                searchLng = XiYaYaApplicationLike.bdLocation.getLongitude();
                city = XiYaYaApplicationLike.bdLocation.getCity();
            }
        } else {
            showToastCenter("app定位失败");
        }
        // Loaded before the click listener is attached, because that listener walks all three
        // lists.
        getJsonAddressdata();
        addressSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                    //点击搜索按钮的业务逻辑
                    startSearch(v);
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        selectedAddressAdapter = new SelectedAddressAdapter(this);
        addressRc.setLayoutManager(new LinearLayoutManager(this));
        addressRc.setAdapter(selectedAddressAdapter);
        selectedAddressAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<PoiInfo>>() {
            @Override
            public void setOnRvItem(View view, List<PoiInfo> poiInfoList, int position) {
                // Each lookup is a linear scan by exact name; the first match wins, and a name
                // with no match leaves that code as an empty string.
                PoiInfo info = poiInfoList.get(position);
                String provinceCode = "";
                for (JsonAddressBean bean : provinceList) {
                    if (bean.getName().equals(info.getProvince())) {
                        provinceCode = bean.getCode();
                        break;
                    }
                }
                String cityCode = "";
                for (JsonAddressBean bean : cityList) {
                    if (bean.getName().equals(info.getCity())) {
                        cityCode = bean.getCode();
                        break;
                    }
                }
                String areaCode = "";
                for (JsonAddressBean bean : areaList) {
                    // Area names can repeat in different cities, so the area must also belong to
                    // the city code found just above. For example, two districts with the same
                    // name are told apart by their cityCode.
                    if (bean.getName().equals(info.getArea()) && cityCode.equals(bean.getCityCode())) {
                        areaCode = bean.getCode();
                        break;
                    }
                }
                EventBus.getDefault().post(new AddressSelectedEvent(poiInfoList.get(position), provinceCode, cityCode, areaCode));
                finish();
            }
        });
        map.setOnMapStatusChangeListener(mapChangelistener);
    }

    /**
     * The keyword search needs both a non-empty keyword and a known city, and it shows a toast for
     * whichever is missing. Results arrive in listener.onGetPoiResult, like those of the nearby
     * search.
     */
    private void startSearch(TextView v) {
        if (addressSearchEt.getText().toString() != null && addressSearchEt.getText().toString().length() > 0
        ) {
            if (city != null && city.length() > 0) {
                KeyBroadUtil.hideSoftKeyboard(this);
                // Uses the PoiSearch created by the latest initData call, so it depends on a
                // nearby search having run first.
                mPoiSearch.searchInCity((new PoiCitySearchOption())
                        .city(city)
                        .keyword(addressSearchEt.getText().toString()).pageNum(0));
            } else {
                showToastCenter("当前定位城市失败，请退出后重试");
            }
        } else {
            showToastCenter("请填写搜索地址");
        }
    }

    /**
     * Handles the result of geocoding City plus Area. On success it moves the map and starts a
     * nearby search. On failure it renames the district and retries, up to two more attempts.
     * First retry: a name ending in 县 becomes 市, 市 becomes 区, 区 becomes empty, and anything else
     * is retried unchanged. Second retry: 市 becomes 区 and 区 becomes empty, while any other ending
     * shows an error toast. For example, "X县" tries "X市" and then "X区", and a third failure shows
     * the toast. When searchAreaStr is null the failure is silent.
     */
    OnGetDistricSearchResultListener districtlistener = new OnGetDistricSearchResultListener() {
        @Override
        public void onGetDistrictResult(DistrictResult districtResult) {
            if (districtResult != null && districtResult.centerPt != null) {
                LatLng latLng = districtResult.centerPt;
                searchLat = latLng.latitude;
                searchLng = latLng.longitude;
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
                map.setMapStatus(mapStatusUpdate);
                initData();
            } else {
                if (searchAreaStr != null) {
                    // String.replace swaps every occurrence of the character, not only the final
                    // one.
                    if (searchAreaStr.endsWith("县")) {
                        searchAreaStr = searchAreaStr.replace("县", "市");
                    } else if (searchAreaStr.endsWith("市")) {
                        searchAreaStr = searchAreaStr.replace("市", "区");
                    } else if (searchAreaStr.endsWith("区")) {
                        searchAreaStr = "";
                    }
                    DistrictSearch mDistrictSearch = DistrictSearch.newInstance();
                    mDistrictSearch.setOnDistrictSearchListener(new OnGetDistricSearchResultListener() {
                        @Override
                        public void onGetDistrictResult(DistrictResult districtResult) {
                            if (districtResult != null && districtResult.centerPt != null) {
                                LatLng latLng = districtResult.centerPt;
                                searchLat = latLng.latitude;
                                searchLng = latLng.longitude;
                                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
                                map.setMapStatus(mapStatusUpdate);
                                initData();
                            } else {
                                // At this point an empty name from the previous step ends here
                                // with the toast, because it has neither ending.
                                if (searchAreaStr.endsWith("市")) {
                                    searchAreaStr = searchAreaStr.replace("市", "区");
                                } else if (searchAreaStr.endsWith("区")) {
                                    searchAreaStr = "";
                                } else {
                                    showToast("地址搜索失败，请联系在线客服");
                                    return;
                                }
                                // Each retry creates its own DistrictSearch with a new listener,
                                // so the chain stops after the third attempt.
                                DistrictSearch mDistrictSearch = DistrictSearch.newInstance();
                                mDistrictSearch.setOnDistrictSearchListener(new OnGetDistricSearchResultListener() {
                                    @Override
                                    public void onGetDistrictResult(DistrictResult districtResult) {
                                        if (districtResult != null && districtResult.centerPt != null) {
                                            LatLng latLng = districtResult.centerPt;
                                            searchLat = latLng.latitude;
                                            searchLng = latLng.longitude;
                                            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
                                            map.setMapStatus(mapStatusUpdate);
                                            initData();
                                        } else {
                                            showToast("地址搜索失败，请联系在线客服");
                                        }
                                    }
                                });
                                mDistrictSearch.searchDistrict((new DistrictSearchOption())
                                        .cityName(searchCityStr)
                                        .districtName(searchAreaStr));
                            }
                        }
                    });
                    mDistrictSearch.searchDistrict((new DistrictSearchOption())
                            .cityName(searchCityStr)
                            .districtName(searchAreaStr));
                }
            }
        }
    };
    /**
     * Receives both nearby and keyword results. A null list returns early and leaves the previous
     * rows showing, while an empty list is passed on to the adapter. Detail and indoor callbacks
     * are not used.
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            List<PoiInfo> infoList = poiResult.getAllPoi();
            if (infoList == null) {
                return;
            }
            if (infoList.size() > 0) {
                // Keyword searches after this stay in the city of the area currently shown, even
                // after the user pans into another city.
                city = infoList.get(0).getCity();
            }
            selectedAddressAdapter.setDataList(infoList);
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }
    };
    BaiduMap.OnMapStatusChangeListener mapChangelistener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        // Only the end of a pan or zoom is handled. The new map centre becomes the search centre,
        // so the list follows the map.
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            LatLng latLng = mapStatus.target;
            searchLat = latLng.latitude;
            searchLng = latLng.longitude;
            initData();
        }
    };

    /**
     * Creates a new PoiSearch on each call and stores it in mPoiSearch, which is the instance
     * startSearch and onDestroy then use. Only the first page of up to 25 results is requested.
     * The radius is 20000 metres, and radiusLimit(false) does not hold results strictly inside it.
     * The keyword string lists several place categories separated by $.
     */
    @Override
    protected void initData() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(new LatLng(searchLat, searchLng))
                .radius(20000)
                .keyword("小区$广场$企业$银行$酒店$商店")
                .pageNum(0)
                .pageCapacity(25)
                .radiusLimit(false));
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Both City and Area must be non-empty to geocode; otherwise the map keeps the device
        // location set in initUi.
        if (!TextUtils.isEmpty(City)
                && !TextUtils.isEmpty(Area)) {
            // The search strings are copied into fields so the fallback handlers can rewrite and
            // resend them.
            searchAreaStr = Area;
            searchCityStr = City;
            DistrictSearch mDistrictSearch = DistrictSearch.newInstance();
            mDistrictSearch.setOnDistrictSearchListener(districtlistener);
            mDistrictSearch.searchDistrict((new DistrictSearchOption())
                    .cityName(City)
                    .districtName(Area));
        }
    }

    /**
     * Reads three bundled asset files and parses each into a list of JsonAddressBean via a Gson
     * TypeToken, which keeps the generic element type. These lists are never refreshed afterwards.
     */
    private void getJsonAddressdata() {
        String jsonProvinceData = new GetJsonDataUtil().getJson(this, "provinces.json");
        String jsonCityData = new GetJsonDataUtil().getJson(this, "cities.json");
        String jsonAreaData = new GetJsonDataUtil().getJson(this, "areas.json");
        Gson gson = new Gson();
        provinceList = gson.fromJson(jsonProvinceData, new TypeToken<List<JsonAddressBean>>() {
        }.getType());
        cityList = gson.fromJson(jsonCityData, new TypeToken<List<JsonAddressBean>>() {
        }.getType());
        areaList = gson.fromJson(jsonAreaData, new TypeToken<List<JsonAddressBean>>() {
        }.getType());
    }

    /**
     * The map view must be told about the activity's resume and pause, as the map SDK requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * The map view is destroyed before super.onDestroy, and the search objects held in fields are
     * released before the reference is cleared.
     */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        if (mDistrictSearch != null) {
            mDistrictSearch.destroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        mapView = null;
        super.onDestroy();
    }

    /**
     * The cancel_search_tv view runs the same keyword search as the keyboard's search action.
     */
    @OnClick(R.id.cancel_search_tv)
    public void onViewClicked() {
        startSearch(cancelSearchTv);
    }
}
