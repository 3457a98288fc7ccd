/*
 * Runs the account registration screen: it checks the phone, SMS code, agreement box and password,
 * asks the presenter for an SMS code, and submits a registration bean whose register type comes
 * from the three type buttons. A non-empty referral job number first goes through checkJob, and
 * only checkJobSuccess then submits the registration with that job number attached. Presenter
 * results come back through the RegiestView callbacks, which show toasts, start the 60-second
 * resend countdown or store the login token. The countdown timer is created once, reused for later
 * requests and cancelled in onDestroy.
 */
package com.symevan.shop.ui.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.CheckJobBean;
import com.symevan.shop.ui.login.Bean.JobExistsBean;
import com.symevan.shop.ui.login.Bean.LoginUserBean;
import com.symevan.shop.ui.login.Bean.RegiestBean;
import com.symevan.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.symevan.shop.ui.login.Event.UserLoginEvent;
import com.symevan.shop.ui.login.contract.RegiestContract;
import com.symevan.shop.ui.login.presenter.RegiestPresenter;
import com.symevan.shop.util.ActivityUtil;
import com.symevan.shop.util.CountDownTimerUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class UserRegiestActivity extends BaseActivity<RegiestPresenter> implements RegiestContract.RegiestView {
    @BindView(R.id.tv_backout)
    ImageView tvBackout;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms_code_et)
    EditText etSmsCodeEt;
    @BindView(R.id.get_sms_code_tv)
    TextView getSmsCodeTv;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password_show)
    ImageView ivPasswordShow;
    @BindView(R.id.user_family_tv)
    TextView userFamilyTv;
    @BindView(R.id.user_unit_tv)
    TextView userUnitTv;
    @BindView(R.id.user_shops_tv)
    TextView userShopsTv;
    @BindView(R.id.recommend_people_et)
    EditText recommendPeopleEt;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.tv_user_permisson)
    TextView tvUserPermisson;
    @BindView(R.id.bt_user_regiest)
    TextView btUserRegiest;
    /**
     * True while the resend countdown is running, false once it finishes; changeSendSMSViewUI
     * reads it to grey out the SMS button and make it unclickable.
     */
    private boolean isSmsVerifyStatus=false;
    private int pwdShowType =1;// 1:hidden   2:shown
    /**
     * Sent to the server as String.valueOf(userType), so the three choices become "0", "1" or "2";
     * it stays 0 unless typeSelected is called.
     */
    private int userType =0;// 0:家庭自用   1：单位自用   2：门店经营
    /**
     * Created lazily on the first successful SMS request and reused for every later one.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_register;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Fills the @BindView fields and hooks up onViewClicked, so no view field may be used
        // before this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected RegiestPresenter getPresenter() {
        return new RegiestPresenter(this);
    }

    @OnClick({R.id.tv_backout, R.id.get_sms_code_tv, R.id.iv_password_show, R.id.user_family_tv, R.id.user_unit_tv, R.id.user_shops_tv, R.id.tv_user_protocol, R.id.tv_user_permisson, R.id.bt_user_regiest})
    public void onViewClicked(View view) {
        // One handler for all nine clickable views; the view id picks the branch.
        switch (view.getId()) {
            case R.id.tv_backout:
                finish();
                break;
            case R.id.get_sms_code_tv:
                // The phone is validated before any request is built, so an invalid number never
                // reaches the presenter.
                if (!ActivityUtil.checkPhone(etPhone.getText().toString())) {
                    showToast(getResources().getString(R.string.rule_phone));
                    return;
                }
                RegiestGetSmsCodeBean codeBean = new RegiestGetSmsCodeBean();
                codeBean.setCustomerAccount(etPhone.getText().toString());
                codeBean.setPatchca("");
                codeBean.setUuid("");
                //go 去发送验证码
                mPresenter.regiestGetSMSCode(codeBean);
                break;
            case R.id.iv_password_show:
                // With an empty password the eye icon does nothing and pwdShowType keeps its
                // value.
                if (etPassword.getText()==null||etPassword.getText().length()==0){
                    return;
                }
                if (pwdShowType ==1){
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPasswordShow.setImageDrawable(getResources().getDrawable(R.drawable.open_eyes));
                    pwdShowType =2;
                }else {
                    pwdShowType =1;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPasswordShow.setImageDrawable(getResources().getDrawable(R.drawable.close_eyes));
                }
                // Puts the cursor back at the end of the text after the transformation method is
                // swapped.
                etPassword.setSelection(etPassword.getText().length());
                break;
            case R.id.user_family_tv:
//                family自用
                typeSelected(0);
                break;
            case R.id.user_unit_tv:
//                unit自用
                typeSelected(1);
                break;
            case R.id.user_shops_tv:
//                shops门店经营
                typeSelected(2);
                break;
            case R.id.tv_user_protocol:
//                用户协议
                if (XiYaYaApplicationLike.baseConfigBean!=null){
                    Intent protocol = new Intent(this, ProtocolActivity.class);
                    protocol.putExtra("name", "会员注册协议");
                    protocol.putExtra("data", XiYaYaApplicationLike.baseConfigBean.getRegisterContent());
                    startActivity(protocol);
                }else {
                    showToast("请等待数据加载完成");
                }
                break;
            case R.id.tv_user_permisson:
//                隐私政策
                if (XiYaYaApplicationLike.baseConfigBean!=null){
                    Intent protocol = new Intent(this, ProtocolActivity.class);
                    protocol.putExtra("name", "隐私权限");
                    protocol.putExtra("data", XiYaYaApplicationLike.baseConfigBean.getPrivacyContent());
                    startActivity(protocol);
                }else {
                    showToast("请等待数据加载完成");
                }
                break;
            case R.id.bt_user_regiest:
//                register
                if (!ActivityUtil.checkPhone(etPhone.getText().toString())) {
                    showToast(getResources().getString(R.string.rule_phone));
                    return;
                }
                if (!ActivityUtil.checkSmsCode(etSmsCodeEt.getText().toString())) {
                    showToast("请输入正确的验证码");
                    return;
                }
                if (!cbProtocol.isChecked()) {
                    showToast(getResources().getString(R.string.rule_protocol));
                    return;
                }
                if (etPassword.getText()==null||"".equals(etPassword.getText().toString())||etPassword.getText().toString().length()<6){
                    showToast("请输入6-16位数字或字母组成的密码");
                    return;
                }else {
                    String jobNo = recommendPeopleEt.getText().toString();
                    // A non-empty referral field delays registration: checkJob runs first and
                    // checkJobSuccess builds the bean. An empty field registers right away with no
                    // employee code.
                    if (jobNo!=null&&jobNo.length()>0){
//                        先验证员工是否存在
                        CheckJobBean checkJobBean = new CheckJobBean();
                        checkJobBean.setJobNo(jobNo);
                        mPresenter.checkJob(checkJobBean);
                    }else {
                        RegiestBean regiestBean = new RegiestBean();
                        regiestBean.setCustomerAccount(etPhone.getText().toString());
                        regiestBean.setVerifyCode(etSmsCodeEt.getText().toString());
                        regiestBean.setCustomerPassword(etPassword.getText().toString());
                        regiestBean.setCustomerRegisterType(String.valueOf(userType));
                        mPresenter.regiest(regiestBean);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the type and highlights the chosen button with the red border and text while
     * resetting the other two; any value other than 0 or 1 takes the shops branch.
     */
    private void typeSelected(int type) {
        userType =type;
        if (type==0){
//                family自用
            userFamilyTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_app_color_line_radius_4));
            userUnitTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_tmpc_radius_4));
            userShopsTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_tmpc_radius_4));
            userFamilyTv.setTextColor(getResources().getColor(R.color.color_primary_red));
            userUnitTv.setTextColor(getResources().getColor(R.color.black_35));
            userShopsTv.setTextColor(getResources().getColor(R.color.black_35));
        }else if (type==1){
//                unit自用
            userUnitTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_app_color_line_radius_4));
            userFamilyTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_tmpc_radius_4));
            userShopsTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_tmpc_radius_4));
            userUnitTv.setTextColor(getResources().getColor(R.color.color_primary_red));
            userFamilyTv.setTextColor(getResources().getColor(R.color.black_35));
            userShopsTv.setTextColor(getResources().getColor(R.color.black_35));
        }else {
//                shops门店经营
            userShopsTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_app_color_line_radius_4));
            userUnitTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_tmpc_radius_4));
            userFamilyTv.setBackground(getResources().getDrawable(R.drawable.shape_bg_tmpc_radius_4));
            userShopsTv.setTextColor(getResources().getColor(R.color.color_primary_red));
            userUnitTv.setTextColor(getResources().getColor(R.color.black_35));
            userFamilyTv.setTextColor(getResources().getColor(R.color.black_35));
        }
    }

    @Override
    public void regiestSuccess(BaseResCallBack<LoginUserBean> back) {
        showToast("注册成功");
        if (back!=null&&back.getContext()!=null){
            // Puts the token in the static header field that RetrofitClient reads, so later
            // requests go out as the new user.
            RetrofitClient.HEADER_TOKEN = back.getContext().getToken();
            preferencesManage.setUserLoginState(true);
            XiYaYaPreferencesManage.getInstance().setLoginName(etPhone.getText().toString());
            //发送广播，提示主界面，更新数据
            EventBus.getDefault().post(new UserLoginEvent(true));
            finish();
        }
    }

    @Override
    public void regiestFailed(BaseResCallBack<LoginUserBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getSMSCodeSuccess(BaseResCallBack back) {
        showToast("验证码已发送");
        // The countdown starts only after the server confirms the code was sent, not when the
        // button is tapped.
        startTimerDown();
    }

    @Override
    public void getSMSCodeFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void checkJobSuccess(BaseResCallBack<JobExistsBean> back) {
        if (back.getContext()!=null){
            if (back.getContext().isExists()){
//                员工工号已验证存在，那么这里注册
                RegiestBean regiestBean = new RegiestBean();
                regiestBean.setCustomerAccount(etPhone.getText().toString());
                regiestBean.setVerifyCode(etSmsCodeEt.getText().toString());
                regiestBean.setCustomerPassword(etPassword.getText().toString());
                regiestBean.setCustomerRegisterType(String.valueOf(userType));
                // Only this path attaches the employee code, read again from the field at the time
                // of the callback.
                regiestBean.setEmployeeCode(recommendPeopleEt.getText().toString());
                mPresenter.regiest(regiestBean);
            }else {
                showToast("请输入正确员工工号");
            }
        }else {
            showToast("请输入正确员工工号");
        }
    }

    @Override
    public void checkJobFailed(BaseResCallBack<JobExistsBean> back) {
        showToast(back.getMessage());
    }

    /**
     * Runs 60000 ms in 1000 ms ticks. The listener is attached only when the timer is first built,
     * and later calls just restart the same timer.
     */
    private void startTimerDown() {
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = new CountDownTimerUtils(60000, 1000);
            mCountDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
                @Override
                public void onChange(long second_finished) {
                    // The tick value is divided by 1000 for the label, so 45000 shows as 45. Each
                    // tick also sets the busy flag, which keeps the button disabled.
                    getSmsCodeTv.setText(String.format(Locale.CHINA, getResources().getString(R.string.string_content_28_2), second_finished / 1000));
                    isSmsVerifyStatus = true;
                    changeSendSMSViewUI();
                }

                @Override
                public void onFinish() {
                    // Puts back the resend text and clears the flag, which makes the button
                    // clickable again.
                    getSmsCodeTv.setText(getResources().getString(R.string.string_content_76_2));
                    isSmsVerifyStatus = false;
                    changeSendSMSViewUI();
                }
            });
        }
        mCountDownTimerUtils.start();
    }

    /**
     * Clickability is how repeat SMS requests are blocked during the countdown; colour alone would
     * not stop taps.
     */
    private void changeSendSMSViewUI() {
        if (isSmsVerifyStatus) {
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.black_35));
            getSmsCodeTv.setClickable(false);
        } else {
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.color_primary_red));
            getSmsCodeTv.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating views after the activity is destroyed; the null
        // check covers screens where no code was ever requested.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
