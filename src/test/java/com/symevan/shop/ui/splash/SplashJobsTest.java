/*
 * Runs the app's start the way a device does. The splash is built from a MAIN/LAUNCHER intent, and
 * a first start must ask for privacy consent before push and location start. The login screen
 * signs in with a phone number and an invite code against the fake server. Results are read from
 * static fields on the application class, from RetrofitClient.HEADER_TOKEN and from the
 * preferences store, so setUp and tearDown reset those statics around each test. setUp clears the
 * token and the user, while tearDown also clears the location and the location system property.
 */
package com.symevan.shop.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.symevan.shop.MainActivity;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.login.InviteLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's start: the splash launched as Android launches it, the privacy consent, the login and the way to the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class SplashJobsTest {

    @Before
    public void setUp() {
        // Started before each test so the login and start-up calls have a server to answer.
        TestServer.start();
        RetrofitClient.HEADER_TOKEN = "";
        XiYaYaApplicationLike.userBean = null;
        XiYaYaApplicationLike.deviceToken = null;
    }

    @After
    public void tearDown() {
        // Statics live for the whole test run, so a value left here would leak into the next test.
        System.clearProperty("baidu.location");
        XiYaYaApplicationLike.userBean = null;
        XiYaYaApplicationLike.deviceToken = null;
        XiYaYaApplicationLike.bdLocation = null;
    }

    private static SplashActivity launch() {
        // A launcher intent, as the home screen sends it, rather than a plain explicit one.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static Dialog consent() {
        // The dialog may appear after the splash's first frame, so the wait runs until the dialog
        // is both created and showing.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.tv_sure)).getText().toString());
        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.tv_cancel)).getText().toString());
        return dialog;
    }

    private static InviteLoginActivity loginScreen() {
        return Robolectric.buildActivity(InviteLoginActivity.class).setup().get();
    }

    private static void logIn(InviteLoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_invite)).setText(code);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.bt_invite_login).performClick();
        // Runs the main looper's queued work so the click's handlers finish before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartAgreeingToThePrivacyConsentStartsPushAndLocationAndGoesOnToLogin() {
        // The property supplies a location as latitude, longitude, province and city; the test
        // later expects the city field, 长沙市.
        System.setProperty("baidu.location", "28.2282,112.9388,湖南省,长沙市");
        SplashActivity splash = launch();
        Dialog dialog = consent();
        assertNull(XiYaYaApplicationLike.deviceToken);   // no SDK before the consent
        assertNull(XiYaYaApplicationLike.bdLocation);

        dialog.findViewById(R.id.tv_sure).performClick();
        // Agreeing is what sets the device token and the location, since both were null while the
        // dialog was open.
        TestServer.await(() -> XiYaYaApplicationLike.deviceToken != null);
        assertEquals("长沙市", XiYaYaApplicationLike.bdLocation.getCity());

        // The consent is stored, so a later start skips the dialog.
        assertTrue(XiYaYaPreferencesManage.getInstance().getUserFirstDialog());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(InviteLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineLeavesTheAppAndStartsNothing() {
        SplashActivity splash = launch();
        consent().findViewById(R.id.tv_cancel).performClick();
        // On decline, the splash finishes with nothing started, no consent stored and no device
        // token.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(XiYaYaPreferencesManage.getInstance().getUserFirstDialog());
        assertNull(XiYaYaApplicationLike.deviceToken);
    }

    @Test
    public void aSavedUserWhoRestartsTheAppLandsOnTheMainScreenSignedIn() {
        InviteLoginBean user = new Gson().fromJson("{\"token\":\"tok-saved\",\"customerVO\":{\"customerId\":\"C001\"}}",
                InviteLoginBean.class);
        // A saved user and a stored consent in preferences make this a returning start. The static
        // user is nulled and onCreate rerun, so the application must reload the user from
        // preferences.
        XiYaYaPreferencesManage.getInstance().setUserBean(user);
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(true);
        XiYaYaApplicationLike.userBean = null;
        ((XiYaYaApplicationLike) RuntimeEnvironment.getApplication()).onCreate();

        SplashActivity splash = launch();
        TestServer.await(() -> shadowOf(splash).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("tok-saved", RetrofitClient.HEADER_TOKEN);
        assertEquals("tok-saved", XiYaYaApplicationLike.userBean.getToken());
        // No dialog appears at all, since the consent was already given.
        assertNull(ShadowDialog.getLatestDialog());   // no consent asked again
        assertNotNull(XiYaYaApplicationLike.deviceToken);   // the SDKs start by themselves
    }

    @Test
    public void loggingInWithPhoneAndInviteCodeLandsOnTheMainScreen() {
        InviteLoginActivity login = loginScreen();
        logIn(login, "860001");
        TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(XiYaYaApplicationLike.userBean);
        assertEquals("C001", XiYaYaApplicationLike.userBean.getCustomerVO().getCustomerId());
        // The login's token becomes the request header, and the user is also saved to preferences
        // for the next start.
        assertEquals(XiYaYaApplicationLike.userBean.getToken(), RetrofitClient.HEADER_TOKEN);
        assertEquals("C001", XiYaYaPreferencesManage.getInstance().getUserBean().getCustomerVO().getCustomerId());
    }

    @Test
    public void aWrongInviteCodeShowsTheServersMessageAndStartsNothing() {
        InviteLoginActivity login = loginScreen();
        logIn(login, "000000");
        // The message comes from the server's error answer and is shown as a toast.
        TestServer.await(() -> "邀请码或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(XiYaYaApplicationLike.userBean);
        assertFalse(login.isFinishing());

        // the code starts hidden; its eye shows it
        EditText invite = login.findViewById(R.id.et_invite);
        assertTrue(invite.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.iv_invite_show).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife lets the next tap through
        assertFalse(invite.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
