/*
 * Lets the user set a new password after verification, using the phone number, SMS code and user
 * ID passed in through the starting Intent. Tapping the right action-bar text builds a request and
 * hands it to the presenter, which reports back through editPwdSuccess or editPwdFailed. On
 * success an EditNewPwdEvent is posted on the default EventBus and the screen closes; on failure
 * the server message is shown. An eye icon switches the password field between masked and plain
 * text.
 */
package com.symevan.shop.ui.login;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.login.Bean.ForgetPwdBean;
import com.symevan.shop.ui.login.Bean.LoginUserBean;
import com.symevan.shop.ui.login.Event.EditNewPwdEvent;
import com.symevan.shop.ui.login.contract.SetNewPwdContract;
import com.symevan.shop.ui.login.presenter.SetNewPwdPresenter;

import org.greenrobot.eventbus.EventBus;

public class SetNewPwdActivity extends BaseActivity<SetNewPwdPresenter> implements SetNewPwdContract.EditSetPwdView {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.et_now_pwd_et)
    EditText etNowPwdEt;
    @BindView(R.id.iv_password_show)
    ImageView ivPasswordShow;
    /**
     * 1 means the password is masked and 2 means it is shown; each tap on the eye icon flips the
     * value.
     */
    private int pwdShowType = 1;

    /**
     * These three are filled from Intent extras in initData and stay null if the caller left them
     * out.
     */
    private String phone;
    private String smsCode;
    private String uid;


    @Override
    protected void initUi() {
        super.initUi();
        // Binding must happen before the action-bar views are used below, or those fields would
        // still be null.
        ButterKnife.bind(this);
        tvActionBarCenter.setText("修改密码");
        tvActionBarRight.setText("提交");
        tvActionBarRight.setVisibility(View.VISIBLE);

    }

    @Override
    protected SetNewPwdPresenter getPresenter() {
        return new SetNewPwdPresenter(this);
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // The screen that starts this one must supply the "phone", "smsCode" and "uid" extras.
        phone = intent.getStringExtra("phone");
        smsCode = intent.getStringExtra("smsCode");
        uid = intent.getStringExtra("uid");

    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_set_pwd;
    }


    @OnClick({R.id.iv_actionBar_leftBack, R.id.tv_actionBar_right, R.id.iv_password_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.tv_actionBar_right:

                ForgetPwdBean bean = new ForgetPwdBean();

                bean.setCustomerAccount(phone);
                bean.setVerifyCode(smsCode);
                // The password is sent exactly as typed, without trimming.
                bean.setCustomerPassword(etNowPwdEt.getText().toString());
                bean.setCustomerId(uid);
                bean.setForgetPassword(false);

                // Nothing is returned here; the outcome comes back through editPwdSuccess or
                // editPwdFailed.
                mPresenter.editPwd(bean);
                break;
            case R.id.iv_password_show:
                // With nothing typed, the tap is ignored and both the icon and the mode stay as
                // they are.
                if (etNowPwdEt.getText() == null || etNowPwdEt.getText().length() == 0) {
                    return;
                }
                if (pwdShowType == 1) { //密码隐藏
                    etNowPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    ivPasswordShow.setImageDrawable(getResources().getDrawable(R.drawable.open_eyes));
                    pwdShowType = 2;

                } else {  //密码显示
                    pwdShowType = 1;
                    etNowPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    ivPasswordShow.setImageDrawable(getResources().getDrawable(R.drawable.close_eyes));
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                etNowPwdEt.setSelection(etNowPwdEt.getText().length());
                break;
        }
    }


    @Override
    public void editPwdSuccess(BaseResCallBack<LoginUserBean> baseResCallBack) {
        showToast("修改成功");

        // Posted before finish, so subscribers learn about the change while this screen closes.
        EventBus.getDefault().post(new EditNewPwdEvent());

        finish();
    }

    @Override
    public void editPwdFailed(BaseResCallBack<LoginUserBean> baseResCallBack) {

        showToast(baseResCallBack.getMessage());
    }
}
