/*
 * Shows toasts from anywhere through static methods. Plain and centred text toasts each reuse one
 * cached Toast built from the application context; later calls swap in new text and duration
 * instead of creating another Toast. The custom toasts inflate a layout, add an icon chosen by
 * type and an optional message, and put the view on a third cached Toast shown centred. Toast
 * needs a thread with a Looper, normally the main thread.
 */
package com.symevan.shop.util;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.util.qmuiHelper.QMUIDisplayHelper;

public class T {
    /**
     * Default-position toast shared by showShort and showLong.
     */
    private static Toast toast = null;
    /**
     * Centred toast. Its gravity is applied again on every call.
     */
    private static Toast toastCenter = null;
    /**
     * Custom-view toast. It is created with the first caller's context and reused afterwards, with
     * its view replaced on each call.
     */
    private static Toast mCustomToast = null;

    /**
     * Creates the Toast lazily on first use. Later calls only replace its text and duration.
     */
    private static Toast initToast(CharSequence text, int duration) {
        if (null == toast) {
            toast = Toast.makeText(XiYaYaApplicationLike.getContext(), text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        return toast;
    }

    private static Toast initCenterToast(CharSequence text, int duration) {
        if (null == toastCenter) {
            toastCenter = Toast.makeText(XiYaYaApplicationLike.getContext(), text, duration);
        } else {
            toastCenter.setText(text);
            toastCenter.setDuration(duration);
        }
        //设置toast显示在屏幕中间
        toastCenter.setGravity(Gravity.CENTER, 0, 0); // CENTER的意思是：X轴和Y轴都位居屏幕中间
        return toastCenter;
    }

    /**
     * Toast short according to the string showing
     *
     * @param text
     */
    public static void showShort(CharSequence text) {
        Toast toast05 = initToast(text, Toast.LENGTH_SHORT);
        toast05.show();
    }

    /**
     * 居中显示
     *
     * @param text
     */
    public static void showCenterShort(CharSequence text) {
        Toast toast = initCenterToast(text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Toast short according to strings ID
     *
     * @param resId
     */
    public static void showShort(int resId) {
        // getText keeps styling spans from string resources. An unknown id throws
        // Resources.NotFoundException.
        CharSequence text = XiYaYaApplicationLike.getContext().getResources().getText(resId);
        Toast toast = initToast(text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Toast long according to the string showing
     *
     * @param text
     */
    public static void showLong(CharSequence text) {
        Toast toast = initToast(text, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * 居中显示
     *
     * @param text
     */
    public static void showCenterLong(CharSequence text) {
        Toast toast = initCenterToast(text, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Toast long according to strings ID
     *
     * @param resId
     */
    public static void showLong(int resId) {
        CharSequence text = XiYaYaApplicationLike.getContext().getResources().getText(resId);
        Toast toast = initToast(text, Toast.LENGTH_LONG);
        toast.show();
    }

    public static final int ICON_TYPE_SUCCESS = 0;
    public static final int ICON_TYPE_FAIL = 1;
    public static final int ICON_TYPE_INFO = 2;

    /**
     * Builds a new view hierarchy on every call, while the Toast object is reused.
     */
    private static Toast showCustomToast(Context context, final int duration, final int iconType, final String msg) {
        if (mCustomToast == null) {
            mCustomToast = new Toast(context);
        }

        // The layout is inflated from the application context, but the icon and message views use
        // the passed context.
        View customToastRoot = LayoutInflater.from(XiYaYaApplicationLike.getContext()).inflate(R.layout.custom_toast_layout, null);

        ViewGroup mContentWrap = customToastRoot.findViewById(R.id.contentWrap);

        ImageView mIconView = new ImageView(context);
        mIconView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Any iconType other than 0 or 1 falls through to the info icon.
        if (iconType == ICON_TYPE_SUCCESS) {
            mIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.qmui_icon_notify_done));
        } else if (iconType == ICON_TYPE_FAIL) {
            mIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.qmui_icon_notify_error));
        } else {
            mIconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.qmui_icon_notify_info));
        }

        mContentWrap.addView(mIconView);

        if (msg != null && msg.length() > 0) {
            TextView mMsgView = new TextView(context);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // For example, a 1080px-wide screen gives maxWidth 540. A message measured wider than
            // that gets a fixed 540px width; shorter text wraps its content.
            int maxWidth = (int) (QMUIDisplayHelper.getScreenWidth(context) * 0.5);

            // The width is measured with the new TextView's paint.
            if (getTextWidth(msg, mMsgView) > maxWidth) {
                tvParams.width = maxWidth;
            }
            // 12dp of space is left above the message, below the icon added first.
            tvParams.topMargin = dp2px(context, 12);
            mMsgView.setLayoutParams(tvParams);

            mMsgView.setEllipsize(TextUtils.TruncateAt.END);
            mMsgView.setGravity(Gravity.CENTER);
            // Text beyond four lines is cut with a trailing ellipsis.
            mMsgView.setMaxLines(4);

            mMsgView.setTextColor(ContextCompat.getColor(context, R.color.white));
            mMsgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            mMsgView.setText(msg);

            mContentWrap.addView(mMsgView);
        }

        mCustomToast.setDuration(duration);
        mCustomToast.setView(customToastRoot);
        //设置toast显示在屏幕中间
        mCustomToast.setGravity(Gravity.CENTER, 0, 0); // CENTER的意思是：X轴和Y轴都位居屏幕中间
        return mCustomToast;
    }


    /**
     * Returns the pixel width of the text's bounding box as drawn by the view's current paint.
     */
    private static int getTextWidth(String text, TextView view) {
        Rect rect = new Rect();
        view.getPaint().getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * 成功通知
     *
     * @param context
     * @param msg
     */
    public static void showSuccessT(Context context, String msg) {
        Toast toast = showCustomToast(context, Toast.LENGTH_SHORT, ICON_TYPE_SUCCESS, msg);
        toast.show();
    }

    /**
     * 失败通知
     *
     * @param context
     * @param msg
     */
    public static void showFailT(Context context, String msg) {
        Toast toast = showCustomToast(context, Toast.LENGTH_SHORT, ICON_TYPE_FAIL, msg);
        toast.show();
    }

    /**
     * 失败通知2
     *
     * @param context
     * @param msg
     */
    public static void showFailTLong(Context context, String msg) {
        Toast toast = showCustomToast(context, Toast.LENGTH_LONG, ICON_TYPE_FAIL, msg);
        toast.show();
    }

    /**
     * 仅显示消息
     *
     * @param context
     * @param msg
     */
    public static void showInfoT(Context context, String msg) {
        Toast toast = showCustomToast(context, Toast.LENGTH_SHORT, ICON_TYPE_INFO, msg);
        toast.show();
    }

    private static int dp2px(Context ctx, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. 12dp at density 2.625 is 31.5,
        // which becomes 32.
        return (int) (dp * getDensity(ctx) + 0.5);
    }

    private static float getDensity(Context ctx) {
        return ctx.getResources().getDisplayMetrics().density;
    }

}
