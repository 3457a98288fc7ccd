/*
 * Confirmation screen shown after a successful cancellation. It sets a fixed title, and its only
 * action is the back arrow, which closes it.
 */
package com.symevan.shop.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;

public class UnRegiestSuccess extends BaseActivity {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;

    @Override
    protected int initContentLayout() {
        return R.layout.act_unrigest_success;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("账号注销");
    }

    /**
     * The title view is also bound to this handler, but no case handles its id, so tapping the
     * title does nothing.
     */
    @OnClick({R.id.tv_actionBar_center, R.id.iv_actionBar_leftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
        }
    }
}
