/*
 * A title-and-message dialog with cancel and confirm buttons, built on BaseDialog. init supplies
 * dialog_normal, and initView binds the four text views. Cancel clicks go to onConfirmLeft and
 * confirm clicks go to onConfirmRight. The text and colour setters work on the bound views, so
 * they can only be used after initView has run.
 */
package com.symevan.shop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.base.dialog.BaseDialog;

public class NormalDialog extends BaseDialog {

    private TextView tvTitle,tvContent,tvCancel,tvSure;
    private OnConfirmListener mOnConfirmListener = null;

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog(Context context, int theme) {
        super(context, theme);
    }

    public NormalDialog(Context context, int theme, int width, int height) {
        super(context, theme, width, height);
    }

    @Override
    protected int init() {
        return R.layout.dialog_normal;
    }

    @Override
    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);


        // Without a listener, both buttons do nothing, and neither handler closes the dialog.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirmLeft(v);
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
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
     * Leaves the message's gravity as it is. After setDataContentByProtocol has left-aligned the
     * message, it stays left-aligned here too.
     */
    public void setDataContent(String title, String content, String cancel, String sure) {
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancel.setText(cancel);
        tvSure.setText(sure);
    }

    /**
     * Same as setDataContent but also left-aligns the message. Nothing later resets that
     * alignment.
     */
    public void setDataContentByProtocol(String title, String content, String cancel, String sure) {
        tvTitle.setText(title);
        tvContent.setText(content);
        tvContent.setGravity(Gravity.LEFT);
        tvCancel.setText(cancel);
        tvSure.setText(sure);
    }

    /**
     * Left means the cancel button and right means the confirm button, matching the onConfirmLeft
     * and onConfirmRight callbacks.
     */
    public void setConfirmLeftTextColor(int color) {
        tvCancel.setTextColor(color);
    }

    public void setConfirmRightTextColor(int color) {
        tvSure.setTextColor(color);
    }

    /**
     * setBackgroundColor puts a plain colour in place of the button's current background drawable.
     */
    public void setConfirmLeftTextBackgroundColor(int color) {
        tvCancel.setBackgroundColor(color);
    }

    public void setConfirmRightTextBackgroundColor(int color) {
        tvSure.setBackgroundColor(color);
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

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

}
