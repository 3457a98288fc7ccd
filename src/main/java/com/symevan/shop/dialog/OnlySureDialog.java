/*
 * A single-button notice dialog built on BaseDialog. init supplies dialog_only_sure, and initView
 * binds the title and the button. A click on the button goes to OnConfirmListener.onConfirmSure,
 * and setDataContent fills in both texts.
 */
package com.symevan.shop.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.base.dialog.BaseDialog;

public class OnlySureDialog extends BaseDialog {

    private TextView tvTitle,tvSure;
    private OnConfirmListener mOnConfirmListener = null;

    public OnlySureDialog(Context context) {
        super(context);
    }

    public OnlySureDialog(Context context, int theme) {
        super(context, theme);
    }

    public OnlySureDialog(Context context, int theme, int width, int height) {
        super(context, theme, width, height);
    }

    @Override
    protected int init() {
        return R.layout.dialog_only_sure;
    }

    @Override
    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        // The single button is the view whose id in the layout is tv_right.
        tvSure = view.findViewById(R.id.tv_right);


        // The click is ignored until a listener is set, and the handler does not close the dialog
        // itself.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirmSure(v);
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
     * Needs the views bound by initView; before that, tvTitle is null and the call fails.
     */
    public void setDataContent(String title, String sure) {
        tvTitle.setText(title);
        tvSure.setText(sure);
    }


    @Override
    public void show() {
        super.show();
    }

    public void dismiss() {
        super.dismiss();
    }


    public interface OnConfirmListener {
        void onConfirmSure(View v);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

}
