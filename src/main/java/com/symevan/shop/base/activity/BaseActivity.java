/*
 * Base screen for the app's MVP pattern: each subclass supplies a layout id and, optionally, a
 * presenter. onCreate runs a fixed setup order: layout, presenter attach, status bar style, then
 * the initUi, initData and initAction hooks. It implements BaseView so presenters can tie requests
 * to the DESTROY event and send failures to onAllError. onAllError turns common network error
 * messages into toasts and logs the user out on the expired-authorization code. The presenter is
 * detached in onDestroy.
 */
package com.symevan.shop.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.util.T;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import retrofit2.HttpException;

/**
 * Base Activity（与 BaseFragment 对应）
 * 1： 统一处理错误：onAllError(Throwable e)
 * 2： 管理生命周期：initContentLayout -> getPresenter -> initUi -> initData -> initAction
 */
public abstract class BaseActivity<P> extends RxAppCompatActivity implements BaseView {
    protected P mPresenter;
    protected Context mContext;
    protected XiYaYaPreferencesManage preferencesManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so its views exist before initUi runs.
        setContentView(initContentLayout());
        mContext = this;
        preferencesManage = XiYaYaPreferencesManage.getInstance();
        // Attached before the init hooks so any request started in initData already has a view to
        // report to. A presenter that does not extend BasePresenter is kept but never attached.
        mPresenter = getPresenter();
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).attachView(this);//绑定view
        }
        if (isUseTransparentStatus()) {
            ImmersionBar.with(this).transparentStatusBar().init();
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(true).init();
        }
        initUi();
        initData();
        initAction();
    }

    @Override
    public <C> LifecycleTransformer<C> bindToLifecycleR() {
        // Requests composed with this transformer stop when the activity reaches DESTROY, so their
        // callbacks never reach a destroyed screen.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public Context getRContext() {
        return this;
    }

    @Override
    public void onAllError(Throwable e) {
        // The message must equal the server code exactly. This check runs first so that code
        // clears the login instead of being shown as plain text.
        if ("K-000015".equals(e.getMessage())) {
            showToast("授权过期，请重新登录");
            loginOut();
        } else if (e.getMessage() != null) {
            if (e.getMessage().startsWith("Unable to resolve host")) {
                showToast("请检查网络连接");
            } else if (e.getMessage().startsWith("HTTP 400")) {
                showToast("参数错误");
            } else if (e.getMessage().startsWith("HTTP 404") || e.getMessage().startsWith("HTTP 500") ||
                    e.getMessage().startsWith("SSL handshake aborted")) {
                showToast("网络繁忙，请稍后再试");
            } else {
                showToast(e.getMessage());
            }
        }
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String msg) {

    }

    // 登出
    protected void loginOut() {
        // Clears both the stored and the in-memory login and empties the request header token, but
        // closes no screen; the caller decides where to navigate.
        preferencesManage.setUserBean(null);
        preferencesManage.setUserLoginState(false);
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN = "";
    }

    /**
     * 布局 id
     */
    protected abstract int initContentLayout();

    /**
     * 实例化P
     */
    protected P getPresenter() {
        return null;
    }

    /**
     * true：状态栏透明，内容延伸到状态栏下；false：白色状态栏、深色字体
     */
    protected boolean isUseTransparentStatus() {
        return false;
    }

    protected void initUi() {

    }

    protected void initData() {

    }

    /**
     * 初始化，如 setAdapter 与监听
     */
    protected void initAction() {

    }

    public void showToast(CharSequence message) {
        T.showCenterShort(message);
    }

    public void showToastCenter(CharSequence message) {
        T.showCenterShort(message);
    }

    protected void startAct(Class v) {
        startActivity(new Intent(mContext, v));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null && mPresenter instanceof BasePresenter) {
            ((BasePresenter) mPresenter).deathView();//解绑View，防止内存泄漏
        }
    }
}
