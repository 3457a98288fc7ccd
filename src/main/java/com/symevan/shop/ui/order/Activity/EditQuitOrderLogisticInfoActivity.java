/*
 * Lets the user enter return shipment details for an order, namely a carrier, a ship date and a
 * tracking number, and then submits them. On start it reads the order number and order type from
 * the intent and asks the presenter for the carrier list, which arrives later through
 * getQuitOrderLogisticCompanySuccess. Taps open a wheel picker for carriers and a date picker for
 * the ship date, both shown through XPopup, which set selectedIndex and time. Saving validates all
 * three inputs, builds a CommitQuitOrderInfoBean and sends it through the presenter. On success it
 * posts a QuitOrderRefreshEvent carrying the type and closes.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.order.Bean.CommitQuitOrderInfoBean;
import com.symevan.shop.ui.order.Bean.QuitOrderLogisticCompanyBean;
import com.symevan.shop.ui.order.contract.EditUserQuitInfoContract;
import com.symevan.shop.ui.order.event.QuitOrderRefreshEvent;
import com.symevan.shop.ui.order.presenter.EditQuitOrderInfoPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view side of EditUserQuitInfoContract, receiving the presenter's success and failure
 * callbacks for loading carriers and for submitting.
 */
public class EditQuitOrderLogisticInfoActivity extends BaseActivity<EditQuitOrderInfoPresenter> implements EditUserQuitInfoContract.View {


    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.logistic_company)
    SuperTextView logisticCompany;
    @BindView(R.id.logistic_number)
    EditText logisticNumber;
    @BindView(R.id.logistic_send_time)
    SuperTextView logisticSendTime;
    @BindView(R.id.save_tv)
    TextView saveTv;

    private BasePopupView basePopupView;
    /**
     * Index into logisticCompanyBeans of the chosen carrier. A value of -1 means none has been
     * chosen yet, which blocks saving and makes the picker open on the first entry.
     */
    private int selectedIndex = -1;
    /**
     * Chosen ship date formatted as yyyy-MM-dd. It stays null until the date picker is confirmed,
     * and while null it blocks saving.
     */
    private String time;
    /**
     * 订单类型，刷新事件中回传
     */
    private String type;
    /**
     * 提交退货信息时使用的单号
     */
    private String rid;
    /**
     * 物流公司列表
     */
    private List<QuitOrderLogisticCompanyBean> logisticCompanyBeans;

    @Override
    protected EditQuitOrderInfoPresenter getPresenter() {
        return new EditQuitOrderInfoPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_edit_quit_order_logistic_info;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must come before any use of the annotated fields, because initData writes to
        // tvActionBarCenter.
        ButterKnife.bind(this);
        rid = getIntent().getStringExtra("rid");
        type = getIntent().getStringExtra("orderType");
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("填写退货信息");
        // The result arrives asynchronously, and until it does the carrier row ignores taps.
        mPresenter.getQuitOrderLogisticCompany();
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.logistic_company, R.id.logistic_send_time, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.logistic_company:
                // No list has been loaded yet (the request is pending or failed), so the tap does
                // nothing.
                if (logisticCompanyBeans == null) {
                    return;
                }
                CommonPickerPopup commonPickerPopup = new CommonPickerPopup(this);
                // The picker shows carrier names in list order, so the chosen position indexes
                // directly back into logisticCompanyBeans.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < logisticCompanyBeans.size(); i++) {
                    list.add(logisticCompanyBeans.get(i).getExpressName());
                }
                // Reopens on the previous choice, or on the first entry when nothing has been
                // chosen.
                commonPickerPopup.setPickerData(list).setCurrentItem(selectedIndex == -1 ? 0 : selectedIndex);
                commonPickerPopup.setCommonPickerListener(new CommonPickerListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        logisticCompany.setRightString(item);
                        selectedIndex = position;
                    }
                });
                new XPopup.Builder(EditQuitOrderLogisticInfoActivity.this).asCustom(commonPickerPopup).show();
                break;
            case R.id.logistic_send_time:
                selectedTime();
                break;
            case R.id.save_tv:
                if (selectedIndex == -1) {
                    showToast("请选择物流公司");
                    return;
                }
                if (time == null) {
                    showToast("请选择发货时间");
                    return;
                }
                // Only an empty field is rejected; whitespace-only text passes.
                if (logisticNumber.getText().toString() == null || logisticNumber.getText().toString().length() == 0) {
                    showToast("请填写物流单号");
                    return;
                }
                CommitQuitOrderInfoBean commitQuitOrderInfoBean = new CommitQuitOrderInfoBean();
                // The code and the name both come from the same selected entry, so they always
                // describe the same carrier.
                commitQuitOrderInfoBean.setCode(logisticCompanyBeans.get(selectedIndex).getExpressCode());// 物流公司编码
                commitQuitOrderInfoBean.setCompany(logisticCompanyBeans.get(selectedIndex).getExpressName());// 物流公司名
                // Only a date is picked, so a fixed time of day is appended: a picked value shaped
                // yyyy-MM-dd becomes "yyyy-MM-dd 08:00:00".
                commitQuitOrderInfoBean.setCreateTime(time + " 08:00:00");// 物流时间
                commitQuitOrderInfoBean.setWareId(1);
                commitQuitOrderInfoBean.setMatchWareHouseFlag(true);
                commitQuitOrderInfoBean.setNo(logisticNumber.getText().toString());// 物流运单号
                mPresenter.commitQuitOrderInfo(rid, commitQuitOrderInfoBean);
                break;
        }
    }

    /**
     * 选择发货日期
     */
    public void selectedTime() {
        TimePickerPopup timePickerPopup = new TimePickerPopup(EditQuitOrderLogisticInfoActivity.this)
                .setDefaultDate(Calendar.getInstance())
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // The same pattern produces both the displayed text and the stored time,
                        // so the date shown is the date submitted.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        logisticSendTime.setRightString(simpleDateFormat.format(date));
                        time = simpleDateFormat.format(date);
                    }
                });
        new XPopup.Builder(EditQuitOrderLogisticInfoActivity.this).asCustom(timePickerPopup).show();
    }

    @Override
    public void getQuitOrderLogisticCompanySuccess(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> baseResCallBack) {
        // A null payload leaves any earlier list in place, so the picker keeps working with the
        // previous carriers.
        if (baseResCallBack.getContext() != null) {
            logisticCompanyBeans = baseResCallBack.getContext();
        }
    }

    @Override
    public void getQuitOrderLogisticCompanyFailed(BaseResCallBack<List<QuitOrderLogisticCompanyBean>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void commitQuitOrderInfoSuccess(BaseResCallBack baseResCallBack) {
        showToast("保存成功");
        // Posts the order type read from the intent, which is null if the intent lacked it, before
        // closing the screen.
        EventBus.getDefault().post(new QuitOrderRefreshEvent(type));
        finish();
    }

    @Override
    public void commitQuitOrderInfoFailed(BaseResCallBack baseResCallBack) {
        // On failure the screen stays open with its inputs intact, so the user can try saving
        // again.
        showToast(baseResCallBack.getMessage());
    }

}
