/*
 * Supplies the base presenter that holds its view, an ApiServiceImpl and a map of default query
 * parameters. attachView replaces mView with a dynamic proxy whose handler forwards calls to the
 * real view only while a weak reference to it is still set. deathView clears that reference, after
 * which calls through mView return null. A view is expected to attach once it exists and detach
 * when it is destroyed, as BaseFragment does.
 */
package com.symevan.shop.base.presenter;

import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.net.api.ApiServiceImpl;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

/**
 * MVP 的P,同时通过动态代理，解除View 防止内存泄漏
 * @param <T>
 */
public abstract class BasePresenter<T extends BaseView> {
    protected T mView;
    private WeakReference<T> mWeakReference;
    /**
     * 默认参数  appType  = app
     * appTime  = 86400
     */
    protected HashMap<String, String> mQueryMap;
    protected ApiServiceImpl mService;

    public BasePresenter(T mView) {
        // Until attachView runs, mView is the raw view passed here, and calls reach it with no
        // attachment check.
        this.mView = mView;
        this.mService = new ApiServiceImpl();
        getQueryMap();
    }




    /**
     * 获取Map<String, String> mQueryMap
     */
    private void getQueryMap() {
        // Resets the map to exactly two entries, appType "app" and appTime "86400", whether it was
        // new or already filled.
        if(mQueryMap == null) {
            mQueryMap = new HashMap<>();
        } else {
            mQueryMap.clear();
        }
        mQueryMap.put("appType", "app");
        mQueryMap.put("appTime", "86400");
    }


    public T getView() {
        return mView;
    }

    /**
     * 通过弱引用关联view，防止内存泄漏
     * @param mvpview
     */
    public void attachView(T mvpview) {
        mWeakReference = new WeakReference<T>(mvpview);
        MvpViewHanlder mvpViewHanlder = new MvpViewHanlder(mWeakReference.get());
        // The proxy implements the interfaces declared directly on the view's class, and from here
        // on mView refers to the proxy instead of the view.
        mView = (T) Proxy.newProxyInstance(mvpview.getClass().getClassLoader(), mvpview.getClass().getInterfaces(), mvpViewHanlder);
    }

    public void deathView() {
        // A second call finds no reference and does nothing.
        if (isViewAttached()) {
            mWeakReference.clear();
            mWeakReference = null;
        }
    }

    public boolean isViewAttached() {
        return mWeakReference != null && mWeakReference.get() != null;
    }

    /**
     * 动态代理handler
     */
    private class MvpViewHanlder implements InvocationHandler {
        private BaseView mvpView;

        public MvpViewHanlder(BaseView mvpView) {
            this.mvpView = mvpView;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (isViewAttached()) {
                // Forwards the call to the real view only while attached; otherwise the call is
                // dropped and null is returned.
                return method.invoke(mvpView, args);
            } else {
                return null;
            }
        }
    }
}
