// Part of the stand-in for XPopup (com.lxj.xpopup), a popup library no registry here serves: the bottom list that
// XPopup.Builder.asBottomList shows. A pick hands its position and text to the OnSelectListener and dismisses.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Builds the list by hand as a vertical LinearLayout: an optional grey title, then one centred row
 * per string, with a one-pixel divider before each row after the first; a click hands position and
 * string to the listener, when set, then dismisses.
 */
final class BottomListPopupView extends BottomPopupView {

    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data != null ? data : new String[0];
        this.listener = listener;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        int padding = dp(15);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(context, title, 0xFF999999, 15);
            list.addView(titleView);
        }
        for (int i = 0; i < data.length; i++) {
            if (list.getChildCount() > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(0xFFEEEEEE);
                list.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            final int position = i;
            TextView item = row(context, data[i], 0xFF333333, 16);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                dismiss();
            });
            list.addView(item);
        }
        list.setPadding(0, 0, 0, padding / 2);
        return list;
    }

    private TextView row(Context context, CharSequence text, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(15), dp(15), dp(15), dp(15));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
