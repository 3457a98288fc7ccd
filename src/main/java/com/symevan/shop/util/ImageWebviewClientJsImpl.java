/*
 * JavaScript bridge for a WebView. The constructor copies the page's image URLs into a list, and
 * openImage, called from page script, opens a full-screen XPopup image viewer over that whole list
 * at the given index.
 */
package com.symevan.shop.util;

import android.content.Context;
import android.graphics.Color;
import android.webkit.JavascriptInterface;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageWebviewClientJsImpl {
    private Context context;
    private List<Object> urlList;
    private String[] imageUrls = new String[0];

    public ImageWebviewClientJsImpl(Context context, String[] imgs) {
        this.context = context;
        imageUrls = imgs;
        urlList = new ArrayList<>();
        urlList.clear();

        // A null array leaves urlList empty, and openImage then does nothing.
        if (imgs != null) {
            for (int i = 0; i < imgs.length; i++) {
                urlList.add(imgs[i]);
            }
        }
    }

    /**
     * The annotation is required for page script to be able to call this method on API 17 and
     * later.
     */
    @JavascriptInterface
    public void openImage(String img, int position) {
        if (urlList.size() > 0) {
            // Passes position through unchecked, with a black background and SmartGlideImageLoader
            // loading each URL.
            new XPopup.Builder(context).asImageViewer(null, position, urlList, false, true, -1, -1, -1, false, Color.BLACK,
                    null, new SmartGlideImageLoader(true, 0), null)
                    .show();
        }
    }
}
