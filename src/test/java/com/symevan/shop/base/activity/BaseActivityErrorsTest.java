package com.symevan.shop.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The error handling every screen gets from BaseActivity: session expiry and network trouble. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class BaseActivityErrorsTest {

    /** A screen as the app writes them: a presenter made in getPresenter and attached before initUi. */
    public static class ScreenActivity extends BaseActivity<ScreenPresenter> implements BaseView {
        ScreenPresenter presenterInInitUi;

        @Override
        protected int initContentLayout() {
            return R.layout.dialog_only_sure;
        }

        @Override
        protected ScreenPresenter getPresenter() {
            return new ScreenPresenter(this);
        }

        @Override
        protected void initUi() {
            super.initUi();
            presenterInInitUi = mPresenter;
        }
    }

    public static class ScreenPresenter extends BasePresenter<BaseView> {
        ScreenPresenter(BaseView view) {
            super(view);
        }

        /** What every presenter does with an answer: errors go to the view's onAllError. */
        void answer(BaseResCallBack<Object> res) {
            new WithoutLoadingObserver<Object>() {
                @Override
                protected void onSuccess(BaseResCallBack<Object> data) {
                }

                @Override
                protected void onFail(BaseResCallBack<Object> data) {
                }

                @Override
                protected void onAllError(Throwable e) {
                    mView.onAllError(e);
                }
            }.onNext(res);
        }
    }

    private static ScreenActivity start() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void expiredSessionClearsTheSavedUserAndToken() {
        InviteLoginBean user = new Gson().fromJson("{\"token\":\"t-1\",\"customerVO\":{\"customerId\":\"c1\"}}",
                InviteLoginBean.class);
        XiYaYaPreferencesManage.getInstance().setUserBean(user);
        XiYaYaApplicationLike.userBean = user;
        RetrofitClient.HEADER_TOKEN = "t-1";

        ScreenActivity activity = start();
        assertSame(activity.mPresenter, activity.presenterInInitUi);
        activity.mPresenter.answer(new Gson().fromJson("{\"code\":\"K-000015\"}", BaseResCallBack.class));

        assertEquals("授权过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(XiYaYaPreferencesManage.getInstance().getUserBean());
        assertNull(XiYaYaApplicationLike.userBean);
        assertEquals("", RetrofitClient.HEADER_TOKEN);
    }

    @Test
    public void networkErrorsShowPlainToasts() {
        ScreenActivity activity = start();
        activity.onAllError(new Throwable("Unable to resolve host \"api.store.example\""));
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
        activity.onAllError(new Throwable("HTTP 400 Bad Request"));
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        activity.onAllError(new Throwable("HTTP 404 Not Found"));
        assertEquals("网络繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        activity.onAllError(new Throwable("timeout"));
        assertEquals("timeout", ShadowToast.getTextOfLatestToast());
    }
}
