/*
 * Shows a form for adding a new delivery address or editing an existing one. The integer "mode"
 * intent extra picks the case: 1 means edit, with a GetAddressBean passed as "data". Province,
 * city and area come either from SelectCityDialog or from an AddressSelectedEvent posted on the
 * EventBus by the map screen. In edit mode both paths also copy the choice into the edited bean.
 * Tapping the street row asks the presenter for the towns under the chosen area and shows them in
 * a picker. Saving checks the fields and then calls the presenter's editAddress or saveAddress
 * with a RequestSaveAddressBean, and the isCommit flag holds off repeat submits until a presenter
 * callback or onAllError clears it.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.suke.widget.SwitchButton;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.manage.AddressManager;
import com.symevan.shop.ui.info_set.Bean.FourAddressBean;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.info_set.Bean.JsonAddressBean;
import com.symevan.shop.ui.info_set.Bean.RequestAddressFourNameBean;
import com.symevan.shop.ui.info_set.Bean.RequestSaveAddressBean;
import com.symevan.shop.ui.info_set.Bean.SelectCityItemBean;
import com.symevan.shop.ui.info_set.contract.SaveAddressContract;
import com.symevan.shop.ui.info_set.dialog.SelectCityDialog;
import com.symevan.shop.ui.info_set.event.AddressSelectedEvent;
import com.symevan.shop.ui.info_set.presenter.SaveAddressPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增或者编辑收货地址
 */

public class AddAddressActivity extends BaseActivity<SaveAddressPresenter> implements SaveAddressContract.View {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.selected_default_address_sb)
    SwitchButton selectedDefaultAddressSb;
    @BindView(R.id.save_address_tv)
    TextView saveAddressTv;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;

    /**
     * mode == 1 编辑,非1新增
     */
    private int mode;
    /**
     * townId and townName hold the street-level choice, either from the street picker or from the
     * edited bean. The three Str fields hold the region names shown in etAddress and handed to the
     * city dialog and the map screen.
     */
    private String townId, townName, provinceStr, cityStr, areaStr;
    /**
     * Region codes set by the city dialog or by a map event. At save time an empty or null code
     * becomes "0", so Integer.parseInt always gets digits.
     */
    public String areaCode, cityCode, provinceCode;
    /**
     * Map point chosen on SelectedAddressActivity. It stays null when no map pick was made, and a
     * new address then saves lat and lng as "0".
     */
    private PoiInfo poiInfo;
    /**
     * Non-null only in edit mode. The pickers update it in place, so the edit request reads the
     * latest region, ids and coordinates from it.
     */
    private GetAddressBean addressBean;
    /**
     * Set when a save or edit request is sent and reset by the success, failure or onAllError
     * callbacks. While it is set, a second tap cannot send a duplicate request.
     */
    private boolean isCommit;

    @Override
    protected int initContentLayout() {
        return R.layout.act_add_new_address;
    }

    @Override
    protected SaveAddressPresenter getPresenter() {
        return new SaveAddressPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Registering lets onEvent receive the AddressSelectedEvent from the map screen; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // A missing extra yields 0, which is add mode.
        mode = getIntent().getIntExtra("mode", 0);
        if (mode == 1) {//编辑
            tvActionBarCenter.setText("编辑收货地址");
            addressBean = (GetAddressBean) getIntent().getSerializableExtra("data");
            etName.setText(addressBean.getConsigneeName());
            etPhone.setText(addressBean.getConsigneeNumber());
            etDetailedAddress.setText(addressBean.getDeliveryAddress());
            tvStreet.setText(addressBean.getTwonName());
            townId = addressBean.getTwonId();
            townName = addressBean.getTwonName();
            // When the bean has no name, it is looked up by id in the cached lists of
            // AddressManager and written back into the bean, because etAddress and the edit
            // request read names from the bean. If the list is null or no code matches, the name
            // stays null.
            if (addressBean.getProvinceName() == null) {
                List<JsonAddressBean> provinces = AddressManager.getInstance().getProvinces();
                if (provinces != null) {
                    for (JsonAddressBean province : provinces) {
                        if (province.getCode().equals(addressBean.getProvinceId())) {
                            addressBean.setProvinceName(province.getName());
                            provinceStr = province.getName();
                            break;
                        }
                    }
                }
            } else {
                provinceStr = addressBean.getProvinceName();
            }

            if (addressBean.getCityName() == null) {
                List<JsonAddressBean> citys = AddressManager.getInstance().getCitys();
                if (citys != null) {
                    for (JsonAddressBean city : citys) {
                        if (city.getCode().equals(addressBean.getCityId())) {
                            addressBean.setCityName(city.getName());
                            cityStr = city.getName();
                            break;
                        }
                    }
                }
            } else {
                cityStr = addressBean.getCityName();
            }

            if (addressBean.getAreaName() == null) {
                List<JsonAddressBean> areas = AddressManager.getInstance().getAreas();
                if (areas != null) {
                    for (JsonAddressBean city : areas) {
                        if (city.getCode().equals(addressBean.getAreaId())) {
                            addressBean.setAreaName(city.getName());
                            areaStr = city.getName();
                            break;
                        }
                    }
                }
            } else {
                areaStr = addressBean.getAreaName();
            }
            // Reads from the bean rather than from the Str fields, so names filled in by the
            // lookups above are shown.
            etAddress.setText(addressBean.getProvinceName() + " " + addressBean.getCityName() + " " + addressBean.getAreaName());
            // Only the value 1 turns the default-address switch on; any other value leaves it off.
            selectedDefaultAddressSb.setChecked(addressBean.getIsDefaltAddress() == 1);
        } else {
            tvActionBarCenter.setText("新增收货地址");
        }
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.et_address, R.id.img_location, R.id.save_address_tv, R.id.tv_street})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.et_address://选择地址
                showCityPickerPop();
                break;
            case R.id.img_location:
                // Passes the current region names to the map screen. The chosen point comes back
                // later through onEvent, not as an activity result.
                Intent intent = new Intent(this, SelectedAddressActivity.class);
                intent.putExtra("Province", provinceStr);
                intent.putExtra("City", cityStr);
                intent.putExtra("Area", areaStr);
                startActivity(intent);
                break;
            case R.id.tv_street:
                // The town list depends on an area code, so a region must be chosen first.
                if (etAddress.getText().toString().length() == 0) {
                    showToast("请先选择省份、城市、区县信息");
                } else {
                    RequestAddressFourNameBean param = new RequestAddressFourNameBean();
                    // In edit mode the area id comes from the bean, which both pickers keep in
                    // sync. In add mode it comes from areaCode.
                    if (addressBean != null) {
                        param.setCode(addressBean.getAreaId());
                    } else {
                        param.setCode(areaCode);
                    }
                    // The reply arrives in queryAddressFourNameSuccess or
                    // queryAddressFourNameFailed.
                    mPresenter.queryAddressFourName(param);
                }
                break;
            case R.id.save_address_tv:
                // The checks run in order and stop at the first empty field. The street check has
                // its own message because choosing a new region in the dialog clears tvStreet.
                if (etName.getText().toString().length() == 0) {
                    showToast("请填写完整收货地址信息");
                    return;
                }
                if (etPhone.getText().toString().length() == 0) {
                    showToast("请填写完整收货地址信息");
                    return;
                }
                if (etDetailedAddress.getText().toString().length() == 0) {
                    showToast("请填写完整收货地址信息");
                    return;
                }
                if (etAddress.getText().toString().length() == 0) {
                    showToast("请填写完整收货地址信息");
                    return;
                }
                if (tvStreet.getText().toString().length() == 0) {
                    showToast("请选择所在街道或乡镇信息");
                    return;
                }
                // This guard comes after the checks, so a form that fails a check never sets the
                // flag.
                if (isCommit) {
                    showToast("数据提交中，请稍后");
                    return;
                }
                isCommit = true;
                RequestSaveAddressBean param = new RequestSaveAddressBean();
                param.setConsigneeName(etName.getText().toString());
                param.setConsigneeNumber(etPhone.getText().toString());
                param.setIsDefaltAddress(selectedDefaultAddressSb.isChecked() ? 1 : 0);
                param.setDeliveryAddress(etDetailedAddress.getText().toString());
                param.setTwonId(townId);
                param.setTwonName(townName);

                // For example, an add made with no stored codes sends provinceId, cityId and
                // areaId as 0.
                if (TextUtils.isEmpty(areaCode)) {
                    areaCode = "0";
                }
                if (TextUtils.isEmpty(cityCode)) {
                    cityCode = "0";
                }
                if (TextUtils.isEmpty(provinceCode)) {
                    provinceCode = "0";
                }

                if (addressBean != null) {
                    if (TextUtils.isEmpty(addressBean.getProvinceId())) {
                        addressBean.setProvinceId("0");
                    }
                    if (TextUtils.isEmpty(addressBean.getCityId())) {
                        addressBean.setCityId("0");
                    }
                    if (TextUtils.isEmpty(addressBean.getAreaId())) {
                        addressBean.setAreaId("0");
                    }
                }
                //编辑地址接口
                if (mode == 1) {
                    // Edit mode takes every region field and both coordinates from addressBean. It
                    // also sends the existing deliveryAddressId so the server updates that record.
                    param.setProvinceId(Integer.parseInt(addressBean.getProvinceId()));
                    param.setProvinceName(addressBean.getProvinceName());
                    param.setCityId(Integer.parseInt(addressBean.getCityId()));
                    param.setCityName(addressBean.getCityName());
                    param.setAreaId(Integer.parseInt(addressBean.getAreaId()));
                    param.setAreaName(addressBean.getAreaName());
                    param.setDeliveryAddressId(addressBean.getDeliveryAddressId());
                    param.setLat(addressBean.getLat());
                    param.setLng(addressBean.getLng());
                    mPresenter.editAddress(param);
                } else {//添加地址
                    // Add mode uses the activity fields directly. Coordinates come from the map
                    // pick, or are "0" when the region came only from the dialog.
                    param.setProvinceId(Integer.parseInt(provinceCode));
                    param.setProvinceName(provinceStr);
                    param.setCityId(Integer.parseInt(cityCode));
                    param.setCityName(cityStr);
                    param.setAreaId(Integer.parseInt(areaCode));
                    param.setAreaName(areaStr);
                    param.setLat(poiInfo == null ? "0" : String.valueOf(poiInfo.getLocation().latitude));
                    param.setLng(poiInfo == null ? "0" : String.valueOf(poiInfo.getLocation().longitude));
                    mPresenter.saveAddress(param);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so the views can be updated here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressSelectedEvent model) {
        poiInfo = model.poiInfo;
        provinceCode = model.provinceCode;
        cityCode = model.cityCode;
        areaCode = model.areaCode;

        // Removes the province, city and area names from the full address to leave the street
        // part. For example, address "ABRoad 5" with province "A", city "B" and area "" leaves
        // "Road 5", which becomes "Road 5(name)" in the detail field.
        String streetStr = poiInfo.getAddress()//完整地址
                .replace(poiInfo.getProvince(), "")//省
                .replace(poiInfo.getCity(), "")//市
                .replace(poiInfo.getArea(), "");//区
        etDetailedAddress.setText(streetStr + "(" + poiInfo.getName() + ")");
        etAddress.setText(poiInfo.getProvince() + " " + poiInfo.getCity() + " " + poiInfo.getArea());
        // In edit mode the bean is updated as well, because the edit request reads ids, names and
        // coordinates from it. Unlike the city dialog, this path leaves tvStreet as it was.
        if (mode == 1) {//地图选择同步修改接口经纬度
            addressBean.setProvinceName(poiInfo.getProvince());
            addressBean.setCityName(poiInfo.getCity());
            addressBean.setAreaName(poiInfo.getArea());
            addressBean.setProvinceId(model.provinceCode);
            addressBean.setCityId(model.cityCode);
            addressBean.setAreaId(model.areaCode);
            addressBean.setLat(String.valueOf(poiInfo.getLocation().latitude));
            addressBean.setLng(String.valueOf(poiInfo.getLocation().longitude));
        }
    }

    /**
     * Opens the region dialog with the current names preselected. On confirm it stores the names
     * and codes, mirrors them into addressBean when editing, and clears tvStreet, so a street must
     * be picked again for the new area before saving.
     */
    private void showCityPickerPop() {
        new SelectCityDialog(this)
                .initData(provinceStr, cityStr, areaStr).
                listener(new SelectCityDialog.OnSelectCityDialogListener() {
                    @Override
                    public void onSelectListener(SelectCityItemBean mProvinceBean, SelectCityItemBean mCityBean, SelectCityItemBean mAreaBean) {
                        provinceStr = mProvinceBean.getName();
                        areaStr = mAreaBean.getName();
                        cityStr = mCityBean.getName();
                        provinceCode = mProvinceBean.getCode();
                        areaCode = mAreaBean.getCode();
                        cityCode = mCityBean.getCode();
                        if (addressBean != null) {//选择省后需要同步到修改接口
                            addressBean.setProvinceName(provinceStr);
                            addressBean.setProvinceId(mProvinceBean.getCode());
                            addressBean.setCityName(cityStr);
                            addressBean.setCityId(mCityBean.getCode());
                            addressBean.setAreaName(areaStr);
                            addressBean.setAreaId(mAreaBean.getCode());
                        }
                        etAddress.setText(provinceStr + " " + cityStr + " " + areaStr);
                        tvStreet.setText("");
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initUi.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void saveAddressSuccess(BaseResCallBack model) {
        showToast("保存成功");
        // Returns RESULT_OK with no intent data to the screen that started this one.
        setResult(RESULT_OK, null);
        finish();
        isCommit = false;
    }

    @Override
    public void saveAddressFailed(BaseResCallBack model) {
        showToast(model.getMessage());
        isCommit = false;
    }

    @Override
    public void editAddressSuccess(BaseResCallBack model) {
        showToast("保存成功");
        setResult(RESULT_OK, null);
        finish();
        isCommit = false;
    }

    @Override
    public void editAddressFailed(BaseResCallBack model) {
        isCommit = false;
        showToast(model.getMessage());
    }

    /**
     * Created once and reused across street queries; each query replaces its data and its
     * listener.
     */
    CommonPickerPopup streetPop;

    @Override
    public void queryAddressFourNameSuccess(BaseResCallBack<List<FourAddressBean>> model) {
        // A null list shows no picker. An empty list also shows nothing, because of the size check
        // below.
        if (model.getContext() == null) return;//街道信息没有数据
        List<FourAddressBean> fourAddressBeanList = model.getContext();
        List<String> modelFinal = new ArrayList<>();
        // Index of the town whose name equals the current tvStreet text, so the picker opens on
        // the current choice. It stays 0 when no name matches.
        int defaultSelect = 0;
        for (int i = 0; i < fourAddressBeanList.size(); i++) {
            modelFinal.add(fourAddressBeanList.get(i).getName());
            if (fourAddressBeanList.get(i).getName().equals(tvStreet.getText().toString())) {
                defaultSelect = i;//设置默认select
            }
        }
        if (modelFinal.size() > 0) {
            if (streetPop == null) {
                streetPop = new CommonPickerPopup(this);
            }
            streetPop.setPickerData(modelFinal)
                    .setCenterTitle("请选择所在街道/乡镇")
                    .setCurrentItem(defaultSelect);
            // The listener captures this query's list, so a picked position indexes the same list
            // the picker shows.
            streetPop.setCommonPickerListener(new CommonPickerListener() {
                @Override
                public void onItemSelected(int position, String selectedText) {
                    townId = fourAddressBeanList.get(position).getCode();
                    townName = fourAddressBeanList.get(position).getName();
                    tvStreet.setText(townName);
                }
            });
            new XPopup.Builder(this)
                    .asCustom(streetPop)
                    .show();

        }
    }

    @Override
    public void queryAddressFourNameFailed(BaseResCallBack<List<FourAddressBean>> model) {
        showToast(model.getMessage());
    }

    @Override
    public void onAllError(Throwable throwable) {
        // Errors also clear isCommit, so the user can tap save again.
        isCommit = false;
        showToast(throwable.getMessage());
        super.onAllError(throwable);
    }
}
