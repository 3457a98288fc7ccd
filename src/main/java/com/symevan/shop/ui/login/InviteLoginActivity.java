/*
 * Runs the invite-code login screen. It checks the phone number, the agreement checkbox and the
 * invite code, then sends a login request through its presenter, which reports back through
 * userLoginSuccess or userLoginFailed. A successful login stores the token, user and login state
 * and opens the main screen. The agreement links open ProtocolActivity with text from the app
 * configuration held by the application, or from saved preferences when none is loaded. An eye
 * icon switches the invite code between masked and plain text.
 */
package com.symevan.shop.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.MainActivity;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.login.Bean.InviteLoginRequest;
import com.symevan.shop.ui.login.contract.InviteLoginContract;
import com.symevan.shop.ui.login.presenter.InviteLoginPresenter;
import com.symevan.shop.util.ActivityUtil;

public class InviteLoginActivity extends BaseActivity<InviteLoginPresenter> implements InviteLoginContract.View{

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_invite)
    EditText mEtInvite;
    @BindView(R.id.iv_invite_show)
    ImageView mImgInviteShow;
    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;
    /**
     * 1 means the invite code is masked and 2 means it is shown; each tap on the eye icon flips
     * the value.
     */
    private int inviteShowType=1;

    @Override
    protected InviteLoginPresenter getPresenter() {
        // Passes this activity to the presenter as its view, so login results come back through
        // the contract callbacks below.
        return new InviteLoginPresenter(this);
    }


    @OnClick({R.id.bt_invite_login, R.id.iv_invite_show, R.id.tv_user_protocol, R.id.tv_user_permisson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_invite_login://登录
                // Both inputs are trimmed, so a code made only of spaces becomes empty and fails
                // the check below.
                String s_invite = mEtInvite.getText().toString().trim();
                String s_phone = mEtPhone.getText().toString().trim();
                // The checks run in a fixed order: phone, then agreement box, then invite code.
                // Only the first failure is shown; a bad phone with an unticked box shows just the
                // phone message.
                if (!ActivityUtil.checkPhone(s_phone)) {
                    showToast(getResources().getString(R.string.rule_phone));
                    return;
                }
                if (!mCbProtocol.isChecked()){
                    showToast(getResources().getString(R.string.rule_protocol));
                    return;
                }
                if (!ActivityUtil.checkStringNoNull(s_invite)){
                    showToast(getResources().getString(R.string.login_input_invite_hint));
                    return;
                }
                //登录
                InviteLoginRequest request = new InviteLoginRequest();
                request.setPhone(s_phone);
                request.setInvitation_num(s_invite);
                //网络去获取
                mPresenter.userLogin(request);
                break;
            case R.id.iv_invite_show:
                // With nothing typed, the tap is ignored and both the icon and the mode stay as
                // they are.
                if (mEtInvite.getText() == null || mEtInvite.getText().length() == 0) {
                    return;
                }
                if (inviteShowType == 1) { //密码隐藏
                    mEtInvite
                            .setTransformationMethod(HideReturnsTransformationMethod
                                    .getInstance());//显示密码
                    mImgInviteShow.setImageDrawable(getResources().getDrawable(R.drawable.zhengyan));
                    inviteShowType = 2;

                } else {  //密码显示
                    inviteShowType = 1;
                    mEtInvite
                            .setTransformationMethod(PasswordTransformationMethod
                                    .getInstance());//隐藏密码
                    mImgInviteShow.setImageDrawable(getResources().getDrawable(R.drawable.biyan));
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                mEtInvite.setSelection(mEtInvite.getText().length());
                break;
            case R.id.tv_user_protocol://用户协议
                String userProtocol;
                // Uses the configuration held by the application when it is loaded and otherwise
                // falls back to the copy saved in preferences.
                if (XiYaYaApplicationLike.baseConfigBean==null){
                    userProtocol= XiYaYaPreferencesManage.getInstance().getPermissionAgreement();
                }else {
                    userProtocol= XiYaYaApplicationLike.baseConfigBean.getCustomerContent();
                }
                // The protocol screen opens only when some agreement text was found.
                if (!TextUtils.isEmpty(userProtocol)){
                    Intent intent1=new Intent(InviteLoginActivity.this,ProtocolActivity.class);
                    intent1.putExtra("name","用户协议");
                    intent1.putExtra("data",userProtocol);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_user_permisson://隐私权限
                String permission;
                // Chooses its source in the same way as the user agreement above, then opens the
                // screen with whatever text it found.
                if (XiYaYaApplicationLike.baseConfigBean==null){
                    permission= XiYaYaPreferencesManage.getInstance().getPrivacyAgreement();
                }else {
                    permission= XiYaYaApplicationLike.baseConfigBean.getPrivacyContent();
                }
                Intent intent=new Intent(InviteLoginActivity.this,ProtocolActivity.class);
                intent.putExtra("name","隐私权限");
                intent.putExtra("data",permission);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_invite_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUi() {
        ButterKnife.bind(this);
        super.initUi();
    }

    @Override
    public void userLoginSuccess(BaseResCallBack<InviteLoginBean> baseResCallBack) {
        // A response without a body is ignored and no message is shown.
        if (baseResCallBack.getContext() != null) {
            InviteLoginBean context = baseResCallBack.getContext();
            // Only the exact state "Success" counts as a login. Any other state shows the server's
            // message, but only when one was given.
            if (context.getLoginState().equals("Success")) {
                showToast("登录成功");
                //保存令牌
                RetrofitClient.HEADER_TOKEN = context.getToken();
                //赋值
                XiYaYaApplicationLike.userBean = context;
                //保存用户
                preferencesManage.setUserBean(context);
                preferencesManage.setUserLoginState(true);
                // The token and user are stored before navigation, so they are already in place
                // when the main screen starts.
                gotoMain();
            } else {
                if (!TextUtils.isEmpty(context.getLoginMsg())) {
                    showToast(context.getLoginMsg());
                }
            }
        }
    }

    @Override
    public void userLoginFailed(BaseResCallBack<InviteLoginBean> baseResCallBack) {
        // Shows the failure message and leaves both inputs as typed, so the user can try again.
        showToast(baseResCallBack.getMessage());
    }

    /**
     * Finishing this screen means Back from the main screen does not return to the login form.
     */
    private void gotoMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
