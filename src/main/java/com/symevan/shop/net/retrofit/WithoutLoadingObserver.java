/*
 * Observer base for BaseResCallBack responses that shows no dialog; onStart and onXtshComplete are
 * empty hooks that a subclass may override. onNext routes STATUS_0 to onSuccess, STATUS_120 to
 * onAllError with the code as the Throwable message, and any other code to onFail, filling a null
 * message from AddressManager's code map when that map is loaded. onError passes the error
 * straight to onAllError.
 */
package com.symevan.shop.net.retrofit;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.manage.AddressManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import retrofit2.HttpException;

/**
 * description: 不带Loading的Observer基类
 */
public abstract class WithoutLoadingObserver<T> implements Observer<BaseResCallBack<T>> {

    protected void onStart(Disposable d) {
    }

    protected abstract void onSuccess(BaseResCallBack<T> data);

    protected abstract void onFail(BaseResCallBack<T> data);

    protected abstract void onAllError(Throwable e);

    protected void onServerError(HttpException e, ServerErrorEntity errorEntity) {
        //可在此处对返回错误做统一处理
    }

    protected void onXtshComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    //STATUS_120按错误处理；其他失败码在无message时从本地码表补充提示
    @Override
    public void onNext(BaseResCallBack<T> data) {
        if (ResponseCode.STATUS_0.equals(data.getCode())) {
            onSuccess(data);
        } else if (ResponseCode.STATUS_120.equals(data.getCode())){
            onAllError(new Throwable(data.getCode()));
        }else {
            if (data.getMessage() == null){
                Map<String, String> requestCodeMap = AddressManager.getInstance().getRequestCodeMap();
                if (requestCodeMap !=null){
                    // A code absent from the map leaves the message null when onFail runs.
                    data.setMessage(requestCodeMap.get(data.getCode()));
                }
            }
            onFail(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        onAllError(e);
    }

    @Override
    public void onComplete() {
        onXtshComplete();
    }
}
