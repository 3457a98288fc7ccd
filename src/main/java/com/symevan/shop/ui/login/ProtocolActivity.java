/*
 * Shows a titled HTML document: the title comes from the "name" extra and the body from the "data"
 * extra, rendered in a WebView with no base URL.
 */
package com.symevan.shop.ui.login;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;

/**
 * des:协议展示（用户协议、隐私政策、注册协议、注销协议）
 */
public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int initContentLayout() {
        return R.layout.act_protocol;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText(getIntent().getStringExtra("name"));
        String data = getIntent().getStringExtra("data");
        // A missing data extra becomes an empty string, so the WebView loads a blank page rather
        // than receiving null.
        webView.loadDataWithBaseURL(null, data == null ? "" : data, "text/html", "utf-8", null);
    }

    public void onViewClicked() {
        finish();
    }
}
