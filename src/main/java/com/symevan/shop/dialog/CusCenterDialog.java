/*
 * Collects settings for a centred dialog through chained setters and builds a BaseCommonDialog
 * from them on the first show. Later shows reuse that same dialog. The class registers itself as
 * the dialog's dismiss listener and forwards each dismissal to its own OnDismissListener, which
 * takes no arguments.
 */
package com.symevan.shop.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import com.symevan.shop.R;

public class CusCenterDialog implements DialogInterface.OnDismissListener {

    private Context context;
    /**
     * Corner radius given to the built dialog; it is 16 unless radios is called.
     */
    private int radios = 16;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private BaseCommonDialog centerView;
    private OnDismissListener dismissListener;
    private View contentView;
    private int color;
    private int width;
    private int height;

    public CusCenterDialog(Context context) {
        this.context = context;
    }


    public CusCenterDialog radios(int radios) {
        this.radios = radios;
        return this;
    }

    public CusCenterDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CusCenterDialog canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public CusCenterDialog dismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public CusCenterDialog bgColor(int color) {
        this.color = color;
        return this;
    }

    public CusCenterDialog width(int width) {
        this.width = width;
        return this;
    }

    public CusCenterDialog height(int height) {
        this.height = height;
        return this;
    }

    public CusCenterDialog setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /**
     * Inflating with a null parent drops the root element's layout_ width and height attributes.
     */
    public CusCenterDialog setContentView(int layoutId){
        this.contentView = View.inflate(context,layoutId,null);
        return this;
    }

    public void build() {

    }


    public void show() {
        // The dialog is built only once. Setters called after the first show change these fields
        // but not the dialog already built.
        if (centerView == null) {
            centerView = new BaseCommonDialog.Builder(context)
                    .setCancelable(cancelable)
                    .setCanceledOnTouchOutside(canceledOnTouchOutside)
                    .setTheme(R.style.DialogTheme)
                    .setContentView(contentView)
                    .setGravity(Gravity.CENTER)
                    .setWidth(width)
                    .setHeight(height)
                    .setColor(color)
                    .setBorderRadio(radios)
                    .setDismissListener(this)
                    .builder();
        }
        centerView.show();

    }


    /**
     * Does nothing if show has never been called.
     */
    public void cancel() {
        if (centerView != null) {
            centerView.cancel();
        }
    }

    /**
     * The DialogInterface argument is not passed on; the listener is only told that a dismissal
     * happened.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
