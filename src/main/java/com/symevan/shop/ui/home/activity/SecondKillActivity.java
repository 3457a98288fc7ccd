/*
 * Shows a web page in a WebView and mirrors the page title into the action bar. initUi reads a
 * serialized params bean from the launching intent and configures the WebView, enabling JavaScript
 * and DOM storage. It also exposes a WebviewClientJsImpl bridge that is backed by the activity's
 * map. initData then builds the page address from that bean plus the request token and theme color
 * and loads it, and onDestroy detaches and destroys the WebView.
 */
package com.symevan.shop.ui.home.activity;

import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.home.bean.MagicBean;
import com.symevan.shop.util.WebviewClientJsImpl;

import java.util.HashMap;

public class SecondKillActivity extends BaseActivity {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;

    @BindView(R.id.home_web_view)
    WebView homeWebView;

    private HashMap<String, String> mWebHasMap = new HashMap<>();
    private MagicBean.ContentBean.AppBean.ParamsBean paramsBean;

    @Override
    protected int initContentLayout() {
        return R.layout.act_second_kill;
    }
    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // The pagedata extra may be absent; in that case initData loads the bare base address with
        // no path or query.
        paramsBean = (MagicBean.ContentBean.AppBean.ParamsBean) getIntent().getSerializableExtra("pagedata");
        initWebViewSetting();
    }

    private void initWebViewSetting() {
        homeWebView.setHorizontalScrollBarEnabled(false);
        homeWebView.setVerticalScrollBarEnabled(false);
        WebSettings webSetting = homeWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setSavePassword(false);
        // Below API 17, these three built-in interface names are removed before the app's own
        // bridge is added.
        if (Build.VERSION.SDK_INT < 17) {
            homeWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            homeWebView.removeJavascriptInterface("accessibility");
            homeWebView.removeJavascriptInterface("accessibilityTraversal");
        }
        // Mixed-content modes exist only from API 21, which is why the version check is needed.
        if (Build.VERSION.SDK_INT >= 21) {
            homeWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        homeWebView.setWebChromeClient(new MyWebView());
        WebviewClientJsImpl clientJsImpl = new WebviewClientJsImpl(getRContext(), mWebHasMap);
        homeWebView.addJavascriptInterface(clientJsImpl, "WebviewClientJsImpl");
    }

    /**
     * Chrome client that copies each received document title into the action bar text.
     */
    class MyWebView extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            tvActionBarCenter.setText(title);
        }
    }

    @Override
    protected void initData() {
        // The path is pageType/pageCode/storeId, with an empty last segment when storeId is null,
        // followed by the token, h5=false and themeColor query parameters; themeColor is empty
        // when no base config is loaded.
        StringBuilder sb_url = new StringBuilder();
        sb_url.append("https://magic-pages.example/");
        if (paramsBean != null) {
            sb_url.append(paramsBean.getPageType());
            sb_url.append("/");
            sb_url.append(paramsBean.getPageCode());
            sb_url.append("/");
            sb_url.append(paramsBean.getStoreId() == null ? "" : paramsBean.getStoreId());
            sb_url.append("?");
            sb_url.append("token=");
            sb_url.append(RetrofitClient.HEADER_TOKEN);
            sb_url.append("&h5=false");
            sb_url.append("&themeColor=");
            sb_url.append(XiYaYaApplicationLike.baseConfigBean != null ? XiYaYaApplicationLike.baseConfigBean.getAllSubjectColor() : "");
        }
        homeWebView.loadUrl(sb_url.toString());
    }


    @Override
    public void onDestroy() {
        // Teardown runs after super.onDestroy: the view is detached, blanked, stopped, cleared of
        // its clients and destroyed, and the field is set to null so that repeated calls skip this
        // block.
        super.onDestroy();
        if (homeWebView != null) {
            homeWebView.clearHistory();

            ((ViewGroup) homeWebView.getParent()).removeView(homeWebView);
            homeWebView.loadUrl("about:blank");
            homeWebView.stopLoading();
            homeWebView.setWebChromeClient(null);
            homeWebView.setWebViewClient(null);
            homeWebView.destroy();
            homeWebView = null;
        }
    }

    /**
     * The back arrow finishes the activity without stepping back through the WebView's history.
     */
    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }
}
