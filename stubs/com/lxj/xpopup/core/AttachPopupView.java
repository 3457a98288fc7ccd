// Stand-in for XPopup's attached popup (com.lxj.xpopup.core.AttachPopupView), from a popup library no registry
// here serves: the content drops down full width from the top edge of the activity's content area (below the
// status bar and action bar), the anchor it is attached to.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        Activity activity = findActivity(getContext());
        View anchor = activity == null ? null : activity.findViewById(android.R.id.content);
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            WindowInsets insets = Build.VERSION.SDK_INT >= 23 ? anchor.getRootWindowInsets() : null;
            params.topMargin = Math.max(0, location[1] - (insets == null ? 0 : insets.getSystemWindowInsetTop()));
        }
        return params;
    }
}
