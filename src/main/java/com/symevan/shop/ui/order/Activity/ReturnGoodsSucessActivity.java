/*
 * Confirms a submitted refund by showing the refund number taken from the Intent extra tid, and
 * offers two links. Tapping either link opens its screen and then closes this one.
 */
package com.symevan.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

/**
 * 退款申请提交成功
 */
public class ReturnGoodsSucessActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_drawback_no)
    TextView tvDrawbackNo;

    private String tid;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_return_goods_sucess;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Kept in a field because onViewClicked passes it on to the detail screen later.
        tid = getIntent().getStringExtra("tid");
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // If the extra is absent, tid is null and the concatenation shows the text null after the
        // label.
        tvDrawbackNo.setText("退款单号：" + tid);
    }

    @OnClick({R.id.label_drawback_detail, R.id.label_drawback_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.label_drawback_detail:
                Intent intent = new Intent(this, DrawbackDetailActivity.class);
                // The detail screen receives the same number under the same key, tid.
                intent.putExtra("tid", tid);
                startActivity(intent);
                break;
            case R.id.label_drawback_list:
                startAct(DrawbackActivity.class);
                break;
        }
        // Runs after either branch, so this screen leaves the back stack whichever link was
        // tapped.
        finish();
    }
}
