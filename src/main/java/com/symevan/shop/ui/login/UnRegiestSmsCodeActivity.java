/*
 * Lets a signed-in user request an SMS code and then submit it to cancel the account. The phone
 * number and customer id sent to the server come from the global user bean in
 * XiYaYaApplicationLike; the intent's account string is only shown in the prompt text. A code
 * request goes through the presenter's removeGetSMSCode and comes back in getSMSCodeSuccess or
 * getSMSCodeFailed. A success starts a 60-second countdown that makes the send view unclickable.
 * Submission goes through unRegiest. On success the activity opens UnRegiestSuccess, wipes the
 * stored user and login state, empties the static request token, posts two events and finishes.
 */
package com.symevan.shop.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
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
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.login.Bean.RegiestBean;
import com.symevan.shop.ui.login.Bean.RegiestGetSmsCodeBean;
import com.symevan.shop.ui.login.Event.UnRegiestEvent;
import com.symevan.shop.ui.login.Event.UserLoginEvent;
import com.symevan.shop.ui.login.contract.UnRegiestContract;
import com.symevan.shop.ui.login.presenter.UnRegiestPresenter;
import com.symevan.shop.util.CountDownTimerUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both callback views of UnRegiestContract, so the one presenter built in getPresenter
 * reports both the code-request result and the submission result back here.
 */
public class UnRegiestSmsCodeActivity extends BaseActivity<UnRegiestPresenter> implements UnRegiestContract.UnRegiestGetSMSCodeView, UnRegiestContract.UnRegiestView {


    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.et_sms_code_et)
    EditText etSmsCodeEt;
    @BindView(R.id.get_sms_code_tv)
    TextView getSmsCodeTv;
    /**
     * Acts as the submit button: checkUI enables it only while the code field holds six or more
     * characters.
     */
    @BindView(R.id.textView3)
    TextView textView3;

    /**
     * Created on the first successful code request and reused for every later one; cancelled in
     * onDestroy if it exists.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * True from the first tick until the countdown ends; changeSendSMSViewUI reads it to choose
     * the disabled or the active look.
     */
    private boolean isSmsVerifyStatus = false;
    private String userAccount;
    /**
     * Extra key shared with UnRegiestTitleActivity, which uses it to pass the account on to this
     * screen.
     */
    public static final String ARG_USER_ACCOUNT = "ARG_USER_ACCOUNT";
    @Override
    protected int initContentLayout() {
        return R.layout.act_unrigest_sms_code;
    }

    @Override
    protected UnRegiestPresenter getPresenter() {
        return new UnRegiestPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // The starting intent must carry extras: getExtras() returns null when it has none, and
        // this call would then throw.
        userAccount = getIntent().getExtras().getString(ARG_USER_ACCOUNT);
        // Fields marked with BindView stay null until this call.
        ButterKnife.bind(this);
        tvActionBarCenter.setText("账号注销");
    }

    @Override
    protected void initData() {
        // If the extra held no account, userAccount is null and Java string concatenation appends
        // the text "null".
        nameTv.setText( "请验证手机号码"+userAccount);

        etSmsCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including deletions, so the submit button always matches
                // the current length.
                checkUI(editable);
            }
        });
    }

    private void checkUI(Editable editable) {
        // Only the length is checked, not the characters. For example, five characters keep the
        // button disabled, and six or more enable it.
        if (editable != null && editable.length() >= 6) {
            textView3.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
            textView3.setEnabled(true);
        }else{
            textView3.setBackgroundResource(R.drawable.shape_bg_d8d8d8_radius_16);
            textView3.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.get_sms_code_tv, R.id.textView3})
    public void onViewClicked(View view) {
        // Read fresh on each click; it is null when no user is held in memory.
        InviteLoginBean userBean =  XiYaYaApplicationLike.userBean;
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.get_sms_code_tv:
                // If the user bean or its customer details are missing, the request is still sent,
                // with no account set.
                RegiestGetSmsCodeBean regiestGetSmsCodeBean = new RegiestGetSmsCodeBean();
                if (userBean != null) {
                    InviteLoginBean.CustomerVOBean customerVO = userBean.getCustomerVO();
                    if(customerVO!=null  && customerVO.getCustomerDetail() != null){
                        regiestGetSmsCodeBean.setCustomerAccount(customerVO.getCustomerDetail().getContactPhone());
                    }
                }
                // The outcome comes back through getSMSCodeSuccess or getSMSCodeFailed.
                mPresenter.removeGetSMSCode(regiestGetSmsCodeBean);
                break;
            case R.id.textView3:
                // Account and customer id come from the global user bean, not from userAccount.
                // The verify code is the raw text in the field.
                RegiestBean regiestBean = new RegiestBean();
                if (userBean != null) {
                    InviteLoginBean.CustomerVOBean customerVO = userBean.getCustomerVO();
                    if(customerVO!=null  && customerVO.getCustomerDetail() != null){
                        regiestBean.setCustomerAccount(customerVO.getCustomerDetail().getContactPhone());
                        regiestBean.setCustomerId(customerVO.getCustomerDetail().getCustomerId());
                    }
                }

                regiestBean.setVerifyCode(etSmsCodeEt.getText().toString());
                mPresenter.unRegiest(regiestBean);
                break;
        }
    }



    @Override
    public void getSMSCodeSuccess(BaseResCallBack object) {
        showToast("验证码已发送");
        // The countdown starts only after a reported success, so a failed request leaves the send
        // view clickable.
        startTimerDown();
    }

    @Override
    public void getSMSCodeFailed(BaseResCallBack object) {
        showToast(object.getMessage());
    }




    @Override
    public void unRegiestSuccess(BaseResCallBack object) {
        // The success screen is started before the local login data is wiped and this activity
        // finishes.
        startAct(UnRegiestSuccess.class);
        // Clears the persisted copy here and the in-memory copy below, so both agree that no one
        // is logged in.
        preferencesManage.setUserBean(null);
        preferencesManage.setUserLoginState(false);
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN = "";
        // UserLoginEvent(false) announces the logout; UnRegiestEvent is posted as a separate
        // signal for the cancellation.
        EventBus.getDefault().post(new UserLoginEvent(false));
        EventBus.getDefault().post(new UnRegiestEvent());
        finish();
    }

    @Override
    public void unRiestFailed(BaseResCallBack mobile) {
        showToast(mobile.getMessage());
    }



    /**
     * 开始倒计时
     */
    private void startTimerDown() {
        if (mCountDownTimerUtils == null) {
            // A total of 60,000 ms in 1,000 ms steps. onChange shows whole seconds by integer
            // division; for example, 45,300 ms left displays 45.
            mCountDownTimerUtils = new CountDownTimerUtils(1000 * 60, 1000);
            mCountDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
                @Override
                public void onChange(long millisUntilFinished) {
                    getSmsCodeTv.setText(String.format(Locale.CHINA, UnRegiestSmsCodeActivity.this.getResources().getString(R.string.string_content_28_2), (millisUntilFinished / 1000)));
                    // Set on every tick, not once, so the disabled look is reapplied each second.
                    isSmsVerifyStatus = true;
                    changeSendSMSViewUI();
                }

                @Override
                public void onFinish() {
                    getSmsCodeTv.setText(UnRegiestSmsCodeActivity.this.getResources().getString(R.string.string_content_76_2));
                    isSmsVerifyStatus = false;
                    changeSendSMSViewUI();
                }
            });
        }
        // Runs on every successful request, including when the existing timer is reused.
        mCountDownTimerUtils.start();

    }

    /**
     * 改变发送验证码的ui
     */
    private void changeSendSMSViewUI() {
        if (isSmsVerifyStatus) {
            // 倒计时阶段
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.black_35));
            getSmsCodeTv.setBackgroundResource(R.drawable.shape_bg_d8d8d8_radius_16);
            // Turning off clickability is what blocks repeat requests during the countdown; the
            // grey look alone would not.
            getSmsCodeTv.setClickable(false);
        } else {
            // 倒计时结束
            getSmsCodeTv.setTextColor(getResources().getColor(R.color.white));
            getSmsCodeTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
            getSmsCodeTv.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when no code was ever sent successfully, so this check avoids calling
        // cancel on null.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }
}
