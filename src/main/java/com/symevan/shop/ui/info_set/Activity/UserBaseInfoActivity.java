/*
 * Shows and edits a customer's basic profile: nickname, contact name and phone, gender, birthday,
 * region, street address and avatar. On start the screen is pre-filled from an intent extra and an
 * app-wide login object. The presenter then fetches the stored profile, and getUserBaseInfoSuccess
 * overwrites those fields and keeps the record for its customer ids. Dialogs and pickers write
 * into the text views and into fields holding region codes, the gender index and the birthday
 * string. The save button validates the views, builds a request from them and hands it to the
 * presenter, so saving needs a successful load first.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.manage.AddressManager;
import com.symevan.shop.ui.info_set.Bean.JsonAddressBean;
import com.symevan.shop.ui.info_set.Bean.RequestEditUserBaseInfoBean;
import com.symevan.shop.ui.info_set.Bean.SelectCityItemBean;
import com.symevan.shop.ui.info_set.Bean.UserBaseInfoBean;
import com.symevan.shop.ui.info_set.contract.UserBaseInfoContract;
import com.symevan.shop.ui.info_set.dialog.SelectCityDialog;
import com.symevan.shop.ui.info_set.presenter.UserBaseInfoPresenter;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.util.ActivityUtil;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.view.EditTextDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the contract's View: the presenter built in getPresenter reports back through the four
 * success and failure methods at the bottom.
 */
public class UserBaseInfoActivity extends BaseActivity<UserBaseInfoPresenter> implements UserBaseInfoContract.View {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.set_user_icon)
    RelativeLayout setUserIcon;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv_nick_left)
    ImageView ivNickLeft;
    @BindView(R.id.user_icon_iv)
    ImageView userIconIv;
    @BindView(R.id.iv_sex_left)
    ImageView ivSexLeft;
    @BindView(R.id.iv_truename_left)
    ImageView ivTruenameLeft;
    @BindView(R.id.iv_job_left)
    ImageView ivJobLeft;
    @BindView(R.id.iv_age_left)
    ImageView ivAgeLeft;
    @BindView(R.id.iv_province_left)
    ImageView ivProvinceLeft;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_info_have_suprise_tv)
    TextView editInfoHaveSupriseTv;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Province, city and area are each kept as a code and name pair. The codes go into the save
     * request, and the names feed the region dialog and the region text.
     */
    private String pCode;
    private String pName;
    private String cCode;
    private String cName;
    private String aCode;
    private String aName;
    /**
     * Gender list popup, built on the first call to setSex and reshown on later calls.
     */
    private BasePopupView basePopupView;
    /**
     * Equals the index of the chosen entry in the gender list, so picking the second entry stores
     * 1.
     */
    private int sexMode;//0女1男
    /**
     * Stays null until the profile load succeeds; save refuses to run while it is null because the
     * customer and detail ids come from it.
     */
    private UserBaseInfoBean infoBean;
    /**
     * Birthday as yyyy-MM-dd text, set by the date picker or by the profile load and sent
     * unchanged on save; null if neither has run.
     */
    private String selectedTime;

    @Override
    protected UserBaseInfoPresenter getPresenter() {
        return new UserBaseInfoPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_base_info;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Every @BindView field is null until this call, so it must come before any view access
        // below.
        ButterKnife.bind(this);
        tvActionBarCenter.setText("基础信息");
        // If the "userInfo" extra is absent, nothing is pre-filled here and the screen waits for
        // the profile load.
        InviteLoginBean loginBean = (InviteLoginBean) getIntent().getSerializableExtra("userInfo");
        if (loginBean != null) {
            if (loginBean.getCustomerVO() != null && loginBean.getCustomerVO().getCustomerDetail() != null) {
                tvNickname.setText(loginBean.getCustomerVO().getCustomerDetail().getCustomerName());
            }
            // Contact name and phone come from the app-wide user object, not the extra, and are
            // read only when the extra exists because this block is nested inside that check.
            InviteLoginBean inviteLoginBean = XiYaYaApplicationLike.userBean;
            if (inviteLoginBean != null) {
                InviteLoginBean.CustomerVOBean customerVOBean = inviteLoginBean.getCustomerVO();
                if (customerVOBean != null && customerVOBean.getCustomerDetail() != null) {
                    tvName.setText(customerVOBean.getCustomerDetail().getContactName());
                    tvPhone.setText(customerVOBean.getCustomerDetail().getContactPhone());
                }
            }
            // The avatar is loaded only when a head image is present; otherwise the view keeps its
            // layout default until the load callback sets one.
            if (loginBean.getCustomerVO() != null && loginBean.getCustomerVO().getHeadImg() != null)
                GlideEngine.createGlideEngine().loadCircleImage(this, loginBean.getCustomerVO().getHeadImg(), userIconIv);
        }

    }

    @Override
    protected void initData() {
        // Starts the profile fetch; results arrive through getUserBaseInfoSuccess or
        // getUserBaseInfoFailed.
        mPresenter.getUserBaseInfo();
    }

    @OnClick({R.id.rl_nickname, R.id.rl_address,R.id.iv_actionBar_leftBack, R.id.rl_name, R.id.rl_sex, R.id.rl_birthday, R.id.rl_phone,R.id.btn_save, 2131297955})
    public void onViewClicked(View view) {
        // Each case either opens an editor that writes back into a view or field, closes the
        // screen, or, for the save button, validates and submits; nothing reaches the presenter
        // before save.
        switch (view.getId()) {
            case R.id.rl_nickname:
                // The dialog is pre-filled with the view's current text, and its listener writes
                // the returned string straight back into the view.
                EditTextDialog nickeditDialog = new EditTextDialog(this);
                nickeditDialog.show();
                nickeditDialog.setStr("昵称", "请输入昵称",tvNickname.getText() != null ? tvNickname.getText().toString() : "");
                nickeditDialog.setListener(new EditTextDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String str) {
                        tvNickname.setText(str);
                    }
                });
                break;
            case R.id.rl_name:
                EditTextDialog nameEditDialog = new EditTextDialog(this);
                nameEditDialog.show();
                nameEditDialog.setStr("联系人", "请输入联系人", tvName.getText() != null ? tvName.getText().toString() : "");
                nameEditDialog.setListener(new EditTextDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String str) {
                        tvName.setText(str);
                    }
                });
                break;
            case R.id.rl_phone:
                EditTextDialog phoneEditDialog = new EditTextDialog(this);
                phoneEditDialog.show();
                phoneEditDialog.setStr("联系电话", "请输入联系电话", tvPhone.getText() != null ? tvPhone.getText().toString() : "");
                phoneEditDialog.setListener(new EditTextDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String str) {
                        tvPhone.setText(str);
                    }
                });
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.rl_birthday:
                setUserBrithday();
                break;
            case R.id.rl_sex:
                setSex();
                break;
            case R.id.rl_address:
                showCityPickerPop();
                break;
            case R.id.btn_save:
                // Checks run in this order, and the first empty field shows its toast and stops
                // the save. Gender and birthday are not checked, so unset values go out as 0 and
                // null.
                if (!ActivityUtil.checkStringNoNull(tvNickname.getText().toString())) {
                    showToast("请填写昵称");
                    return;
                }
                if (!ActivityUtil.checkStringNoNull(tvProvince.getText().toString())) {
                    showToast("请选择所在地区");
                    return;
                }
                if (!ActivityUtil.checkStringNoNull(etAddress.getText().toString())) {
                    showToast("请填写详细地址");
                    return;
                }
                if (!ActivityUtil.checkStringNoNull(tvName.getText().toString())) {
                    showToast("请填写联系人");
                    return;
                }
                if (!ActivityUtil.checkStringNoNull(tvPhone.getText().toString())) {
                    showToast("请填写联系电话");
                    return;
                }
                // Reached only when every view is filled; a failed or pending profile load still
                // blocks the save here.
                if (infoBean == null) {
                    showToast("用户信息未加载完成，请稍后再试");
                    return;
                }
                // Text values come from the views; gender, birthday and region codes come from the
                // state fields that the pickers or the load filled.
                RequestEditUserBaseInfoBean requestEditUserBaseInfoBean = new RequestEditUserBaseInfoBean();
                requestEditUserBaseInfoBean.setGender(sexMode);
                requestEditUserBaseInfoBean.setBirthDay(selectedTime);
                requestEditUserBaseInfoBean.setProvinceId(pCode);
                requestEditUserBaseInfoBean.setCityId(cCode);
                requestEditUserBaseInfoBean.setAreaId(aCode);
                requestEditUserBaseInfoBean.setCustomerAddress(etAddress.getText().toString());
                requestEditUserBaseInfoBean.setCustomerName(tvNickname.getText().toString());
                requestEditUserBaseInfoBean.setContactName(tvName.getText().toString());
                requestEditUserBaseInfoBean.setContactPhone(tvPhone.getText().toString());

                // Both ids are taken from the loaded record, so the edit targets the profile that
                // was fetched.
                requestEditUserBaseInfoBean.setCustomerId(infoBean.getCustomerId());
                requestEditUserBaseInfoBean.setCustomerDetailId(infoBean.getCustomerDetailId());
                mPresenter.editUserBaseInfo(requestEditUserBaseInfoBean);
                break;
            default:
                break;
        }
    }

    private void showCityPickerPop() {
        final SelectCityDialog selectCityDialog = new SelectCityDialog(this);
        // Passes the current names, which are null when no profile has loaded and no region has
        // been picked.
        selectCityDialog.initData(pName, cName, aName).listener(new SelectCityDialog.OnSelectCityDialogListener() {
            @Override
            public void onSelectListener(SelectCityItemBean province, SelectCityItemBean city, SelectCityItemBean area) {
                // Names are replaced before the codes are looked up, and a name that is not found
                // leaves its code unchanged from before.
                pName = province.getName();
                cName = city.getName();
                aName = area.getName();
                List<JsonAddressBean> provinces = AddressManager.getInstance().getProvinces();
                if (provinces != null) {
                    for (JsonAddressBean item : provinces) {
                        if (item.getName().equals(pName)) {
                            pCode = item.getCode();
                            break;
                        }
                    }
                }
                // The city code must be resolved before the area loop, which compares each area's
                // city code against cCode.
                List<JsonAddressBean> citys = AddressManager.getInstance().getCitys();
                if (citys != null) {
                    for (JsonAddressBean item : citys) {
                        if (item.getName().equals(cName)) {
                            cCode = item.getCode();
                            break;
                        }
                    }
                }
                List<JsonAddressBean> areas = AddressManager.getInstance().getAreas();
                if (areas != null) {
                    for (JsonAddressBean item : areas) {
                        // An area must match both the chosen name and the city code just found, so
                        // an area whose city code differs from cCode is skipped.
                        if (item.getName().equals(aName) && item.getCityCode().equals(cCode)) {
                            aCode = item.getCode();
                            break;
                        }
                    }
                }
                // Joins the three names with single spaces, e.g. "P C A".
                tvProvince.setText(pName + " " + cName + " " + aName);
            }
        }).show();
    }

    private void setUserBrithday() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DATE);
        calendar.set(currentYear, currentMonth, currentDay);
        calendar.add(Calendar.DATE, 1);
        Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.add(Calendar.DATE, 5);
        // Birth years offered run from 1940 through the current year.
        TimePickerPopup dialogTwo = new TimePickerPopup(this)
                .setYearRange(1940, currentYear)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // A confirmed date of 5 March 1990 becomes "1990-03-05", which is shown
                        // and later sent as the birthday.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        selectedTime = format.format(date);
                        tvBirthday.setText(selectedTime);
                    }
                });
        new XPopup.Builder(this)
                .asCustom(dialogTwo)
                .show();


    }

    private void setSex() {
        // The popup is created and shown together on the first call; later calls only reshow it,
        // keeping the same listener.
        if (basePopupView == null) {
            basePopupView = new XPopup.Builder(getRContext())
                    .asBottomList("请选择一项", new String[]{"女", "男"},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    tvSex.setText(text);
                                    // Saves the list index, so picking the first entry stores 0
                                    // and the second stores 1.
                                    sexMode = position;
                                }
                            }).show();

        } else basePopupView.show();
    }

    @Override
    public void getUserBaseInfoSuccess(BaseResCallBack<UserBaseInfoBean> value) {
        // A response with no payload changes nothing and leaves infoBean null, so save stays
        // blocked.
        if(value.getContext()!=null){
            infoBean = value.getContext();
            tvNickname.setText(infoBean.getCustomerName());
            tvBirthday.setText(infoBean.getBirthDay());
            selectedTime = infoBean.getBirthDay();
            // Any gender value other than 0 is shown as the second option, while sexMode keeps the
            // raw value.
            tvSex.setText(infoBean.getGender() == 0 ? "女" : "男");
            sexMode = infoBean.getGender();
            pCode = infoBean.getProvinceId();
            cCode = infoBean.getCityId();
            aCode = infoBean.getAreaId();
            StringBuilder addressShow = new StringBuilder();

            // Reverses the picker lookup, turning the stored codes into names. A code that is not
            // found leaves its name out of the region text and its name field unchanged.
            List<JsonAddressBean> provinces = AddressManager.getInstance().getProvinces();
            if (provinces != null) {
                for (JsonAddressBean item : provinces) {
                    if (item.getCode().equals(value.getContext().getProvinceId())) {
                        pName = item.getName();
                        addressShow.append(pName).append(" ");
                        break;
                    }
                }
            }
            List<JsonAddressBean> citys = AddressManager.getInstance().getCitys();
            if (citys != null) {
                for (JsonAddressBean item : citys) {
                    if (item.getCode().equals(value.getContext().getCityId())) {
                        cName = item.getName();
                        addressShow.append(cName).append(" ");
                        break;
                    }
                }
            }
            List<JsonAddressBean> areas = AddressManager.getInstance().getAreas();
            if (areas != null) {
                for (JsonAddressBean item : areas) {
                    // Unlike the picker, areas here are matched by code alone, without checking
                    // the city code.
                    if (item.getCode().equals(value.getContext().getAreaId())) {
                        aName = item.getName();
                        addressShow.append(aName);
                        break;
                    }
                }
            }
            tvProvince.setText(addressShow.toString());
            etAddress.setText(infoBean.getCustomerAddress());
            tvName.setText(infoBean.getContactName());
            tvPhone.setText(infoBean.getContactPhone());

            // A missing head image shows the bundled default drawable instead of leaving the
            // earlier image in place.
            if(infoBean.getHeadImg()==null){
                Glide.with(this).load(R.drawable.touxiangmorentu).into(userIconIv);
            }else{
                // The head image is cast to String before loading, so a non-string value would
                // fail with a cast error.
                GlideEngine.createGlideEngine().loadCircleImage(this,(String) infoBean.getHeadImg(),userIconIv);
            }
        }
    }

    @Override
    public void getUserBaseInfoFailed(BaseResCallBack<UserBaseInfoBean> value) {
        // Shows the server's message; the fields keep whatever initUi put there.
        showToast(value.getMessage());
    }

    @Override
    public void editUserBaseInfoSuccess(BaseResCallBack value) {
        // Closes the screen right after a successful save.
        showToast("保存成功");
        finish();
    }

    @Override
    public void editUserBaseInfoFailed(BaseResCallBack value) {
        // On failure the screen stays open with the edited values, so the user can retry.
        showToast(value.getMessage());
    }
}
