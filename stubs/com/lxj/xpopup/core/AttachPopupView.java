// Stand-in for XPopup's attached popup (com.lxj.xpopup.core.AttachPopupView), from a popup library no registry
// here serves. The app's one attached popup is never shown, so this one places its content as BasePopupView does.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
