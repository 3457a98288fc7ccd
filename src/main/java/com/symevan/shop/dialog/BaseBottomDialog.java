/*
 * Builds a bottom-anchored dialog by wrapping a caller's content view in a shared layout with an
 * optional title bar and close button, then handing it to a BaseCommonDialog. The chainable
 * setters only record options; the first show() uses them to inflate the wrapper and build the
 * dialog, and later calls reuse both, so options changed after the first show have no effect.
 * cancel() forwards to the built dialog and does nothing before the first show.
 */
package com.symevan.shop.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.symevan.shop.R;

public class BaseBottomDialog {

    private View contentView;
    private Context context;
    private boolean cancelable = true;//是否可取消dialog
    /**
     * Passed to setBorderRadio; width and height go to the builder unchanged and stay 0 when never
     * set.
     */
    private int radios;
    private int width;
    private int height;
    private DialogInterface.OnDismissListener dismissListener;

    private BaseCommonDialog bottomView;

    private View rootView;

    private String title;
    private boolean showCloseBtn;
    private boolean canceledOnTouchOutside = true;//点击外部是否取消dialog

    public BaseBottomDialog(Context context) {
        this.context = context;
    }

    public BaseBottomDialog radios(int radios) {
        this.radios = radios;
        return this;
    }

    public BaseBottomDialog title(String title) {
        this.title = title;
        return this;
    }

    public BaseBottomDialog showCloseBtn(boolean showCloseBtn) {
        this.showCloseBtn = showCloseBtn;
        return this;
    }

    public BaseBottomDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseBottomDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public BaseBottomDialog dismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * One of the two overloads must run before the first show(), since adding a null child view
     * throws.
     */
    public BaseBottomDialog setContentView(View view) {
        this.contentView = view;
        return this;
    }

    public BaseBottomDialog width(int width) {
        this.width = width;
        return this;
    }

    public BaseBottomDialog height(int height) {
        this.height = height;
        return this;
    }

    public BaseBottomDialog setContentView(int layoutId) {
        // Inflated without a parent; show() adds it with MATCH_PARENT width and WRAP_CONTENT
        // height.
        contentView = View.inflate(context, layoutId, null);
        return this;
    }

    public void show() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_custom_bottom_dialog, null);
            LinearLayout container = rootView.findViewById(R.id.container);
            container.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            TextView tvTitle = rootView.findViewById(R.id.title);
            ImageView imgClose = rootView.findViewById(R.id.img_close);
            // The bar is hidden only with neither a title nor a close button; a close button alone
            // keeps a bar with an empty title.
            if (TextUtils.isEmpty(title) && !showCloseBtn) {
                rlTitle.setVisibility(View.GONE);
            } else {
                rlTitle.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            if (showCloseBtn) {
                imgClose.setVisibility(View.VISIBLE);
                // Reads bottomView at click time; it is built further down in this same call,
                // before any click can happen.
                imgClose.setOnClickListener(v -> {
                    bottomView.cancel();
                });
            } else {
                imgClose.setVisibility(View.GONE);
            }
        }
        if (bottomView == null) {
            bottomView = new BaseCommonDialog.Builder(context)
                    .setCancelable(cancelable)
                    .setCanceledOnTouchOutside(canceledOnTouchOutside)
                    .setAnimationStyle(R.style.BottomToTopAnim)
                    .setTheme(R.style.DialogTheme)
                    .setWidth(width)
                    .setHeight(height)
                    .setGravity(Gravity.BOTTOM)
                    .setContentView(rootView)
                    .setBorderRadio(radios)
                    .setDismissListener(dismissListener)
                    .builder();
        }
        // Once shown, the window switches to the BottomToTopAnimTemp animation, replacing the
        // BottomToTopAnim style set at build time for later transitions.
        bottomView.setOnShowListener(dialog -> bottomView.setWindowAnimations(R.style.BottomToTopAnimTemp));
        bottomView.show();
    }

    public void cancel() {
        if (bottomView != null) {
            // Before the first show bottomView is null and this does nothing.
            bottomView.cancel();
        }
    }

}
