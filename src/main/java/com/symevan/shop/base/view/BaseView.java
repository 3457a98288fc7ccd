/*
 * Contract a presenter uses to reach its screen: a lifecycle transformer that ends requests, a
 * Context, and two error callbacks. One callback takes any Throwable; the other takes an HTTP
 * failure together with a parsed server error body.
 */
package com.symevan.shop.base.view;

import android.content.Context;

import com.symevan.shop.base.entity.ServerErrorEntity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import retrofit2.HttpException;

/**
 * MVP 的 V：Activity / Fragment 的公共接口
 */
public interface BaseView {

    /**
     * 绑定生命周期，页面销毁时停止请求
     */
    <C> LifecycleTransformer<C> bindToLifecycleR();

    Context getRContext();

    /**
     * 统一处理错误
     */
    void onAllError(Throwable e);

    void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String msg);
}
