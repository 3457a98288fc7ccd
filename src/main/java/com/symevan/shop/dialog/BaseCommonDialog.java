/*
 * Builds a platform Dialog whose content sits inside a LinearLayout with a filled, rounded
 * background, and places its window at one screen edge or at the center. Callers set options on
 * the nested Builder and then call builder(), which runs the constructor once. The constructor
 * makes all layout, corner, size and window decisions, and nothing is recomputed later. The
 * gravity value picks a branch in two switches: the first sizes the content and rounds only the
 * corners facing into the screen, and the second sets the window gravity and the default width and
 * height. The other public methods forward to the wrapped Dialog.
 */
package com.symevan.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.symevan.shop.R;

/**
 * 基础Dialog
 */
public class BaseCommonDialog {
    /**
     * Assigned on both branches of the constructor's theme check and never reassigned, so each
     * instance wraps exactly one Dialog.
     */
    private Dialog dialog;

    /**
     * Holds options until builder() is called; a zero in any int option means unset and selects a
     * default in the constructor. One Builder can make several dialogs, each from its values at
     * that moment.
     */
    public static class Builder {
        private Context context;
        private boolean canceledOnTouchOutside = true;//点击外部空白处是否能够取消Dialog
        private boolean cancelable = true;//Dialog是能够取消
        /**
         * Pixel sizes handed to the window attributes, where 0 picks WRAP_CONTENT or MATCH_PARENT
         * by gravity; a non-zero width for LEFT/RIGHT, or height for TOP/BOTTOM, also makes the
         * content fill the wrapper along that axis.
         */
        private int width;//宽
        private int height;//高
        private View contentView;//布局
        private int theme;//Dialog的theme
        /**
         * Compared by exact value, so only the plain LEFT, RIGHT, TOP, BOTTOM and CENTER constants
         * get a tailored layout; 0, START, END or combined flags such as BOTTOM |
         * CENTER_HORIZONTAL fall into the default branch.
         */
        private int gravity;//显示位置
        private int animationStyle;//样式
        /**
         * Radius in pixels for GradientDrawable; which corners receive it depends on gravity.
         */
        private int borderRadio; //圆角
        /**
         * 0 is read as unset and replaced with R.color.white, so a fully transparent color cannot
         * be chosen through this field.
         */
        private int color = 0;//颜色
        private DialogInterface.OnDismissListener dismissListener;//消失监听

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置Dialog的theme
         */
        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        /**
         * 设置Dialog是否能够取消,默认能够取消
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置点击外部空白处Dialog是否能够取消,默认能够取消
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 设置显示的view布局
         */
        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        /**
         * 设置显示的view布局
         */
        public Builder setContentView(int layoutResId) {
            // Inflates at once with the builder's context and no parent, so the layout's root
            // loses its own layout params; the constructor later adds it with params chosen from
            // gravity and size.
            this.contentView = View.inflate(this.context, layoutResId, null);
            return this;
        }

        /**
         * 设置Dialog的宽度
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * 设置Dialog的高度
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * 应用动画
         */
        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * 圆角值
         */
        public Builder setBorderRadio(int borderRadio) {
            this.borderRadio = borderRadio;
            return this;
        }

        /**
         * 显示位置
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * 颜色
         */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * 消失监听
         */
        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * 创建Dialog
         */
        public BaseCommonDialog builder() {
            // Each call constructs a new dialog from the values set so far.
            return new BaseCommonDialog(this);
        }

    }


    /**
     * Theme 0 uses the plain Dialog constructor. Order matters here: the no-title feature must be
     * requested before setContentView, since Android throws if it is requested after content is
     * added, and the window attributes are edited after the content is set and applied last.
     */
    public BaseCommonDialog(Builder builder) {
        //初始化Dialog并自定义Theme
        if (builder.theme == 0) dialog = new Dialog(builder.context);
        else dialog = new Dialog(builder.context, builder.theme);

        //初始化window属性
        Window window = dialog.getWindow();
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);//无标题
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setCancelable(builder.cancelable);

        // Wrapper that carries the rounded background, so the caller's view needs no background of
        // its own.
        LinearLayout contentViewLayout = new LinearLayout(builder.context);
        GradientDrawable contentViewDrawable = new GradientDrawable();
        // The float pairs for setCornerRadii run top-left, top-right, bottom-right, bottom-left;
        // each branch rounds the corners on the side facing into the screen.
        switch (builder.gravity) {
            case Gravity.LEFT:
                contentViewLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // With radius 16 the array is {0,0,16,16,16,16,0,0}, which rounds top-right and
                // bottom-right while the edge against the screen stays square.
                contentViewDrawable.setCornerRadii(new float[]{0, 0, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, 0, 0});
                // The same fallback appears in every branch: a color of 0 maps to the white
                // resource.
                contentViewDrawable.setColor(builder.color == 0 ? builder.context.getResources().getColor(R.color.white) : builder.color);
                contentViewLayout.setBackground(contentViewDrawable);

                if (builder.contentView != null) {
                    // With no width set, the panel takes its content's width; with a width set,
                    // the content fills the fixed-width window.
                    if (builder.width == 0) contentViewLayout.addView(builder.contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    else contentViewLayout.addView(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                break;
            case Gravity.RIGHT:
                contentViewLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Mirror of LEFT: top-left and bottom-left are rounded.
                contentViewDrawable.setCornerRadii(new float[]{builder.borderRadio, builder.borderRadio, 0, 0, 0, 0, builder.borderRadio, builder.borderRadio});
                contentViewDrawable.setColor(builder.color == 0 ? builder.context.getResources().getColor(R.color.white) : builder.color);
                contentViewLayout.setBackground(contentViewDrawable);

                if (builder.contentView != null) {
                    if (builder.width == 0) contentViewLayout.addView(builder.contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    else contentViewLayout.addView(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                break;
            case Gravity.BOTTOM:
                contentViewLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Rounds top-left and top-right, the corners that face upward from the bottom
                // edge.
                contentViewDrawable.setCornerRadii(new float[]{builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, 0, 0, 0, 0});
                contentViewDrawable.setColor(builder.color == 0 ? builder.context.getResources().getColor(R.color.white) : builder.color);
                contentViewLayout.setBackground(contentViewDrawable);

                if (builder.contentView != null) {
                    // With height 0 the sheet grows to its content's height; a set height makes
                    // the content fill it.
                    if (builder.height == 0) contentViewLayout.addView(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    else contentViewLayout.addView(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                break;
            case Gravity.TOP:
                contentViewLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Rounds the two bottom corners.
                contentViewDrawable.setCornerRadii(new float[]{0, 0, 0, 0, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio});
                contentViewDrawable.setColor(builder.color == 0 ? builder.context.getResources().getColor(R.color.white) : builder.color);
                contentViewLayout.setBackground(contentViewDrawable);

                if (builder.contentView != null) {
                    if (builder.height == 0) contentViewLayout.addView(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    else contentViewLayout.addView(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                break;
            case Gravity.CENTER:
                contentViewLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                contentViewDrawable.setCornerRadii(new float[]{builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio});
                contentViewDrawable.setColor(builder.color == 0 ? builder.context.getResources().getColor(R.color.white) : builder.color);
                contentViewLayout.setBackground(contentViewDrawable);

                // The content always fills the wrapper here; the window size set below decides the
                // actual size.
                if (builder.contentView != null) contentViewLayout.addView(builder.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            default:
                // Any other gravity wraps in both directions and rounds all four corners.
                contentViewLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                contentViewDrawable.setCornerRadii(new float[]{builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio, builder.borderRadio});
                contentViewDrawable.setColor(builder.color == 0 ? builder.context.getResources().getColor(R.color.white) : builder.color);
                contentViewLayout.setBackground(contentViewDrawable);

                if (builder.contentView != null) contentViewLayout.addView(builder.contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
        }
        //设置主布局
        dialog.setContentView(contentViewLayout);

        // Read here and written back only at the end, so every change below takes effect in one
        // setAttributes call.
        WindowManager.LayoutParams windowParams = window.getAttributes();
        switch (builder.gravity) {
            case Gravity.LEFT:
                windowParams.gravity = Gravity.LEFT;
                // For example, LEFT with width 0 and height 0 gives a side panel that is
                // WRAP_CONTENT wide and full height.
                windowParams.width = builder.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.width;
                windowParams.height = builder.height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : builder.height;
                break;
            case Gravity.RIGHT:
                windowParams.gravity = Gravity.RIGHT;
                windowParams.width = builder.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.width;
                windowParams.height = builder.height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : builder.height;
                break;
            case Gravity.TOP:
                windowParams.gravity = Gravity.TOP;
                windowParams.width = builder.width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : builder.width;
                windowParams.height = builder.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.height;
                break;
            case Gravity.BOTTOM:
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = builder.width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : builder.width;
                windowParams.height = builder.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.height;
                break;
            case Gravity.CENTER:
                windowParams.gravity = Gravity.CENTER;
                // With width 0 a centered dialog spans the screen; callers that want margins pass
                // a pixel width, as CommonCenterDialog does.
                windowParams.width = builder.width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : builder.width;
                windowParams.height = builder.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.height;
                break;
            // Window gravity is not set in this branch, so it keeps the value the window already
            // has.
            default:
                windowParams.width = builder.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.width;
                windowParams.height = builder.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.height;
                break;
        }

        // 0 keeps the theme's window animation.
        if (builder.animationStyle != 0) window.setWindowAnimations(builder.animationStyle);//设置动画

        // Runs whenever the dialog closes, whether through cancel() below, the back key or an
        // outside touch.
        if (builder.dismissListener != null) dialog.setOnDismissListener(builder.dismissListener);

        //透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Applies the attributes edited above; together with the transparent window background set
        // just before, only the wrapper's rounded drawable shows.
        window.setAttributes(windowParams);//设置生效
    }


    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        if (dialog != null) {
            dialog.setOnShowListener(listener);
        }
    }

    /**
     * Can be called while the dialog is showing; BottomListDialog calls it from the show listener
     * to change the animation used from then on.
     */
    public void setWindowAnimations(int styleId) {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(styleId);
        }
    }

    /**
     * Skips show() while the dialog is already visible, so repeated calls do not stack.
     */
    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }


    /**
     * Closes with dismiss() rather than Dialog.cancel(), so the dismiss listener fires but a
     * cancel listener would not; does nothing when not showing.
     */
    public void cancel() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * Gives callers the wrapped Dialog for options this class does not expose.
     */
    public Dialog getDialog() {
        return dialog;
    }

}
