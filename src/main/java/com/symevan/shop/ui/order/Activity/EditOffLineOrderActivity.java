/*
 * Collects an offline payment record for the order given by the "tid" extra and submits it through
 * the presenter. The record holds a pay time, one uploaded voucher image URL, a remark and a
 * receiving bank account. The time defaults to now and can be changed in a picker. The image is
 * chosen in PictureSelector, arrives in onActivityResult and is uploaded, and the returned URL is
 * stored. The bank list is fetched, shown in CompanyBankListActivity, and the chosen account
 * returns as a CompanyBankEvent, which is why the activity is registered with EventBus in initUi
 * and unregistered in onDestroy. Submit requires all four values, and a successful commit opens
 * the pay-success screen.
 */
package com.symevan.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.order.Bean.CompanyBankBean;
import com.symevan.shop.ui.order.Bean.OfflinOrderCommitBean;
import com.symevan.shop.ui.order.contract.EditOfflineOrderContract;
import com.symevan.shop.ui.order.event.CompanyBankEvent;
import com.symevan.shop.ui.order.presenter.EditOfflinOrderPresenter;
import com.symevan.shop.util.GlideEngine;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *编辑线下支付信息
 */
public class EditOffLineOrderActivity extends BaseActivity<EditOfflinOrderPresenter> implements EditOfflineOrderContract.View {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.upload_image_iv)
    ImageView uploadImageIv;
    @BindView(R.id.pay_info_et)
    EditText payInfoEt;
    @BindView(R.id.store_money_number)
    TextView storeMoneyNumber;
    @BindView(R.id.commit_info_tv)
    TextView commitInfoTv;
    /**
     * Starts as the current time and is replaced only by a confirmed picker choice. It always uses
     * the "yyyy-MM-dd HH:mm:ss" pattern, with 24-hour hours.
     */
    private String selectedTime;
    private List<LocalMedia> mediaList;
    /**
     * First URL from a successful upload; it stays null until then, and submit refuses to run
     * while it is null.
     */
    private String imageUrl;
    /**
     * Set only by onEvent when a bank is chosen on the bank list screen.
     */
    private CompanyBankBean companyBankBean;
    private String tid;

    @Override
    protected int initContentLayout() {
        return R.layout.act_edit_offline_order;
    }

    @Override
    protected EditOfflinOrderPresenter getPresenter() {
        return new EditOfflinOrderPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        //收款银行的更新通过EventBus接收
        EventBus.getDefault().register(EditOffLineOrderActivity.this);
        tid = getIntent().getStringExtra("tid");

        selectedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        payTimeTv.setText(selectedTime);
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("填写付款单");
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.pay_time_tv, R.id.store_money_number, R.id.upload_image_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.pay_time_tv:
                // Only onTimeConfirm updates the chosen time. Scrolling the picker without
                // confirming changes nothing.
                TimePickerPopup timePickerPopup = new TimePickerPopup(this)
                        .setMode(TimePickerPopup.Mode.YMDHMS)
                        .setTimePickerListener(new TimePickerListener() {
                            @Override
                            public void onTimeChanged(Date date) {

                            }

                            @Override
                            public void onTimeConfirm(Date date, View view) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                selectedTime = simpleDateFormat.format(date);
                                payTimeTv.setText(selectedTime);
                            }
                        });
                new XPopup.Builder(EditOffLineOrderActivity.this)
                        .asCustom(timePickerPopup)
                        .show();
                break;

            case R.id.store_money_number:
                // The result callback decides whether the bank list screen opens or a "no data"
                // toast shows.
                mPresenter.getCompanyBankList();
                break;
            case R.id.upload_image_iv:
                // Allows one compressed image, and the result comes back through onActivityResult
                // under CHOOSE_REQUEST.
                PictureSelector.create(EditOffLineOrderActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(1)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection ends here, so no upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    if (mediaList != null && mediaList.size() > 0) {
                        uploadImage();
                    }
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia localMedia : mediaList) {
            // Zero-size entries are skipped. The compressed path is used because compress(true) is
            // set on the selector. If every entry is skipped, an empty part list is still sent.
            if (localMedia.getSize() > 0) {
                File file = new File(localMedia.getCompressPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // Each file is sent as a form part named "uploadFile".
                MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
                parts.add(part);
            }
        }
        mPresenter.pushEstimateInage(parts);
    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack) {
        // Only the first returned URL is kept; an empty or null list counts as a failed upload.
        if (baseResCallBack.getContext() != null && baseResCallBack.getContext().size() > 0) {
            showToast("上传成功");
            imageUrl = baseResCallBack.getContext().get(0);
            Glide.with(this).load(imageUrl).into(uploadImageIv);
        } else {
            showToast("上传失败");

        }
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void commitOfflinOrderSuccess(BaseResCallBack baseResCallBack) {
        // Opens the success screen with the order id but leaves this activity on the back stack.
        Intent intent = new Intent(EditOffLineOrderActivity.this, OfflineOrderPaySuccessActivity.class);
        intent.putExtra("tid", tid);
        startActivity(intent);
    }

    @Override
    public void commitOfflinOrderFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getCompanyBankListSuccess(BaseResCallBack<List<CompanyBankBean>> baseResCallBack) {
        if ((baseResCallBack.getContext() != null) && (baseResCallBack.getContext().size() > 0)) {
            Intent intent = new Intent(EditOffLineOrderActivity.this, CompanyBankListActivity.class);
            // The returned list is passed whole as a Serializable extra, and the selection comes
            // back later as a CompanyBankEvent.
            intent.putExtra("data", (Serializable) baseResCallBack.getContext());
            startActivity(intent);
        } else {
            showToast("没有数据");
        }

    }

    @Override
    public void getCompanyBankListFailed(BaseResCallBack<List<CompanyBankBean>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @OnClick(R.id.commit_info_tv)
    public void onViewClicked() {
        // All four checks show the same toast, so the user is not told which field is missing.
        if(companyBankBean==null){
            showToast("请填写完整信息");
            return;
        }
        if(selectedTime==null){
            showToast("请填写完整信息");
            return;
        }
        if(imageUrl==null){
            showToast("请填写完整信息");
            return;
        }
        // The remark is sent exactly as typed, without trimming, so a remark of only spaces passes
        // this check.
        if(payInfoEt.getText().toString()==null || payInfoEt.getText().toString().length()==0){
            showToast("请填写完整信息");
            return;
        }
        OfflinOrderCommitBean offlinOrderCommitBean=new OfflinOrderCommitBean();
        offlinOrderCommitBean.setCreateTime(selectedTime);
        offlinOrderCommitBean.setRemark(payInfoEt.getText().toString());
        // The single uploaded URL goes into the encloses field.
        offlinOrderCommitBean.setEncloses(imageUrl);
        offlinOrderCommitBean.setAccountId(companyBankBean.getAccountId());
        offlinOrderCommitBean.setTid(tid);
        mPresenter.commitOfflinOrder(offlinOrderCommitBean);
    }

    /**
     * 更新选中的收款银行的信息数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CompanyBankEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, so the label can be set directly.
        // Bank name and number are joined with no separator.
        companyBankBean=event.companyBankBean;
        storeMoneyNumber.setText(event.companyBankBean.getBankName()+event.companyBankBean.getBankNo());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(EditOffLineOrderActivity.this);

    }
}
