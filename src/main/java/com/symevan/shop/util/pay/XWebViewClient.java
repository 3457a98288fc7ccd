/*
 * Intercepts WebView navigation for payment flows. Links with the alipay schemes and other
 * non-network schemes are handed to external apps. An H5 pay URL creates a WXH5PayHandler that
 * persists across calls so a later redirect URL can be handled once. Every other network URL falls
 * to the default handling.
 */
package com.symevan.shop.util.pay;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class XWebViewClient extends WebViewClient {
    private WXH5PayHandler mWXH5PayHandler;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true blocks the load, so empty URLs go nowhere.
        if(TextUtils.isEmpty(url)){
            return true;
        }
        // 当 Scheme 协议开头为 alipays:// 或 alipay 时跳转支付宝客户端
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (uri == null) {
            return true;
        }

        if (url.startsWith("alipays://") || url.startsWith("alipay")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                // do nothing
            }
            return true;
        }

        if (!URLUtil.isNetworkUrl(url)) {
            // Handler state from an earlier H5 pay URL decides whether a custom-scheme link
            // launches through it.
            if (mWXH5PayHandler != null && mWXH5PayHandler.isWXLaunchUrl(url)) {
                mWXH5PayHandler.launchWX(view, url);
            } else {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        } else if (WXH5PayHandler.isWXH5Pay(url)) {
            // Each H5 pay URL replaces any previous handler.
            mWXH5PayHandler = new WXH5PayHandler();
            return mWXH5PayHandler.pay(url);
        } else if (mWXH5PayHandler != null) {
            // The next network URL after a pay either is the redirect, handled once, or just
            // clears the handler.
            if (mWXH5PayHandler.isRedirectUrl(url)) {
                boolean ret = mWXH5PayHandler.redirect();
                mWXH5PayHandler = null;
                return ret;
            }
            mWXH5PayHandler = null;
        }
        return super.shouldOverrideUrlLoading(view, url);

    }
}
