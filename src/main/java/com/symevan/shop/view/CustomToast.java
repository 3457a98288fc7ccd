/*
 * Shows a short Toast centered on screen; its view is a TextView with white text on a rounded,
 * translucent dark background built in code. Both public methods call show, and the two differ
 * only in whether the text is forced onto one line and how much vertical padding it gets.
 */
package com.symevan.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 屏幕居中的深色圆角提示
 */
public class CustomToast {

    /**
     * 单行提示
     */
    public static void showSingleText(Context context, String text) {
        show(context, text, true);
    }

    /**
     * 多行提示（文字中的换行原样显示）
     */
    public static void showMultiText(Context context, String text) {
        show(context, text, false);
    }

    private static void show(Context context, String text, boolean singleLine) {
        // Uses the application context, so the TextView and the Toast do not reference the
        // Activity that was passed in.
        Context app = context.getApplicationContext();
        float density = app.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(app);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(singleLine);
        // The dp values are scaled by display density and truncated. At density 3, 20 dp gives 60
        // px on each side, and the vertical padding is 36 px for single-line text or 60 px for
        // multi-line text.
        int horizontal = (int) (20 * density);
        int vertical = (int) ((singleLine ? 12 : 20) * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        textView.setBackground(bg);

        Toast toast = new Toast(app);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
