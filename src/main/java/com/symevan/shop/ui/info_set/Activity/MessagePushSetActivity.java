/*
 * Shows the message push settings screen: the layout is supplied to BaseActivity, initUi binds the
 * title, back arrow, label and three switches through ButterKnife, initData sets the title text,
 * and the back arrow closes the activity.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;

public class MessagePushSetActivity extends BaseActivity {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.app_message_set)
    TextView appMessageSet;
    @BindView(R.id.order_speed_sw)
    SwitchButton orderSpeedSw;
    @BindView(R.id.order_return_sw)
    SwitchButton orderReturnSw;
    @BindView(R.id.user_money_change_sw)
    SwitchButton userMoneyChangeSw;

    @Override
    protected int initContentLayout() {
        return R.layout.act_message_push_set;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // The bound fields stay null until this call, so any code touching the title or switches
        // has to run after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("消息设置");
    }


    @OnClick({R.id.iv_actionBar_leftBack})
    public void onViewClicked() {
        finish();
    }
}
