/*
 * Shows the loading image in a BaseCommonDialog with the ThemeDialogLoading theme and a
 * transparent colour. The dialog is built on the first show and kept for later shows. Before that,
 * isShowing returns false and dismiss does nothing.
 */
package com.symevan.shop.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;

public class LoadingDialog {
    private Context context;
    private BaseCommonDialog loadingDialog;
    private boolean canceledOnTouchOutside = true;
    private View contentView;
    private ImageView mIvLoading;

    public LoadingDialog(Context context) {
        this.context = context;
    }


    public LoadingDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public void show() {
        // Runs on every show and inflates a fresh view, but only the view from the first call
        // reaches the dialog, because the dialog is built only once.
        initView();
        if (loadingDialog == null) {
            loadingDialog = new BaseCommonDialog.Builder(context)
                    .setCanceledOnTouchOutside(canceledOnTouchOutside)
                    .setTheme(R.style.ThemeDialogLoading)
                    .setContentView(contentView)
                    .setColor(context.getResources().getColor(R.color.transparent))
                    .builder();
        }


        loadingDialog.show();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.gif_dialog_loading, null);
        mIvLoading = contentView.findViewById(R.id.loadingIv);
        Glide.with(context).load(R.drawable.loading).into(mIvLoading);
    }

    public boolean isShowing() {
        // Returns false before the first show, since no dialog exists yet.
        return loadingDialog != null ? loadingDialog.isShowing() : false;
    }


    /**
     * Closes the dialog through cancel; does nothing before the first show.
     */
    public void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }
}
