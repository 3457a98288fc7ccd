/*
 * Runs the launch screen. It starts a timed jump to the next page and, alongside that, asks the
 * presenter for the base config. The config reply stores the privacy and user agreement texts. If
 * the user has not yet agreed, both the success and failure paths cancel the pending timer and
 * show a privacy dialog instead; agreeing records consent and moves on, while refusing finishes
 * the activity. The next page depends on whether a saved user exists, and the request header token
 * is set before leaving. The timer's Disposable is shared by delayStart, cancel and onDestroy.
 */
package com.symevan.shop.ui.splash;

import android.content.Intent;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.symevan.shop.MainActivity;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.dialog.CusCenterDialog;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.BaseConfigBean;
import com.symevan.shop.ui.login.InviteLoginActivity;
import com.symevan.shop.ui.splash.contract.SplashContract;
import com.symevan.shop.ui.splash.presenter.SplashPresenter;
import com.symevan.shop.ui.splash.widget.PrivacyDialogWidget;
import com.symevan.shop.util.DensityUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * des:闪屏页
 */

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View, CancelAdapt {

    /**
     * Handle of the pending timer from delayStart. It is null until the timer subscribes, and
     * cancel disposes it so a stopped timer can no longer call gotoNextPage.
     */
    private Disposable mDisposable;

    @Override
    protected SplashPresenter getPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.splash;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        getWindow().setBackgroundDrawable(null);
        // A user who has not agreed yet gets the 2000 ms wait, which gives the config reply time
        // to cancel the timer and show the dialog. A returning user waits only 500 ms.
        if (!XiYaYaPreferencesManage.getInstance().getUserFirstDialog()) {
            delayStart(2000);
        }else {
            delayStart(500);
        }
    }

    @Override
    protected void initData() {
        // The reply comes back through getBaseConfigSuccess, getBaseConfigFailed or onAllError,
        // and each of these may cancel the timer started in initUi.
        mPresenter.getBaseConfig();
    }

    protected void delayStart(int timeMills) {
        // Emits one value after timeMills milliseconds and delivers it on the main thread, so
        // gotoNextPage runs on the UI thread. Completion or an error then clears the subscription.
        Observable.timer(timeMills, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        gotoNextPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });
    }

    /**
     * Disposes only when a timer exists and is still live. This makes it safe to call repeatedly,
     * before the timer subscribes, or after it has finished.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending timer so it cannot start another activity after this one is destroyed.
        cancel();
        super.onDestroy();
    }

    private void showPrivacyPolicyDialog(){
        if (this.isFinishing()) return;
        // The dialog width is five sixths of the screen width; for example, a width of 1080 gives
        // (int)(1080 * 5.0 / 6.0) = 900.
        double screenW = DensityUtils.getScreenW(this);
        PrivacyDialogWidget privacyDialogWidget = new PrivacyDialogWidget(SplashActivity.this);
        privacyDialogWidget.setListener(new PrivacyDialogWidget.PrivacyWidgetListener() {
            @Override
            public void onCancelListener() {
                finish();
            }

            @Override
            public void onConfirmListener() {
                // Consent is saved first, so later launches take the 500 ms path and the config
                // reply no longer shows this dialog. Then initTask runs before the splash is left.
                XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
                XiYaYaApplicationLike.getInstance().initTask();
                gotoNextPage();
            }
        });
        // Both cancelable and canceledOnTouchOutside are off, so the dialog stays until one of the
        // two listener buttons is pressed.
        new CusCenterDialog(SplashActivity.this)
                .width((int) (screenW * 5.0 / 6.0))
                .radios(8)
                .canceledOnTouchOutside(false).cancelable(false).setContentView(privacyDialogWidget).show();
    }

    private void gotoNextPage() {
        // With a saved user, its token becomes the request header token, with a null token stored
        // as an empty string, and the main screen opens. Without one, the token is set to an empty
        // string and the invite login screen opens. The splash finishes in both cases.
        if (XiYaYaPreferencesManage.getInstance().getUserBean() != null) {
            RetrofitClient.HEADER_TOKEN = XiYaYaPreferencesManage.getInstance().getUserBean().getToken();
            if (RetrofitClient.HEADER_TOKEN == null) {
                RetrofitClient.HEADER_TOKEN = "";
            }
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        } else {
            RetrofitClient.HEADER_TOKEN = "";
            startActivity(new Intent(SplashActivity.this, InviteLoginActivity.class));
        }
        finish();
    }

    @Override
    public void getBaseConfigSuccess(BaseResCallBack<BaseConfigBean> res) {
        // A response without content is ignored: no agreement text is stored and no dialog is
        // shown, so the timer goes on to the next page.
        if (res.getContext() == null)return;
        XiYaYaApplicationLike.baseConfigBean=res.getContext();
        XiYaYaPreferencesManage.getInstance().putPrivacyAgreement(XiYaYaApplicationLike.baseConfigBean.getPrivacyContent());
        XiYaYaPreferencesManage.getInstance().putPermissionAgreement(XiYaYaApplicationLike.baseConfigBean.getCustomerContent());
        // Cancelling first keeps the timer from leaving the page while the dialog is open. Users
        // who have already agreed keep their 500 ms timer.
        if (!XiYaYaPreferencesManage.getInstance().getUserFirstDialog()) {//未同意隐私政策
            cancel();
            showPrivacyPolicyDialog();
        }
    }

    @Override
    public void getBaseConfigFailed(BaseResCallBack<BaseConfigBean> res) {
        if (!XiYaYaPreferencesManage.getInstance().getUserFirstDialog()) {//未同意隐私政策
            cancel();
            showPrivacyPolicyDialog();
        }
    }

    @Override
    public void onAllError(Throwable e) {
        super.onAllError(e);
        // Treats any thrown error like a failed response. Passing null does no harm because
        // getBaseConfigFailed never reads its argument.
        getBaseConfigFailed(null);
    }
}
