/*
 * Holds app-wide state: the logged-in user restored from local storage, the push device token, the
 * latest location fix, and a list of live activities kept in creation order by lifecycle
 * callbacks. onCreate registers that tracking and reloads the user. It starts the hot-fix, push
 * and location libraries only if the privacy dialog was already accepted; otherwise initTask must
 * be called later. The static getters expose the instance as a Context, which the preferences
 * helper needs before it can read storage.
 */
package com.symevan.shop.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.symevan.shop.MainActivity;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.ui.login.Bean.BaseConfigBean;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.taobao.sophix.SophixManager;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Application：全局状态、Activity 栈、第三方 SDK 初始化
 */
public class XiYaYaApplicationLike extends Application {
    public static final String TAG = "XiYaYa";

    private static XiYaYaApplicationLike instance;
    /**
     * Ordered by creation. Entries are added and removed only by ActivityStackCallbacks, which run
     * on the main thread.
     */
    private static final List<Activity> activityStack = new LinkedList<>();

    /** 登录用户（启动时从本地恢复） */
    public static InviteLoginBean userBean;
    /** 友盟推送 deviceToken */
    public static String deviceToken;
    /** 百度定位结果 */
    public static BDLocation bdLocation;
    public static BaseConfigBean baseConfigBean;

    /**
     * Kept as a field so the location listener can stop the client after the first fix.
     */
    private LocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the preferences read below, because that read gets its SharedPreferences
        // through getContext().
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        userBean = XiYaYaPreferencesManage.getInstance().getUserBean();
        //已同意隐私政策时直接初始化 SDK，否则等 SplashActivity 同意后调用 initTask
        if (XiYaYaPreferencesManage.getInstance().getUserFirstDialog()) {
            initTask();
        }
    }

    public static XiYaYaApplicationLike getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * 同意隐私政策后初始化第三方 SDK：热修复、推送、定位
     */
    public void initTask() {
        initSophix();
        initPush();
        initLocation();
    }

    private void initSophix() {
        // Reported to Sophix when the package lookup fails.
        String appVersion = "1.0.0";
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SophixManager.getInstance().setContext(this).setAppVersion(appVersion).initialize();
    }

    private void initPush() {
        // deviceToken stays null until this callback succeeds. A failure is only logged, so
        // readers must handle a missing token.
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String token) {
                deviceToken = token;
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "push register failed: " + errCode + " " + errDesc);
            }
        });
    }

    private void initLocation() {
        try {
            locationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            locationClient.setLocOption(option);
            // The first non-null fix is stored in bdLocation and stops the client, so each
            // initTask fetches the location once instead of tracking it continuously.
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (location != null) {
                        bdLocation = location;
                        locationClient.stop();
                    }
                }
            });
            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭所有页面
     */
    public static void finishAllAct() {
        // Iterates over a copy so the loop is unaffected if the list changes while activities
        // finish. clear then empties the list at once instead of waiting for each
        // onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * 关闭除首页 MainActivity 以外的所有页面
     */
    public void finishAllActBesidesMain() {
        // Unlike finishAllAct, this leaves the list alone; finished activities drop out when their
        // onActivityDestroyed callback removes them.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    private static class ActivityStackCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
