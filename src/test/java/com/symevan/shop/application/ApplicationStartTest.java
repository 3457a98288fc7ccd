package com.symevan.shop.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.symevan.shop.common.XiYaYaPreferencesManage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the application does at start-up and after the privacy consent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class ApplicationStartTest {

    @After
    public void tearDown() {
        System.clearProperty("baidu.location");
        XiYaYaApplicationLike.userBean = null;
        XiYaYaApplicationLike.deviceToken = null;
        XiYaYaApplicationLike.bdLocation = null;
    }

    private static XiYaYaApplicationLike restart() {
        XiYaYaApplicationLike app = (XiYaYaApplicationLike) RuntimeEnvironment.getApplication();
        XiYaYaApplicationLike.userBean = null;
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void pushTokenAndLocationComeOnlyAfterThePrivacyConsent() {
        System.setProperty("baidu.location", "28.2282,112.9388,湖南省,长沙市");
        restart();
        assertNull(XiYaYaApplicationLike.deviceToken);
        assertNull(XiYaYaApplicationLike.bdLocation);

        // SplashActivity: the user agrees, then initTask starts the SDKs
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
        XiYaYaApplicationLike.getInstance().initTask();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(XiYaYaApplicationLike.deviceToken);
        assertEquals("长沙市", XiYaYaApplicationLike.bdLocation.getCity());

        // the next start starts them by itself
        XiYaYaApplicationLike.deviceToken = null;
        restart();
        assertNotNull(XiYaYaApplicationLike.deviceToken);
    }
}
