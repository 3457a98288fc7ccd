/*
 * Supplies a base fragment that wires each screen's common setup into the fragment lifecycle and
 * handles errors reported through BaseView. onAttach keeps the context, onCreate picks up the
 * application and preference manager, onCreateView inflates the subclass layout and binds
 * ButterKnife views, and onViewCreated attaches the presenter, fits the status bar and then calls
 * initView and initAction; onActivityCreated follows with configView. onDestroy releases the
 * ButterKnife binding and detaches the presenter. It also offers a click throttle, toast helpers
 * and a reusable confirm dialog that clears the saved user and closes the activity.
 */
package com.symevan.shop.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.dialog.BaseDialog;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.dialog.OnlySureDialog;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.util.T;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base Fragment
 * 1： 统一处理错误：onAllError(Throwable e)
 * 2： 管理生命周期
 */

public abstract class BaseFragment<P> extends RxFragment implements BaseView, View.OnClickListener {
    /**
     * 防止多次点击
     */
    private static final long EXITTIME = 350L;
    public boolean mIsFirst = false;
    protected XiYaYaPreferencesManage preferencesManage;
    protected Context mContext;
    protected XiYaYaApplicationLike mApp;
    protected P mPresenter;
    Unbinder bind;
    protected View statusBarView;
    protected Toolbar toolbar;
    /**
     * Time in ms of the last accepted click; starting at 0 makes the first isClick() call pass.
     */
    private long exitTime = 0;
    /**
     * Created lazily by showOnlySureDialog and reused on later calls.
     */
    private OnlySureDialog onlySureDialog = null;



    @Override
    public <C> LifecycleTransformer<C> bindToLifecycleR() {
        // Streams composed with this transformer stop when the fragment's view is destroyed, not
        // when the fragment itself is.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public Context getRContext() {
        return getContext();
    }

    protected abstract int setLayoutView();

    @Override
    public void onAllError(Throwable e) {
        // The constant is compared with a null-safe equals and triggers the expired-authorization
        // toast plus sign-out; any other error whose message is null shows nothing.
        if("K-000015".equals(e.getMessage())) {
            showToast("授权过期，请重新登录");
            loginOut();
        } else if (e.getMessage() != null) {
            // Known message prefixes map to fixed toasts; for example "HTTP 404 Not Found" hits
            // the busy-network branch, while an unmatched message such as "timeout" is shown as it
            // is.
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

    // 登出
    protected void loginOut() {
        // Clears the saved user and login flag, the static in-memory user and the static header
        // token, so each place holding login state is reset together.
        preferencesManage.setUserBean(null);
        preferencesManage.setUserLoginState(false);
        XiYaYaApplicationLike.userBean = null;
        RetrofitClient.HEADER_TOKEN = "";
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host application object to be an XiYaYaApplicationLike, otherwise
        // it throws ClassCastException.
        mApp = (XiYaYaApplicationLike)getActivity().getApplication();
        preferencesManage = XiYaYaPreferencesManage.getInstance();
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutView(), container, false);
        // The Unbinder is kept so onDestroy can release the bound views.
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views are optional; findViewById returns null when the layout lacks the id, and
        // that decides the branch taken in fitsLayoutOverlap.
        statusBarView =  view.findViewById(R.id.status_bar_view);
        toolbar =  view.findViewById(R.id.toolbar);
        // The presenter is created only once the view exists and is attached only if it is a
        // BasePresenter; the default getPresenter() returns null, leaving nothing attached.
        mPresenter = getPresenter();
        if (mPresenter != null && mPresenter instanceof BasePresenter){
            ((BasePresenter) mPresenter).attachView(this);//绑定view
        }
        fitsLayoutOverlap();
        initView(view);
        initAction();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fitsLayoutOverlap();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when a hide/show change makes the fragment visible again, not on its first
        // display.
        if (!hidden) {//fragment 重新可见
            initFragmentVisibleData();
        }
    }

    /**
     * fragment 由隐藏变为可见时调用
     */
    protected void initFragmentVisibleData() {

    }

    private void fitsLayoutOverlap() {
        // A layout with status_bar_view uses it as the status bar spacer; otherwise the toolbar
        // goes to ImmersionBar as the title bar, and it may be null when the layout has neither
        // view.
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bind stays null if onCreateView never ran.
        if (bind != null) {
            bind.unbind();
        }
        // After detaching, calls the presenter makes through its proxied view return null instead
        // of reaching this fragment.
        if (mPresenter != null && mPresenter instanceof BasePresenter){
            ((BasePresenter) mPresenter).deathView();//解绑View，防止内存泄漏
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 限制快速点击
     */
    public boolean isClick() {
        // Example: with exitTime 1000, a tap at 1200 gives 200, not above 350, so false; a tap at
        // 1400 gives 400, so true and exitTime becomes 1400. A gap of exactly 350 ms also returns
        // false.
        if (System.currentTimeMillis() - exitTime > EXITTIME) {
            exitTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    protected void startAct(Class v) {
        // mContext is set in onAttach, so this must run while the fragment is attached.
        Intent intent = new Intent(mContext, v);
        startActivity(intent);
    }

    protected void initParam() {

    }

    /**
     * 配置View
     */
    protected void configView() {

    }

    /**
     * 初始化View
     */
    protected void initView(View view) {

    }

    /**
     * 实例化P
     */
    protected P getPresenter() {
        return null;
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

    public void showSuccessT(String msg) {
        T.showSuccessT(mContext,msg);
    }
    public void showFailT(String msg) {
        T.showFailT(mContext,msg);
    }
    public void showFailTLong(String msg) {
        T.showFailTLong(mContext,msg);
    }
    public void showInfoT(String msg) {
        T.showInfoT(mContext,msg);
    }

    private void initOnlySureDialog() {

        // Width is the display width minus 200 px and height is left as the theme gives it; with
        // cancelling by back or outside touch turned off, the confirm button is the only way to
        // close it.
        onlySureDialog = new OnlySureDialog(mContext, R.style.DialogTheme, ((getActivity().getWindowManager().getDefaultDisplay().getWidth()))-200, BaseDialog.UN_CHANGED);
        onlySureDialog.setCancelable(false);
        onlySureDialog.setCanceledOnTouchOutside(false);
        onlySureDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        onlySureDialog.getWindow().setGravity(Gravity.CENTER);
        onlySureDialog.setOnConfirmListener(new OnlySureDialog.OnConfirmListener() {
            @Override
            public void onConfirmSure(View view) {
                // Confirming dismisses the dialog, clears the stored user and finishes the hosting
                // activity.
                onlySureDialog.dismiss();
                //清空 用户信息

                preferencesManage.clearUserBean();
                //关闭页面

                getActivity().finish();
            }
        });

    }

    public void showOnlySureDialog() {
        if (onlySureDialog == null) {
            initOnlySureDialog();
        }
        // The isShowing check keeps repeated calls from showing the same dialog twice.
        if(onlySureDialog != null && !onlySureDialog.isShowing()) {
            onlySureDialog.show();
            // Content is set after show() because the first show runs BaseDialog.onCreate, which
            // inflates the layout.
            onlySureDialog.setDataContent("您的账户在另一台设备上登录，你已被强制下线","确定");

        }

    }

    @Override
    public void onClick(View view) {

    }
}
