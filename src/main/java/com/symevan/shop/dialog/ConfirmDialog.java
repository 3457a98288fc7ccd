/*
 * A two-button confirmation dialog built on BaseDialog. init supplies the layout, and initView
 * binds the title and the left and right labels, wiring each label's click to the matching
 * OnConfirmListener callback. setDataContent fills in the texts afterwards.
 */
package com.symevan.shop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.base.dialog.BaseDialog;

public class ConfirmDialog extends BaseDialog {

    private TextView tvTitle,tvContent,tvLeft,tvRight;
    private OnConfirmListener mOnConfirmListener = null;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    public ConfirmDialog(Context context, int theme, int width, int height) {
        super(context, theme, width, height);
    }

    @Override
    protected int init() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);

        // Clicks are ignored while no listener is set. The handler itself does not close the
        // dialog, so the listener has to call dismiss if that is wanted.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirmLeft(v);
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirmRight(v);
                }
            }
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setViewData() {

    }

    @Override
    protected void initEvent() {


    }

    /**
     * Uses the views bound in initView, so it must not run before initView; an earlier call fails
     * with a NullPointerException on tvTitle.
     */
    public void setDataContent(String title, String left, String right) {
        tvTitle.setText(title);
        tvLeft.setText(left);
        tvRight.setText(right);
    }


    @Override
    public void show() {
        super.show();
    }

    public void dismiss() {
        super.dismiss();
    }


    public interface OnConfirmListener {
        void onConfirmLeft(View v);
        void onConfirmRight(View v);
    }

    /**
     * Can be set or replaced at any time, because the click handlers read the field when a click
     * happens, not when they are wired.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

}
