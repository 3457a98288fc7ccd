/*
 * Drives the settings screen: it fills the user header from the logged-in user held on
 * XiYaYaApplicationLike, shows the app version, and routes row taps to account, address, password,
 * protocol, push-setting and sharing screens. Sharing asks the presenter for share info and, on
 * success, offers a WeChat share of a QR code built from the returned URL. Logging out, or an
 * UnRegiestEvent on the EventBus, ends the screen. The EventBus registration made in initUi is
 * released in onDestroy.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.MainActivity;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.common.XiYaYaConstant;
import com.symevan.shop.dialog.AppUpdateTipDialog;
import com.symevan.shop.dialog.share.CommonShareDialog;
import com.symevan.shop.ui.info_set.Bean.AppShareBean;
import com.symevan.shop.ui.info_set.contract.SetMainContract;
import com.symevan.shop.ui.info_set.presenter.SetMainPresenter;
import com.symevan.shop.ui.login.ForgetPwdActivity;
import com.symevan.shop.ui.login.InviteLoginActivity;
import com.symevan.shop.ui.login.ProtocolActivity;
import com.symevan.shop.ui.login.UnRegiestSmsCodeActivity;
import com.symevan.shop.ui.login.UnRegiestTitleActivity;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.login.Event.UnRegiestEvent;
import com.symevan.shop.ui.login.Event.UserLoginEvent;
import com.symevan.shop.util.CodeUtils;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.util.share.WeChatShare;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:设置
 */
public class UserSetMainActivity extends BaseActivity<SetMainPresenter> implements SetMainContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_tel)
    TextView tvUserTel;
    @BindView(R.id.user_generl_info)
    RelativeLayout userGenerlInfo;
    @BindView(R.id.user_money_info)
    RelativeLayout userMoneyInfo;
    @BindView(R.id.user_address_info)
    RelativeLayout userAddressInfo;
    @BindView(R.id.user_pwd_safety)
    RelativeLayout userPwdSafety;
    @BindView(R.id.company_info)
    RelativeLayout companyInfo;
    @BindView(R.id.share_app)
    RelativeLayout shareApp;
    @BindView(R.id.push_message_set)
    RelativeLayout pushMessageSet;
    @BindView(R.id.app_version_tv)
    TextView appVersionTv;
    @BindView(R.id.app_version_rl)
    RelativeLayout appVersionRl;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.tv_user_permisson)
    TextView tvUserPermisson;
    @BindView(R.id.login_out_tv)
    CustomLabel loginOutTv;

    @Override
    protected int initContentLayout() {
        return R.layout.act_user_set_main;
    }

    @Override
    protected SetMainPresenter getPresenter() {
        return new SetMainPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Registered here so onEvent can receive UnRegiestEvent; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        loginOutTv.setText("退出登录");
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        InviteLoginBean userBean = XiYaYaApplicationLike.userBean;
        // Each level of the user bean is null-checked; if any level is absent, the name, phone and
        // head image are left unchanged.
        if (userBean != null && userBean.getCustomerVO() != null && userBean.getCustomerVO().getCustomerDetail() != null) {
            InviteLoginBean.CustomerVOBean.CustomerDetailBean detail = userBean.getCustomerVO().getCustomerDetail();
            tvUserName.setText(detail.getCustomerName());
            tvUserTel.setText(detail.getContactPhone());
            // The head image URL comes from the customer VO, not the detail, and is loaded as a
            // circle.
            GlideEngine.createGlideEngine().loadCircleImage(this, userBean.getCustomerVO().getHeadImg(), ivUserHead);
        }
        // If the package-info lookup throws, the version label is blanked; otherwise it reads "V"
        // followed by versionName.
        try {
            appVersionTv.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            appVersionTv.setText("");
        }
    }

    /**
     * Switches on the tapped view's id. Each case opens one screen or starts one request, and ids
     * not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_generl_info:
                Intent infoIntent = new Intent(this, UserBaseInfoActivity.class);
                // Passes the whole application-level user bean, which initData shows can be null.
                infoIntent.putExtra("userInfo", XiYaYaApplicationLike.userBean);
                startActivity(infoIntent);
                break;
            case R.id.user_money_info:
                Intent unRegiestIntent = new Intent(this, UnRegiestTitleActivity.class);
                // The account passed on is the text tvUserTel currently shows, set by initData
                // from the contact phone.
                unRegiestIntent.putExtra(UnRegiestSmsCodeActivity.ARG_USER_ACCOUNT, tvUserTel.getText().toString());
                startActivity(unRegiestIntent);
                break;
            case R.id.user_address_info:
                startAct(AddressListActivity.class);
                break;
            case R.id.user_pwd_safety:
                startAct(ForgetPwdActivity.class);
                break;
            case R.id.company_info:
                // A null baseConfigBean becomes null content, which openProtocol answers with a
                // wait toast.
                openProtocol("企业信息", XiYaYaApplicationLike.baseConfigBean == null ? null : XiYaYaApplicationLike.baseConfigBean.getRegisterContent());
                break;
            case R.id.share_app:
                // The share dialog opens only from getAppShareInfoSuccess.
                mPresenter.getAppShareInfo();
                break;
            case R.id.push_message_set:
                startAct(MessagePushSetActivity.class);
                break;
            case R.id.tv_user_protocol:
                openProtocol("用户协议", preferencesManage.getPermissionAgreement());
                break;
            case R.id.tv_user_permisson:
                openProtocol("隐私政策", preferencesManage.getPrivacyAgreement());
                break;
            case R.id.login_out_tv:
                loginOut();
                break;
        }
    }

    /**
     * 检查新版本
     */
    public void onViewClicked() {
        // A missing pending version string or a null version bean counts as up to date. Both must
        // be present for the update dialog to show.
        if (TextUtils.isEmpty(XiYaYaConstant.NEW_APP_VERSION) || MainActivity.appVersionBean == null) {
            showToast("已是最新版本");
            return;
        }
        // The dialog width is the display width minus 200 pixels; for example, a 1080-pixel
        // display gives 880.
        AppUpdateTipDialog dialog = new AppUpdateTipDialog(this, R.style.DialogTheme, getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
        // The dialog is shown before its content is set; the remark, size and update state are
        // then filled in on the live dialog.
        dialog.show();
        dialog.setRemarkContent(MainActivity.appVersionBean.getUpgradeDesc());
        dialog.setFileSize(MainActivity.appVersionBean.getAppSize());
        dialog.setValueAndChangeUIByUpdateState(MainActivity.appVersionBean.getForceUpdateFlag(), MainActivity.appVersionBean.getAndroidAddress());
    }

    private void openProtocol(String name, String data) {
        // Null or empty content means the data has not arrived yet, so only a toast appears and
        // nothing opens.
        if (TextUtils.isEmpty(data)) {
            showToast("请等待数据加载完成");
            return;
        }
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    @Override
    protected void loginOut() {
        // After the base logout, posts UserLoginEvent(false) for other subscribers, closes the
        // activities tracked by the application, then opens the invite login screen.
        super.loginOut();
        EventBus.getDefault().post(new UserLoginEvent(false));
        XiYaYaApplicationLike.finishAllAct();
        startAct(InviteLoginActivity.class);
    }

    @Override
    public void getAppShareInfoSuccess(BaseResCallBack<AppShareBean> res) {
        AppShareBean shareBean = res.getContext();
        // A null payload shows nothing.
        if (shareBean == null) return;
        CommonShareDialog shareDialog = new CommonShareDialog(this).showWechat(true).showCircle(true).showCopy(false).showSaveImage(false);
        // The tapped item's position becomes the share target via setWhere. The shared image is a
        // QR code of the share URL, sent with type 1.
        shareDialog.itemClickListener(position -> WeChatShare.regToWx(this).setWhere(position).setType(1).addImage(CodeUtils.createQrcode(shareBean.getShareUrl())).share());
        shareDialog.show();
    }

    @Override
    public void getAppShareInfoFailed(BaseResCallBack<AppShareBean> res) {
        showToast(res.getMessage());
    }

    /**
     * Runs on the main thread; an UnRegiestEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnRegiestEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must unregister here because initUi registered; otherwise EventBus would keep this
        // finished activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }
}
