/*
 * Drives the response observers by hand, with no network. One test feeds parsed answers and an
 * error into a recording subclass and checks which callback each one reaches. The other checks
 * that the loading variant shows a dialog when it subscribes and hides it once the answer
 * completes. The answer-code test first needs the result-code table that the deferred address task
 * loads, so it runs that task and waits for it before feeding any answers.
 */
package com.symevan.shop.net.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.launchstarter.DelayInitDispatcher;
import com.symevan.shop.manage.AddressManager;
import com.symevan.shop.task.delaytask.InitAddressTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** How the observers read the server's answer codes, every request of the app goes through them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class ObserverAnswerCodesTest {

    /**
     * Parses raw JSON into the same wrapper the app's responses use, with a TypeToken so that
     * context comes back as a String.
     */
    private static BaseResCallBack<String> answer(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseResCallBack<String>>() {
        }.getType());
    }

    /**
     * Records each callback with a prefix, so the kind and order of every outcome can be asserted
     * by index.
     */
    private static class Recorder extends WithoutLoadingObserver<String> {
        final List<String> seen = new ArrayList<>();

        @Override
        protected void onSuccess(BaseResCallBack<String> data) {
            seen.add("success:" + data.getContext());
        }

        @Override
        protected void onFail(BaseResCallBack<String> data) {
            seen.add("fail:" + data.getMessage());
        }

        @Override
        protected void onAllError(Throwable e) {
            seen.add("error:" + e.getMessage());
        }
    }

    @Test
    public void answerCodesReachSuccessSessionEndOrFailWithTheLocalMessage() throws Exception {
        // MainActivity's deferred start-up task loads ResultCode.properties (and the address lists)
        AddressManager manager = AddressManager.getInstance();
        // Clearing both fields makes the checks below prove that this run's task filled them, not
        // an earlier test.
        manager.requestCodeMap = null;
        manager.provinceList = new ArrayList<>();
        new DelayInitDispatcher().addTask(new InitAddressTask()).start();
        // the idle handler runs once the main thread has handled its pending messages and goes idle
        new Handler(Looper.getMainLooper()).post(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // Polls every 20 ms for at most 200 rounds, about 4 s, because the provinces may still be
        // filling after idle returns.
        for (int i = 0; i < 200 && manager.getProvinces().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertFalse(manager.getProvinces().isEmpty());
        assertNotNull(manager.getRequestCodeMap());

        Recorder observer = new Recorder();
        observer.onNext(answer("{\"code\":\"K-000000\",\"message\":\"ok\",\"context\":\"goods\"}"));
        // K-000015 goes to onAllError with the code itself as the message, as asserted below.
        // K-000001 has no message of its own, so it reaches onFail with the local text looked up
        // in the code table.
        observer.onNext(answer("{\"code\":\"K-000015\"}"));
        observer.onNext(answer("{\"code\":\"K-000001\"}"));
        // When the answer brings its own message, as K-000004 does here, onFail receives that text
        // and not a local one.
        observer.onNext(answer("{\"code\":\"K-000004\",\"message\":\"账号已冻结\"}"));
        observer.onError(new Throwable("HTTP 500 Internal Server Error"));

        assertEquals("success:goods", observer.seen.get(0));
        assertEquals("error:K-000015", observer.seen.get(1));
        assertEquals("fail:系统繁忙，请稍后再试", observer.seen.get(2));
        assertEquals("fail:账号已冻结", observer.seen.get(3));
        assertEquals("error:HTTP 500 Internal Server Error", observer.seen.get(4));
    }

    @Test
    public void loadingObserverShowsTheLoadingDialogUntilTheAnswerIsComplete() {
        // A plain Activity is enough, because the observer gets it through the overridden
        // getContext to build its dialog.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> seen = new ArrayList<>();
        WithLoadingObserver<String> observer = new WithLoadingObserver<String>() {
            @Override
            protected void onSuccess(BaseResCallBack<String> data) {
                seen.add(data.getContext());
            }

            @Override
            protected void onFail(BaseResCallBack<String> data) {
            }

            @Override
            protected void onAllError(Throwable e) {
            }

            @Override
            protected Context getContext() {
                return activity;
            }
        };
        // The dialog appears on subscription alone; null is passed because the test never disposes
        // the observer.
        observer.onSubscribe(null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        observer.onNext(answer("{\"code\":\"K-000000\",\"context\":\"cart\"}"));
        observer.onComplete();
        // Dismissal is checked only after the main looper is idled, so closing may be posted there
        // rather than done inside onComplete.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cart", seen.get(0));
        assertFalse(loading.isShowing());
    }
}
