/*
 * Shows the cancellation agreement step before SMS verification. It names the current customer
 * from the global user bean and opens the agreement text from the app's base config. Moving on
 * requires the checkbox to be ticked. Proceeding starts UnRegiestSmsCodeActivity with the account
 * this screen received and then finishes this screen.
 */
package com.symevan.shop.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.util.T;

public class UnRegiestTitleActivity extends BaseActivity {


    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.bt_password_login)
    TextView btPasswordLogin;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Passed through unchanged to the next screen; it is null when the caller supplied none, since
     * getStringExtra returns null then.
     */
    private String userAccount;

    @Override
    protected int initContentLayout() {
        return R.layout.act_unrigest_title;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        userAccount = getIntent().getStringExtra(UnRegiestSmsCodeActivity.ARG_USER_ACCOUNT);
        tvActionBarCenter.setText("账号注销");
    }

    @Override
    protected void initData() {
        InviteLoginBean userBean =  XiYaYaApplicationLike.userBean;
        if (userBean != null) {
            InviteLoginBean.CustomerVOBean customerVO = userBean.getCustomerVO();
            if(customerVO!=null  && customerVO.getCustomerDetail() != null){
                // When there is no user or no customer details, the view keeps its layout text.
                textView.setText("您正在注销超级大白鲨账户"+customerVO.getCustomerDetail().getCustomerName());
            }
        }
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.tv_user_protocol, R.id.bt_password_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.tv_user_protocol:
                // While the base config is null, the agreement page is not opened and the user is
                // asked to try again.
                if(XiYaYaApplicationLike.baseConfigBean!=null) {
                    Intent intent = new Intent(this, ProtocolActivity.class);
                    // The extras "name" and "data" carry the page title and the agreement content.
                    intent.putExtra("name", "超级大白鲨用户注销协议");
                    intent.putExtra("data", XiYaYaApplicationLike.baseConfigBean.getCancellationContent());
                    startActivity(intent);
                }else{
                    T.showCenterShort("请等待网络数据加载成功后再次点击");
                }
                break;
            case R.id.bt_password_login:

                // Returning here leaves the user on this screen without starting the code step.
                if (!cbProtocol.isChecked()) {
                    showToast("请先勾选超级大白鲨用户注销协议");
                    return;
                }


                Intent intent = new Intent(this, UnRegiestSmsCodeActivity.class);
                intent.putExtra(UnRegiestSmsCodeActivity.ARG_USER_ACCOUNT, userAccount);
                startActivity(intent);
                // Finishing this screen means Back from the code screen skips past it.
                finish();
                break;
        }
    }
}
