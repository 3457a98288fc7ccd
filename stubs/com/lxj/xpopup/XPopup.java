// Stand-in for XPopup (com.lxj.xpopup.XPopup), a popup library no registry here serves: XPopup.Builder sets a
// popup's options and makes the popups the app asks for (its own, a bottom list, an image viewer).
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {

    public static class Builder {

        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder isLightStatusBar(boolean isLightStatusBar) {
            popupInfo.isLightStatusBar = isLightStatusBar;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return asCustom(new BottomListPopupView(context, title, data, selectListener));
        }

        /** A full-screen viewer of one picture. */
        public BasePopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader imageLoader) {
            return asCustom(new ImageViewerPopupView(context, Collections.singletonList(url), 0, true,
                    0xFF000000, imageLoader));
        }

        /**
         * A full-screen viewer of several pictures, opened at currentPosition. The source view, the placeholder
         * (shown, colour, stroke, radius) and the two listeners are taken as given: the viewer opens without an
         * animation from the source view, so it has no use for them. The pages do not loop (isInfinite): the app
         * never asks them to.
         */
        public BasePopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                           boolean isInfinite, boolean isShowPlaceholder, int placeholderColor,
                                           int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                           int bgColor, Object srcViewUpdateListener, SmartGlideImageLoader imageLoader,
                                           Object longPressListener) {
            return asCustom(new ImageViewerPopupView(context, urls, currentPosition, isShowSaveBtn,
                    bgColor, imageLoader));
        }
    }
}
