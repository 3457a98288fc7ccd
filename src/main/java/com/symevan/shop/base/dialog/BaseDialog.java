/*
 * Provides an abstract dialog that builds its content from a layout id supplied by a subclass and
 * runs a fixed set of setup hooks when the dialog is created. A subclass returns the layout from
 * init() and may override initView, setViewData, initEvent and getData, which onCreate calls in
 * that order after the view is inflated and set as content. An optional width and height given to
 * the constructor are written to the window each time show() runs. The dialog also dismisses
 * itself when it is detached from its window.
 */
package com.symevan.shop.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog extends Dialog implements View.OnClickListener{
    /**
     * 宽度或高度不改变
     */
    public static final int UN_CHANGED = -10;
    private int reId, width = UN_CHANGED, height = UN_CHANGED;
    protected Activity mActivity;

    public BaseDialog(Context context) {
        super(context);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (Activity)context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mActivity = (Activity)context;
    }

    public BaseDialog(Context context, int themeResId, int width, int height) {
        super(context, themeResId);
        mActivity = (Activity)context;
        this.width = width;
        this.height = height;
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mActivity = (Activity)context;
    }

    /**
     * initial layout id
     */
    protected abstract int init();

    protected void initView(View view) {}

    protected void setViewData() {}

    protected void initEvent() {}

    protected void getData() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reId = init();
        // Inflated with a null parent, so the root layout's own layout params are not applied by
        // the inflater.
        View view = LayoutInflater.from(getContext()).inflate(reId, null);
        setContentView(view);
        initView(view);
        setViewData();
        initEvent();
        getData();
    }

    @Override
    public void show() {
        super.show();
        // Sizes are written after super.show() so the window attributes exist; for example, width
        // 880 with height UN_CHANGED sets only p.width to 880 and leaves the height as it was.
        if (width != UN_CHANGED || height != UN_CHANGED) {
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            if (width != UN_CHANGED)  p.width = width;
            if (height != UN_CHANGED) p.height = height;
            dialogWindow.setAttributes(p);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismissing here keeps a showing dialog from outliving the window it is attached to.
        if (isShowing()) dismiss();
        super.onDetachedFromWindow();
    }

    /**
     * get context Activity
     * @return Activity
     */
    public Activity getActivity() {
        return mActivity;
    }

    /**
     * get String by resId
     * @return String
     */
    public String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * get current resource
     * @return Resources
     */
    public Resources getResources() {
        return getContext().getResources();
    }

    @Override
    public void onClick(View view) {

    }
}
