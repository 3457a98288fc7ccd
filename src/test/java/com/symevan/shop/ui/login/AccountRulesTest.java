/*
 * Checks the refusals behind register and the forgotten-password step, one rule at a time, against
 * a fresh test server. A refusal decided on the device shows its toast at once and is asserted
 * straight away, while a refusal from the server is awaited. Each case also checks that the
 * refusal had no effect: no SMS code stored, no customer created, no screen finished or started.
 */
package com.symevan.shop.ui.login;

import static com.symevan.shop.ui.login.Screens.click;
import static com.symevan.shop.ui.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.net.retrofit.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The rules register and the forgotten password rest on: the phone, the SMS code, the employee number, the password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class AccountRulesTest {
    private ShopServer server;

    /**
     * Clears login statics left by other tests, so every case starts signed out.
     */
    @Before
    public void setUp() {
        server = TestServer.start();
        RetrofitClient.HEADER_TOKEN = "";
        XiYaYaApplicationLike.userBean = null;
    }

    /**
     * Returns a six-digit code that differs from the one given: "000000" gives "111111", and any
     * other code gives "000000", so the typed code is wrong whatever the server issued.
     */
    private static String other(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /**
     * Builds a register screen with a phone, an issued code, a password and a ticked agreement,
     * but no employee number, and each test then breaks one field. Waiting for the sent toast
     * keeps the code from being read before it is issued.
     */
    private UserRegiestActivity filledRegister() {
        UserRegiestActivity screen = Robolectric.setupActivity(UserRegiestActivity.class);
        type(screen, R.id.et_phone, "13900000456");
        click(screen, R.id.get_sms_code_tv);
        TestServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_sms_code_et, server.smsCode("13900000456"));
        type(screen, R.id.et_password, "abc12345");
        ((CheckBox) screen.findViewById(R.id.cb_protocol)).setChecked(true);
        return screen;
    }

    @Test
    public void malformedOrUnknownPhoneGetsNoCode() {
        UserRegiestActivity register = Robolectric.setupActivity(UserRegiestActivity.class);
        type(register, R.id.et_phone, "1390000");
        click(register, R.id.get_sms_code_tv);
        // A seven-digit phone fails the local format rule, so the toast is there without waiting
        // and the server's smsCodes map stays empty.
        assertEquals(register.getString(R.string.rule_phone), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.db.getAsJsonObject("smsCodes").size());

        // Register refuses a phone that is already a customer, and the forgotten-password screen
        // refuses an unknown one, so the two screens apply opposite checks.
        type(register, R.id.et_phone, "13800000001");   // already a customer
        click(register, R.id.get_sms_code_tv);
        TestServer.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        ForgetPwdActivity forgot = Robolectric.setupActivity(ForgetPwdActivity.class);
        type(forgot, R.id.et_phone, "13900000999");     // no such customer
        click(forgot, R.id.get_sms_code_tv);
        TestServer.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.smsCode("13900000999"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        UserRegiestActivity register = filledRegister();
        // The server's error toast comes after the request, so it is awaited, and then no account
        // may exist and the screen must stay open.
        type(register, R.id.et_sms_code_et, other(server.smsCode("13900000456")));
        click(register, R.id.bt_user_regiest);
        TestServer.await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.find("customers", "customerAccount", "13900000456"));
        assertFalse(register.isFinishing());

        ForgetPwdActivity forgot = Robolectric.setupActivity(ForgetPwdActivity.class);
        type(forgot, R.id.et_phone, "13800000002");
        click(forgot, R.id.get_sms_code_tv);
        TestServer.await(() -> server.smsCode("13800000002") != null);
        type(forgot, R.id.et_sms_code_et, other(server.smsCode("13800000002")));
        click(forgot, R.id.tv_actionBar_right);
        TestServer.await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code starts no new-password screen.
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void registerNeedsAgreementLongPasswordAndAKnownEmployeeNumber() {
        UserRegiestActivity register = filledRegister();
        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(false);
        // An unticked agreement is caught on the device before any request is sent.
        click(register, R.id.bt_user_regiest);
        assertEquals(register.getString(R.string.rule_protocol), ShadowToast.getTextOfLatestToast());

        ((CheckBox) register.findViewById(R.id.cb_protocol)).setChecked(true);
        // Five characters is one short of the six-to-sixteen length the toast names.
        type(register, R.id.et_password, "abc12");
        click(register, R.id.bt_user_regiest);
        assertEquals("请输入6-16位数字或字母组成的密码", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_password, "abc12345");
        // An unknown employee number is refused by a server answer, so the toast is awaited, and
        // no account is created.
        type(register, R.id.recommend_people_et, "NO-SUCH-JOB");
        click(register, R.id.bt_user_regiest);
        TestServer.await(() -> "请输入正确员工工号".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.find("customers", "customerAccount", "13900000456"));
    }
}
