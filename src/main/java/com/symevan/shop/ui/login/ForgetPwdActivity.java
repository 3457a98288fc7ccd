/*
 * Verifies a phone number by SMS code before a password reset. When a user is logged in, initData
 * asks the presenter for the account phone and fills it in; the user then requests a code, which
 * starts a 60-second countdown on success, and submits phone and code with the action-bar button.
 * A successful check opens SetNewPwdActivity with phone, code and the returned id, and a later
 * EditNewPwdEvent on the EventBus closes this screen. The EventBus registration made in initUi is
 * undone in onDestroy, which also cancels the timer.
 */
package com.symevan.shop.ui.login;

import android.content.Intent;
import android.view.View;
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
import com.symevan.shop.ui.info_set.Bean.QueryUserPhoneBean;
import com.symevan.shop.ui.login.Bean.RegiestBean;
import com.symevan.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.symevan.shop.ui.login.Event.EditNewPwdEvent;
import com.symevan.shop.ui.login.contract.EditPwdContract;
import com.symevan.shop.ui.login.presenter.EditPwdPresenter;
import com.symevan.shop.util.ActivityUtil;
import com.symevan.shop.util.CountDownTimerUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:忘记密码/修改密码，验证手机号码
 */
public class ForgetPwdActivity extends BaseActivity<EditPwdPresenter> implements EditPwdContract.EditPwdView {

    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_sms_code_et)
    EditText etSmsCodeEt;
    @BindView(R.id.get_sms_code_tv)
    TextView getSmsCodeTv;

    /**
     * Created on the first successful code request and reused after that; null until then.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Re-read from the input on each click, so it holds the phone as of the latest click when
     * enterSmsCodeSuccess forwards it.
     */
    private String phone;
    private String smsCode;

    @Override
    protected int initContentLayout() {
        return R.layout.act_forget_pwd;
    }

    @Override
    protected EditPwdPresenter getPresenter() {
        return new EditPwdPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding has to come before the action-bar texts below, since the bound views are null
        // until then.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so that onEvent can close this screen.
        EventBus.getDefault().register(this);
        tvActionBarCenter.setText("验证手机号码");
        tvActionBarRight.setText("下一步");
    }

    @Override
    protected void initData() {
        // The phone is prefilled only for a logged-in user; otherwise the field starts empty.
        if (XiYaYaApplicationLike.userBean != null) {
            mPresenter.queryUserPhone();
        }
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.tv_actionBar_right, R.id.get_sms_code_tv})
    public void onViewClicked(View view) {
        // Read before the switch so that the code request and the submit both use the same trimmed
        // value.
        phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.get_sms_code_tv:
                if (!ActivityUtil.checkPhone(phone)) {
                    showToast(getResources().getString(R.string.rule_phone));
                    return;
                }
                RegiestGetSmsCodeBean smsCodeBean = new RegiestGetSmsCodeBean();
                smsCodeBean.setCustomerAccount(phone);
                mPresenter.forgetGetSMSCode(smsCodeBean);
                break;
            case R.id.tv_actionBar_right:
                // The phone is checked first, so a bad phone is reported even when the code is
                // also invalid.
                smsCode = etSmsCodeEt.getText().toString().trim();
                if (!ActivityUtil.checkPhone(phone)) {
                    showToast(getResources().getString(R.string.rule_phone));
                    return;
                }
                if (!ActivityUtil.checkSmsCode(smsCode)) {
                    showToast("请输入正确的验证码");
                    return;
                }
                RegiestBean regiestBean = new RegiestBean();
                regiestBean.setCustomerAccount(phone);
                regiestBean.setVerifyCode(smsCode);
                mPresenter.enterSmsCode(regiestBean);
                break;
        }
    }

    @Override
    public void queryUserPhoneSuccess(BaseResCallBack<QueryUserPhoneBean> res) {
        // A null payload leaves the phone field as it was.
        if (res.getContext() != null) {
            etPhone.setText(res.getContext().getCustomerAccount());
        }
    }

    @Override
    public void queryUserPhoneFailed(BaseResCallBack<QueryUserPhoneBean> res) {
        showToast(res.getMessage());
    }

    @Override
    public void forgetSMSCodeSuccess(BaseResCallBack res) {
        showToast("验证码已发送");
        // The countdown starts only after the send succeeds, so a failed send leaves the button
        // clickable.
        startTimerDown();
    }

    @Override
    public void forgetSMSCodeFailed(BaseResCallBack res) {
        showToast(res.getMessage());
    }

    @Override
    public void enterSmsCodeSuccess(BaseResCallBack<String> res) {
        Intent intent = new Intent(this, SetNewPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("smsCode", smsCode);
        // uid is the string payload of the check response, passed on together with the phone and
        // the code.
        intent.putExtra("uid", res.getContext());
        startActivity(intent);
    }

    @Override
    public void enterSmsCodeFailed(BaseResCallBack<String> res) {
        showToast(res.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EditNewPwdEvent event) {
        // Finishes this verification screen whenever an EditNewPwdEvent is posted; delivery
        // happens on the main thread.
        finish();
    }

    /**
     * 开始倒计时
     */
    private void startTimerDown() {
        // The timer and its callbacks are built once; later calls only restart it.
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = new CountDownTimerUtils(1000 * 60, 1000);
            mCountDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
                @Override
                public void onChange(long millisUntilFinished) {
                    // Example: with 42,500 ms left, integer division by 1000 gives 42 for the
                    // label, and the view stays unclickable while counting.
                    getSmsCodeTv.setText(String.format(Locale.CHINA, getResources().getString(R.string.string_content_28_2), (millisUntilFinished / 1000)));
                    getSmsCodeTv.setClickable(false);
                }

                @Override
                public void onFinish() {
                    // After the 60 seconds the label is restored and the view accepts clicks
                    // again.
                    getSmsCodeTv.setText(getResources().getString(R.string.string_content_76_2));
                    getSmsCodeTv.setClickable(true);
                }
            });
        }
        mCountDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further onChange calls against this destroyed activity's
        // views.
        EventBus.getDefault().unregister(this);
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
