/*
 * Shows a centered message dialog with an optional title and content, a confirm button and an
 * optional cancel button, built on BaseCommonDialog with Gravity.CENTER. The setters only store
 * options. show() calls initView to inflate and fill a fresh layout, closes any dialog still
 * showing from an earlier call, and builds a new BaseCommonDialog each time with a width derived
 * from the screen. Confirm runs the listener and then closes; cancel only closes. The class is its
 * own dismiss listener and forwards each dismissal to the caller.
 */
package com.symevan.shop.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.util.DensityUtils;

/**
 * 简单封装的对话框
 */
public class CommonCenterDialog implements DialogInterface.OnDismissListener {
    private Context context;
    private String title;
    private String content;
    private String confirmStr;
    private OnDismissListener dismissListener;
    private OnConfirmListener confirmListener;
    private BaseCommonDialog centerView;
    View contentView;
    /**
     * Default corner radius in pixels, used when radios() is not called.
     */
    private int radios = 8;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private boolean showCancelBtn = true;

    public CommonCenterDialog(Context context) {
        this.context = context;
    }

    public CommonCenterDialog radios(int radios) {
        this.radios = radios;
        return this;
    }

    public CommonCenterDialog title(String title) {
        this.title = title;
        return this;
    }

    public CommonCenterDialog content(String content) {
        this.content = content;
        return this;
    }

    public CommonCenterDialog confirmStr(String confirmStr) {
        this.confirmStr = confirmStr;
        return this;
    }

    public CommonCenterDialog showCancelBtn(boolean showCancelBtn) {
        this.showCancelBtn = showCancelBtn;
        return this;
    }

    public CommonCenterDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CommonCenterDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public CommonCenterDialog dismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public CommonCenterDialog confirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public void show() {
        initView();
        // If getScreenW returns 1080 and dip2px returns 420 for 140, the dialog is 660 pixels
        // wide.
        int dialogWidth = DensityUtils.getScreenW(context) - DensityUtils.dip2px(context, 140.0F);
        // Closing the old dialog first also runs onDismiss, so the caller's dismiss listener fires
        // before the new dialog appears.
        if (centerView != null && centerView.isShowing()) {
            centerView.cancel();
        }
        // A new dialog is built on every call, so options changed between calls take effect.
        centerView = new BaseCommonDialog.Builder(context)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setCancelable(cancelable)
                .setTheme(R.style.DialogTheme)
                .setContentView(contentView)
                .setGravity(Gravity.CENTER)
                .setBorderRadio(radios)
                .setWidth(dialogWidth)
                .setDismissListener(this)
                .builder();
        centerView.show();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_center_dialog, null);

        TextView titleView = contentView.findViewById(R.id.tvTitle);
        TextView contentTextView = contentView.findViewById(R.id.tvContent);

        TextView cancelButton = contentView.findViewById(R.id.cancel_button);
        TextView confirmButton = contentView.findViewById(R.id.confirm_button);
        // These lambdas read centerView when tapped, which by then is the dialog assigned right
        // after initView returns.
        cancelButton.setOnClickListener(v -> centerView.cancel());
        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.confirm();
            }
            centerView.cancel();
        });

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            // Lets the title wrap onto several lines.
            titleView.setSingleLine(false);
        }

        if (TextUtils.isEmpty(content)) {
            contentTextView.setVisibility(View.GONE);
        } else {
            // Lets long content scroll inside the text view.
            contentTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
            contentTextView.setScrollbarFadingEnabled(true);
            contentTextView.setText(content);
            contentTextView.setVisibility(View.VISIBLE);
        }

        // An empty value keeps the layout's own button text.
        if (!TextUtils.isEmpty(confirmStr)) {
            confirmButton.setText(confirmStr);
        }

        if (!showCancelBtn) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 关闭对话框
     */
    public void cancel() {
        if (centerView != null) {
            centerView.cancel();
        }
    }

    /**
     * 是否显示对话框
     */
    public boolean isShowing() {
        if (centerView != null) {
            return centerView.isShowing();
        }
        return false;
    }

    /**
     * Dialog消失监听
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Runs on every dismissal, including button taps and the replacement of an earlier dialog in
     * show().
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 确认监听
     */
    public interface OnConfirmListener {
        void confirm();
    }
}
