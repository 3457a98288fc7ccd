/*
 * The only instance state is one stored redirect_url: pay sets it, redirect clears it, and
 * isRedirectUrl matches only while it is set. pay and redirect both return false, which leaves
 * loading the page to the WebView.
 */
package com.symevan.shop.util.pay;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * 网页内的微信 H5 支付：记下支付页的 redirect_url，拉起微信客户端，
 * 支付页跳回 redirect_url 时交回 WebView 显示结果页
 */
public class WXH5PayHandler {
    private static final String WX_H5_PAY_URL = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb";
    private static final String WX_LAUNCH_SCHEME = "weixin://";

    private String redirectUrl;

    /**
     * 是否为微信 H5 支付中间页
     */
    public static boolean isWXH5Pay(String url) {
        return url != null && url.startsWith(WX_H5_PAY_URL);
    }

    /**
     * 记下支付完成后的跳转地址；支付页仍由 WebView 加载（返回 false）
     */
    public boolean pay(String url) {
        // This is null if the pay URL has no redirect_url, and then isRedirectUrl never matches.
        redirectUrl = Uri.parse(url).getQueryParameter("redirect_url");
        return false;
    }

    /**
     * 支付页要求拉起微信（weixin://wap/pay?...）
     */
    public boolean isWXLaunchUrl(String url) {
        return url != null && url.startsWith(WX_LAUNCH_SCHEME);
    }

    public void launchWX(WebView view, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // BROWSABLE limits the target to activities that accept links opened from a browser.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            // If no installed app handles the scheme, the call ends here and the error is only
            // logged.
            e.printStackTrace();
        }
    }

    public boolean isRedirectUrl(String url) {
        return redirectUrl != null && url != null && url.startsWith(redirectUrl);
    }

    /**
     * 跳回商户结果页：交给 WebView 加载结果页（不拦截），本次支付结束
     */
    public boolean redirect() {
        redirectUrl = null;
        return false;
    }
}
