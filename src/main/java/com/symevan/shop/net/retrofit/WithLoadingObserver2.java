/*
 * Works like WithLoadingObserver, except that onNext has no STATUS_120 branch, so every code other
 * than STATUS_0 goes to onFail, after a null message is filled from AddressManager's code map when
 * that map is loaded. dismissDialog also checks isShowing and then clears the field, so a second
 * dismissal does nothing.
 */
package com.symevan.shop.net.retrofit;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.dialog.LoadingDialog;
import com.symevan.shop.manage.AddressManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import retrofit2.HttpException;

/**
 * description: 带Loading的Observer基类
 */
public abstract class WithLoadingObserver2<T> implements Observer<BaseResCallBack<T>> {

    private LoadingDialog mDialog;

    protected String setDialogTips() {
        return "正在加载...";
    }

    /**
     * Each call replaces mDialog with a new dialog built from getContext().
     */
    protected void onStart(Disposable d) {
        mDialog = new LoadingDialog(getContext());
        mDialog.show();
    }

    protected abstract void onSuccess(BaseResCallBack<T> data);

    protected abstract void onFail(BaseResCallBack<T> data);

    protected abstract void onAllError(Throwable e);

    protected abstract Context getContext();

    protected void onServerError(HttpException e, ServerErrorEntity errorEntity) {
        //可在此处对返回错误做统一处理
    }

    //LoadingDialog在ON_COMPLETE的时候取消
    protected void onXtshComplete() {
        dismissDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    //失败码在无message时从本地码表补充提示
    @Override
    public void onNext(BaseResCallBack<T> data) {
        if (ResponseCode.STATUS_0.equals(data.getCode())) {
            onSuccess(data);
        } else {
            if (data.getMessage() == null) {

                Map<String, String> requestCodeMap = AddressManager.getInstance().getRequestCodeMap();
                if (requestCodeMap != null) {
                    // If the code has no entry, get returns null and the message stays null, so
                    // onFail must handle a null message.
                    data.setMessage(requestCodeMap.get(data.getCode()));
                }
            }

            onFail(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();

        onAllError(e);
    }

    @Override
    public void onComplete() {
        onXtshComplete();
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Clearing the reference after dismissal means the observer no longer holds the dialog
        // once the stream has ended.
        mDialog = null;
    }
}
