/*
 * Presents a three-level picker for province, city and district inside a LinearLayout. It loads
 * the region tree from a JSON asset when constructed, then shows one level at a time in a single
 * RecyclerView whose rows come from the shared itemBeans list. Tapping a row moves type from
 * province to city to district and stores the choice in selectProvince, selectCity or selectArea,
 * while tapping a tab label jumps back to that level. Each show*Data method rebuilds itemBeans
 * from the matching source list, sorted by pinyin letter, with the located entry moved to the top,
 * and then notifies the adapter. Choosing a district reports all three selections through
 * OnSelectProvinceListener, and initData can preset the picker from names.
 */
package com.symevan.shop.ui.info_set.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.info_set.Bean.ProvinceJsonBean;
import com.symevan.shop.ui.info_set.Bean.SelectCityItemBean;
import com.symevan.shop.ui.info_set.adapter.SelectCityDialogAdapter;
import com.symevan.shop.ui.info_set.adapter.SelectCityDialogHeaderAdapter;
import com.symevan.shop.util.PinyinUtil;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;

public class SelectCityDialogWidget extends LinearLayout {
    private final static int TYPE_SELECT_PROVINCE = 0;//选择省
    private final static int TYPE_SELECT_CITY = 1;//选择市
    private final static int TYPE_SELECT_AREA = 2;//选择区/县
    /**
     * Current level. It decides which selection a row tap fills and which list is shown next. It
     * starts at province because the constructor shows the province list.
     */
    private int type = TYPE_SELECT_PROVINCE;//当前类型
    /**
     * The adapter is given this same list instance in init. The show*Data methods therefore clear
     * and refill it rather than replace it, then call notifyDataSetChanged so the adapter sees the
     * new rows.
     */
    private List<SelectCityItemBean> itemBeans = new ArrayList<>();
    /**
     * Full region tree parsed from the asset. cityLists and areaLists point at the child lists of
     * the currently selected province and city; showCityData, showAreaData and initData re-point
     * them.
     */
    private List<ProvinceJsonBean> provinceLists = new ArrayList<>();
    private List<ProvinceJsonBean.CityBean> cityLists = new ArrayList<>();
    private List<ProvinceJsonBean.AreaBean> areaLists = new ArrayList<>();
    private SelectCityDialogAdapter adapter;
    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.view_city_down)
    View lineCityDown;//城市下面的虚线
    @BindView(R.id.line_province)
    View lineProvince;//省选中的横线
    @BindView(R.id.rl_city_line)
    View lineCity;//市选中的横线
    @BindView(R.id.rl_area_line)
    View lineArea;//区/县选中的横线
    @BindView(R.id.layout_city)
    LinearLayout layoutCity;//市
    @BindView(R.id.layout_area)
    LinearLayout layoutArea;//市/县/区
    @BindView(R.id.label_province_dot)
    CustomLabel labelProvince;//省标志
    @BindView(R.id.label_city_dot)
    CustomLabel labelCity;//市标志
    @BindView(R.id.label_area_dot)
    CustomLabel labelArea;//县/区/标志

    /**
     * Added above the list as a header. It carries the level title and the common-city section,
     * which is shown only at the province level.
     */
    private SelectCityDialogHeaderView headerView;
    private Context context;
    /**
     * The current selection at each level, held as SelectCityItemBean copies with code and name.
     * showCityData and showAreaData look up the tree by these codes, so a level must be set before
     * its children can be listed.
     */
    private SelectCityItemBean selectProvince;
    private SelectCityItemBean selectCity;
    private SelectCityItemBean selectArea;

    /**
     * Order matters here. init must bind the views and create the adapter before initJsonData
     * calls showProvinceData, which fills itemBeans and notifies that adapter.
     */
    public SelectCityDialogWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        initJsonData();
    }

    /**
     * Both shorter constructors chain to the three-argument one, so binding and data loading run
     * once on every creation path.
     */
    public SelectCityDialogWidget(Context context) {
        this(context, null);
    }

    public SelectCityDialogWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        //加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_city_dialog, this);
        // Binding happens after the layout is inflated into this view. Every @BindView field is
        // null before this call.
        ButterKnife.bind(this, view);
        headerView = new SelectCityDialogHeaderView(context);
        // A common-city tap presets the picker with the fixed province 湖南省 and the tapped name as
        // the city. selectArea is cleared first because initData only overwrites it when a
        // district name matches, and the empty district name passed here never matches.
        headerView.setCommonItemClickListener(new SelectCityDialogHeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SelectCityItemBean item) {
                //选择常用城市
                selectArea = null;
                initData("湖南省", item.getName(), "");
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectCityDialogAdapter(context, itemBeans);
        adapter.setItemClickListener(new SelectCityDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SelectCityItemBean item, int position) {
                // Each tap is handled by the level being shown, and type then moves one level
                // deeper so that the next tap is read as a child of this choice.
                if (type == TYPE_SELECT_PROVINCE) {
                    //选择省
                    headerView.showCommonLayout(false);//隐藏常用城市布局
                    type = TYPE_SELECT_CITY;
                    // Picking a different province makes the old city and district invalid, so
                    // both are cleared and the city tab returns to its prompt. A repeat or first
                    // pick keeps selectCity; on a first pick it is still null, so showCity takes
                    // its reset path anyway.
                    if (selectProvince != null && !selectProvince.getCode().equals(item.getCode())) {
                        //之前已选择其他省份
                        selectProvince = item;
                        tvProvince.setText(item.getName());
                        selectCity = null;
                        selectArea = null;
                        showCity(null);
                        // showCityData reads selectProvince's code, which was set just above.
                        showCityData();
                    } else {
                        //之前未选择省份或选择了同一省份
                        selectProvince = item;
                        tvProvince.setText(item.getName());
                        showCity(selectCity);
                        showCityData();
                    }
                } else if (type == TYPE_SELECT_CITY) {
                    //选择城市
                    headerView.showCommonLayout(false);//隐藏常用城市布局
                    type = TYPE_SELECT_AREA;
                    // Same pattern one level down: a different city clears selectArea and resets
                    // the district tab, while the same city keeps any district already chosen.
                    if (selectCity != null && !selectCity.getCode().equals(item.getCode())) {
                        //之前已选择其他城市
                        selectCity = item;
                        tvCity.setText(item.getName());
                        selectArea = null;
                        showArea(null);
                        showAreaData();
                    } else {
                        //之前未选择城市或选择了同一城市
                        selectCity = item;
                        tvCity.setText(item.getName());
                        showArea(selectArea);
                        showAreaData();
                    }
                } else {
                    //选择区/县
                    if (selectProvinceListener != null) {
                        selectProvinceListener.onSelectRes(selectProvince, selectCity, item);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addHeaderView(headerView);
    }


    /**
     * Tab taps return to a level without clearing any selection. They turn all tab texts black,
     * colour the tapped one red and rebuild the list for that level.
     */
    @OnClick({R.id.tv_area, R.id.tv_city, R.id.tv_province})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_province:
                //选择省份
                headerView.setSelectTitle("请选择省份/地区");
                headerView.showCommonLayout(true);//显示常用城市布局
                type = TYPE_SELECT_PROVINCE;
                resetSelectState();
                tvProvince.setTextColor(context.getResources().getColor(R.color.color_primary_red));
                showProvinceData();
                break;
            case R.id.tv_city:
                //选择城市
                headerView.setSelectTitle("请选择城市");
                headerView.showCommonLayout(false);//隐藏常用城市布局
                type = TYPE_SELECT_CITY;
                resetSelectState();
                tvCity.setTextColor(context.getResources().getColor(R.color.color_primary_red));
                // showCityData reads selectProvince.getCode(), so this path relies on a province
                // having been chosen before.
                showCityData();
                break;
            case R.id.tv_area:
                //选择区/县
                headerView.setSelectTitle("请选择区/县");
                headerView.showCommonLayout(false);//隐藏常用城市布局
                type = TYPE_SELECT_AREA;
                resetSelectState();
                tvArea.setTextColor(context.getResources().getColor(R.color.color_primary_red));
                // showAreaData reads selectCity.getCode() and cityLists, so it relies on a city
                // having been chosen within the current province.
                showAreaData();
                break;
        }
    }

    /**
     * 通过传递默认值初始化当前状态
     */
    public void initData(String province, String city, String area) {
        ProvinceJsonBean provinceResource = null;
        ProvinceJsonBean.CityBean cityResource = null;
        ProvinceJsonBean.AreaBean areaResource = null;

        //通过省份名称获取省份信息
        for (ProvinceJsonBean item : provinceLists) {
            if (!TextUtils.isEmpty(province) && province.equals(item.getName())) {
                provinceResource = item;
                break;
            }
        }

        if (provinceResource != null) {
            SelectCityItemBean provinceItem = new SelectCityItemBean();
            provinceItem.setCode(provinceResource.getCode());
            provinceItem.setName(provinceResource.getName());
            selectProvince = provinceItem;
            //根据省份拿到城市信息
            List<ProvinceJsonBean.CityBean> cityBeans = provinceResource.getCityList();
            // cityLists is pointed at the province's own child list, so the later sort in
            // showCityData reorders that list inside the tree.
            cityLists = provinceResource.getCityList();
            //通过城市名称获取城市信息
            for (ProvinceJsonBean.CityBean item : cityBeans) {
                if (!TextUtils.isEmpty(city) && city.equals(item.getName())) {
                    cityResource = item;
                    break;
                }
            }
        }

        if (cityResource != null) {
            //根据城市获取县/区的信息
            SelectCityItemBean cityItem = new SelectCityItemBean();
            cityItem.setCode(cityResource.getCode());
            cityItem.setName(cityResource.getName());
            selectCity = cityItem;
            List<ProvinceJsonBean.AreaBean> areaBeans = cityResource.getArea();
            // Same for areaLists: it shares the city's own list, which showAreaData sorts in
            // place.
            areaLists = cityResource.getArea();
            //根据区/县名称获取县/区信息
            for (ProvinceJsonBean.AreaBean item : areaBeans) {
                if (!TextUtils.isEmpty(area) && area.equals(item.getName())) {
                    areaResource = item;
                    break;
                }
            }
        }

        if (areaResource != null) {
            //赋值选中的区/县
            SelectCityItemBean areaItem = new SelectCityItemBean();
            areaItem.setCode(areaResource.getCode());
            areaItem.setName(areaResource.getName());
            selectArea = areaItem;
        }

        // Full preset. All three dots are drawn solid, the district tab shows the held district in
        // red, every tab row and line is made visible, and type is set to district so the next row
        // tap reports a result.
        if (provinceResource != null && cityResource != null && selectArea != null) {
            //直接显示最底层的区/县列表
            showAreaData();
            //显示当前已选择的数据
            headerView.setSelectTitle("请选择区/县");
            headerView.showCommonLayout(false);//隐藏常用城市布局
            showProvinceDot(false);
            showCityDot(false);
            showAreaDot(false);
            //初始化省
            tvProvince.setTextColor(context.getResources().getColor(R.color.black));
            tvProvince.setText(provinceResource.getName());
            //初始化城市
            tvCity.setTextColor(context.getResources().getColor(R.color.black));
            tvCity.setText(cityResource.getName());
            //初始化区/县
            tvArea.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            tvArea.setText(selectArea.getName());
            //显示省市县横线
            lineProvince.setVisibility(VISIBLE);
            lineCity.setVisibility(VISIBLE);
            layoutCity.setVisibility(VISIBLE);
            layoutArea.setVisibility(VISIBLE);
            lineCityDown.setVisibility(VISIBLE);
            lineArea.setVisibility(VISIBLE);

            type = TYPE_SELECT_AREA;
        } else if (provinceResource != null && cityResource != null) {
            //直接显示区/县列表
            showAreaData();
            //显示当前已选择的数据
            headerView.setSelectTitle("请选择区/县");
            headerView.showCommonLayout(false);//隐藏常用城市布局
            showProvinceDot(false);
            showCityDot(false);
            showAreaDot(true);
            //初始化省
            tvProvince.setTextColor(context.getResources().getColor(R.color.black));
            tvProvince.setText(provinceResource.getName());
            //初始化城市
            tvCity.setTextColor(context.getResources().getColor(R.color.black));
            tvCity.setText(cityResource.getName());
            //初始化区/县
            tvArea.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            tvArea.setText("请选择区/县");
            //显示省市区/县横线
            lineProvince.setVisibility(VISIBLE);
            lineCity.setVisibility(VISIBLE);
            layoutCity.setVisibility(VISIBLE);
            layoutArea.setVisibility(VISIBLE);
            lineCityDown.setVisibility(VISIBLE);
            lineArea.setVisibility(VISIBLE);
            type = TYPE_SELECT_AREA;
        }
    }

    /**
     * 重置选择按钮的状态
     */
    private void resetSelectState() {
        tvProvince.setTextColor(context.getResources().getColor(R.color.black));
        tvCity.setTextColor(context.getResources().getColor(R.color.black));
        tvArea.setTextColor(context.getResources().getColor(R.color.black));
    }

    /**
     * 显示 省份 标志
     */
    private void showProvinceDot(boolean isChecked) {
        if (isChecked) {
            labelProvince.setColor(context.getResources().getColor(R.color.white));
            labelProvince.setStrokeColor(context.getResources().getColor(R.color.color_primary_red));
            labelProvince.setStrokeWidth(1);
        } else {
            labelProvince.setColor(context.getResources().getColor(R.color.color_primary_red));
            labelProvince.setStrokeWidth(0);
        }
    }

    /**
     * 显示 城市 标志
     */
    private void showCityDot(boolean isChecked) {
        if (isChecked) {
            labelCity.setColor(context.getResources().getColor(R.color.white));
            labelCity.setStrokeColor(context.getResources().getColor(R.color.color_primary_red));
            labelCity.setStrokeWidth(1);
        } else {
            labelCity.setColor(context.getResources().getColor(R.color.color_primary_red));
            labelCity.setStrokeWidth(0);
        }
    }

    /**
     * 显示 区/县 标志
     */
    private void showAreaDot(boolean isChecked) {
        if (isChecked) {
            labelArea.setColor(context.getResources().getColor(R.color.white));
            labelArea.setStrokeColor(context.getResources().getColor(R.color.color_primary_red));
            labelArea.setStrokeWidth(1);
        } else {
            labelArea.setColor(context.getResources().getColor(R.color.color_primary_red));
            labelArea.setStrokeWidth(0);
        }
    }

    /**
     * 显示省份选中样式
     */
    private void showProvince(String provinceName) {
        showProvinceDot(true);
        tvProvince.setTextColor(context.getResources().getColor(R.color.color_primary_red));
        tvProvince.setText(provinceName);
        layoutArea.setVisibility(GONE);
        lineArea.setVisibility(GONE);
        layoutCity.setVisibility(GONE);
        lineCity.setVisibility(GONE);
        lineProvince.setVisibility(GONE);
    }

    /**
     * 显示市选中样式
     */
    private void showCity(SelectCityItemBean item) {
        if (item == null) {
            //选择城市
            showProvinceDot(false);
            showCityDot(true);
            tvProvince.setTextColor(context.getResources().getColor(R.color.black));
            tvCity.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            tvCity.setText("请选择城市");
            //显示省市横线
            lineCity.setVisibility(VISIBLE);
            layoutCity.setVisibility(VISIBLE);
            lineProvince.setVisibility(VISIBLE);
            lineCityDown.setVisibility(GONE);
            //隐藏区/县
            layoutArea.setVisibility(GONE);
            lineArea.setVisibility(GONE);
        } else {
            //选择城市
            tvCity.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            tvCity.setText(item.getName());
        }
    }

    /**
     * 显示区/县选中样式
     */
    private void showArea(SelectCityItemBean item) {
        if (item == null) {
            //选择区/县
            showProvinceDot(false);
            showCityDot(false);
            showAreaDot(true);
            tvProvince.setTextColor(context.getResources().getColor(R.color.black));
            tvCity.setTextColor(context.getResources().getColor(R.color.black));
            tvArea.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            tvArea.setText("请选择区/县");
            //显示省市区横线
            lineCity.setVisibility(VISIBLE);
            layoutCity.setVisibility(VISIBLE);
            layoutArea.setVisibility(VISIBLE);
            lineCityDown.setVisibility(VISIBLE);
            lineArea.setVisibility(VISIBLE);
            lineCityDown.setVisibility(VISIBLE);
        } else {
            //选择区/县
            tvArea.setTextColor(context.getResources().getColor(R.color.color_primary_red));
            tvArea.setText(item.getName());
        }
    }

    /**
     * 初始化省
     */
    private void initJsonData() {//解析数据
        String JsonData = readJson(getContext(), "province2.json");//获取assets目录下的json文件数据
        provinceLists = parseData(JsonData);//用Gson 转成实体
        showProvinceData();
    }

    /**
     * 展示所有省份
     */
    private void showProvinceData() {
        //按照省份拼音排序
        Collections.sort(provinceLists, new Comparator<ProvinceJsonBean>() {
            @Override
            public int compare(ProvinceJsonBean o1, ProvinceJsonBean o2) {
                return PinyinUtil.getLetter(o1.getName()).compareTo(PinyinUtil.getLetter(o2.getName()));
            }
        });

        //获取定位信息
        ProvinceJsonBean locationProvinceItem = null;
        // The located province is found by exact name match against the location's province. With
        // no location or no match, every province is listed in sorted order.
        if (XiYaYaApplicationLike.bdLocation != null) {
            BDLocation location = XiYaYaApplicationLike.bdLocation;
            for (ProvinceJsonBean item : provinceLists) {
                if (item.getName().equals(location.getProvince())) {
                    locationProvinceItem = item;
                    break;
                }
            }
        }

        itemBeans.clear();
        // lastLetter starts empty so that the first listed row always receives its letter.
        String lastLetter = "";
        for (int i = 0; i < provinceLists.size(); i++) {
            ProvinceJsonBean item = provinceLists.get(i);
            String name = item.getName();
            String letter = PinyinUtil.getLetter(name);
            // The located province is skipped here and inserted at index 0 afterwards, so it
            // appears once, at the top, with no letter. Because a skipped row does not update
            // lastLetter, the next row still gets the letter: with letters A, A, B and the first A
            // located, the rows become located, A, B.
            if (locationProvinceItem == null || !locationProvinceItem.getCode().equals(item.getCode())) {
                SelectCityItemBean cityItem = new SelectCityItemBean();
                // A letter is set only on the first row of each run of equal letters. For letters
                // A, A, B the rows carry A, nothing, B.
                if (!letter.equals(lastLetter)) {
                    cityItem.setLetter(letter);
                    lastLetter = letter;
                }
                cityItem.setName(name);
                cityItem.setCode(item.getCode());
                itemBeans.add(cityItem);
            }
        }

        //显示定位的省份
        if (locationProvinceItem != null) {
            SelectCityItemBean cityItem = new SelectCityItemBean();
            cityItem.setName(locationProvinceItem.getName());
            cityItem.setCode(locationProvinceItem.getCode());
            cityItem.setLocation(true);
            itemBeans.add(0, cityItem);
        }
        adapter.notifyDataSetChanged();
        // Scrolls to adapter position 0 with no offset after the rows are replaced.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * 展示所有城市
     */
    private void showCityData() {
        // Finds the selected province by code and points cityLists at its children. If no code
        // matches, cityLists keeps whatever it held before.
        for (int i = 0; i < provinceLists.size(); i++) {
            ProvinceJsonBean item = provinceLists.get(i);
            if (item.getCode().equals(selectProvince.getCode())) {
                cityLists = item.getCityList();
                break;
            }
        }

        // A province whose city list is null leaves itemBeans and the shown rows unchanged.
        if (cityLists != null) {
            //按照城市拼音排序
            Collections.sort(cityLists, new Comparator<ProvinceJsonBean.CityBean>() {
                @Override
                public int compare(ProvinceJsonBean.CityBean o1, ProvinceJsonBean.CityBean o2) {
                    return PinyinUtil.getLetter(o1.getName()).compareTo(PinyinUtil.getLetter(o2.getName()));
                }
            });

            //获取定位信息
            ProvinceJsonBean.CityBean locationCityItem = null;
            // Cities are matched against the location's city name. The grouping and pinning below
            // follow the same rules as showProvinceData.
            if (XiYaYaApplicationLike.bdLocation != null) {
                BDLocation location = XiYaYaApplicationLike.bdLocation;
                for (ProvinceJsonBean.CityBean item : cityLists) {
                    if (item.getName().equals(location.getCity())) {
                        locationCityItem = item;
                        break;
                    }
                }
            }

            itemBeans.clear();
            String lastLetter = "";
            for (int i = 0; i < cityLists.size(); i++) {
                ProvinceJsonBean.CityBean item = cityLists.get(i);
                String name = item.getName();
                String letter = PinyinUtil.getLetter(name);
                if (locationCityItem == null || !locationCityItem.getCode().equals(item.getCode())) {
                    SelectCityItemBean selectItem = new SelectCityItemBean();
                    if (!letter.equals(lastLetter)) {
                        selectItem.setLetter(letter);
                        lastLetter = letter;
                    }
                    selectItem.setName(name);
                    selectItem.setCode(item.getCode());
                    itemBeans.add(selectItem);
                }
            }

            //显示定位的城市
            if (locationCityItem != null) {
                SelectCityItemBean cityItem = new SelectCityItemBean();
                cityItem.setName(locationCityItem.getName());
                cityItem.setCode(locationCityItem.getCode());
                cityItem.setLocation(true);
                itemBeans.add(0, cityItem);
            }
            adapter.notifyDataSetChanged();
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * 展示所有地区(区/县)
     */
    private void showAreaData() {
        // Looks up the selected city by code only within cityLists, the cities of the current
        // province. If nothing matches, areaLists keeps its previous value.
        for (int i = 0; i < cityLists.size(); i++) {
            ProvinceJsonBean.CityBean item = cityLists.get(i);
            if (item.getCode().equals(selectCity.getCode())) {
                areaLists = item.getArea();
                break;
            }
        }

        // A city whose district list is null leaves the shown rows unchanged.
        if (areaLists != null) {
            //按照区/县拼音排序
            Collections.sort(areaLists, new Comparator<ProvinceJsonBean.AreaBean>() {
                @Override
                public int compare(ProvinceJsonBean.AreaBean o1, ProvinceJsonBean.AreaBean o2) {
                    return PinyinUtil.getLetter(o1.getName()).compareTo(PinyinUtil.getLetter(o2.getName()));
                }
            });

            //获取定位信息
            ProvinceJsonBean.AreaBean locationAreaItem = null;
            // Districts are matched against location.getTown(). A match is pinned to the top
            // without a letter, as in the other levels.
            if (XiYaYaApplicationLike.bdLocation != null) {
                BDLocation location = XiYaYaApplicationLike.bdLocation;
                for (ProvinceJsonBean.AreaBean item : areaLists) {
                    if (item.getName().equals(location.getTown())) {
                        locationAreaItem = item;
                        break;
                    }
                }
            }

            itemBeans.clear();
            String lastLetter = "";
            for (int i = 0; i < areaLists.size(); i++) {
                ProvinceJsonBean.AreaBean item = areaLists.get(i);
                String name = item.getName();
                String letter = PinyinUtil.getLetter(name);
                if (locationAreaItem == null || !locationAreaItem.getCode().equals(item.getCode())) {
                    SelectCityItemBean selectItem = new SelectCityItemBean();
                    if (!letter.equals(lastLetter)) {
                        selectItem.setLetter(letter);
                        lastLetter = letter;
                    }
                    selectItem.setName(name);
                    selectItem.setCode(item.getCode());
                    itemBeans.add(selectItem);
                }
            }

            //显示定位的区/县
            if (locationAreaItem != null) {
                SelectCityItemBean cityItem = new SelectCityItemBean();
                cityItem.setName(locationAreaItem.getName());
                cityItem.setCode(locationAreaItem.getCode());
                cityItem.setLocation(true);
                itemBeans.add(0, cityItem);
            }
            adapter.notifyDataSetChanged();
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * 解析json
     */
    public ArrayList<ProvinceJsonBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Joins the lines with their line breaks dropped, which does not affect JSON parsing. The
     * reader uses the platform default charset, and an IOException returns whatever was read,
     * possibly an empty string.
     */
    public String readJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();//获取assets资源管理器
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));//通过管理器打开文件并读取
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Null until set. The district-level tap checks it before calling.
     */
    private OnSelectProvinceListener selectProvinceListener;

    public void setSelectProvinceListener(OnSelectProvinceListener selectProvinceListener) {
        this.selectProvinceListener = selectProvinceListener;
    }

    /**
     * Receives the three chosen levels. province and city are the stored copies, and
     * areaOrDistrict is the tapped row item itself.
     */
    public interface OnSelectProvinceListener {
        void onSelectRes(SelectCityItemBean province, SelectCityItemBean city, SelectCityItemBean areaOrDistrict);
    }
}
