/*
 * Runs four account flows through real activities against the ShopServer from TestServer.start(),
 * and checks both what the screens show and what the server's records hold afterwards. Server
 * answers arrive later, so each step that depends on one is guarded by TestServer.await on a
 * toast, a finishing activity, a started Intent or a server record. SMS codes are read back from
 * the server with smsCode, so the tests type the code it issued. Flows that cross screens build
 * the next activity from the Intent the previous one started.
 */
package com.symevan.shop.ui.login;

import static com.symevan.shop.ui.login.Screens.click;
import static com.symevan.shop.ui.login.Screens.signIn;
import static com.symevan.shop.ui.login.Screens.text;
import static com.symevan.shop.ui.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.BaseConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Register, forgotten password, account cancellation and the agreement screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class AccountJobsTest {
    private ShopServer server;

    /**
     * Login state lives in statics and outlives a test, so each test starts signed out, with no
     * header token and no user bean.
     */
    @Before
    public void setUp() {
        server = TestServer.start();
        RetrofitClient.HEADER_TOKEN = "";
        XiYaYaApplicationLike.userBean = null;
    }

    @Test
    public void registerWithSmsCodeAndCustomerTypeCreatesTheAccountAndSignsIn() {
        UserRegiestActivity screen = Robolectric.setupActivity(UserRegiestActivity.class);
        type(screen, R.id.et_phone, "13900000123");
        click(screen, R.id.get_sms_code_tv);
        // Waiting for this toast keeps the code from being read before the server has issued it.
        TestServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.et_sms_code_et, server.smsCode("13900000123"));
        type(screen, R.id.et_password, "abc12345");
        // Picks the customer type that the server later stores as register type "2".
        click(screen, R.id.user_shops_tv);
        // Uses the first employee's jobNo from the server data, so the employee number check
        // passes.
        type(screen, R.id.recommend_people_et, server.list("employees").get(0).getAsJsonObject().get("jobNo").getAsString());
        ((CheckBox) screen.findViewById(R.id.cb_protocol)).setChecked(true);
        click(screen, R.id.bt_user_regiest);
        TestServer.await(screen::isFinishing);

        JsonObject user = server.find("customers", "customerAccount", "13900000123");
        assertEquals("abc12345", user.get("customerPassword").getAsString());
        assertEquals("2", user.get("customerRegisterType").getAsString());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The server's tokens map sends the app's current header token to the new customer's id,
        // which shows that registering also signed the app in as that account.
        assertEquals(user.get("customerId").getAsString(),
                server.db.getAsJsonObject("tokens").get(RetrofitClient.HEADER_TOKEN).getAsString());
    }

    @Test
    public void forgottenPasswordVerifiedBySmsThenSetAnew() throws Exception {
        signIn(server, "13800000001", "a123456");
        ForgetPwdActivity verify = Robolectric.setupActivity(ForgetPwdActivity.class);
        // The screen fills the phone from the signed-in user, so the test waits for that prefill
        // instead of typing it.
        TestServer.await(() -> text(verify, R.id.et_phone).equals("13800000001"));   // the signed-in user's phone
        click(verify, R.id.get_sms_code_tv);
        TestServer.await(() -> server.smsCode("13800000001") != null);
        type(verify, R.id.et_sms_code_et, server.smsCode("13800000001"));
        click(verify, R.id.tv_actionBar_right);
        // peek leaves the Intent queued, so the next line can still take it with
        // getNextStartedActivity.
        TestServer.await(() -> shadowOf(verify).peekNextStartedActivity() != null);

        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(SetNewPwdActivity.class.getName(), next.getComponent().getClassName());
        // C001 is the server's id for the 13800000001 customer, the same record checked after the
        // new password is saved.
        assertEquals("C001", next.getStringExtra("uid"));
        // Built from the started Intent, so the new-password screen receives the uid extra.
        SetNewPwdActivity setPwd = Robolectric.buildActivity(SetNewPwdActivity.class, next).setup().get();
        type(setPwd, R.id.et_now_pwd_et, "new654321");
        click(setPwd, R.id.tv_actionBar_right);
        TestServer.await(setPwd::isFinishing);

        assertEquals("new654321", server.find("customers", "customerId", "C001").get("customerPassword").getAsString());
        assertTrue(verify.isFinishing());   // EditNewPwdEvent closes the verification step
    }

    @Test
    public void accountCancellationFromIntroThroughSmsToDone() throws Exception {
        signIn(server, "13800000003", "c123456");
        Intent intro = new Intent(XiYaYaApplicationLike.getContext(), UnRegiestTitleActivity.class)
                .putExtra(UnRegiestSmsCodeActivity.ARG_USER_ACCOUNT, "13800000003");   // as the settings screen sends it
        UnRegiestTitleActivity title = Robolectric.buildActivity(UnRegiestTitleActivity.class, intro).setup().get();
        // Tapped first with the agreement unticked, so the screen shows the agreement prompt
        // instead of moving on.
        click(title, R.id.bt_password_login);
        assertEquals("请先勾选超级大白鲨用户注销协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) title.findViewById(R.id.cb_protocol)).setChecked(true);
        click(title, R.id.bt_password_login);

        UnRegiestSmsCodeActivity sms = Robolectric.buildActivity(UnRegiestSmsCodeActivity.class,
                shadowOf(title).getNextStartedActivity()).setup().get();
        assertEquals("请验证手机号码13800000003", text(sms, R.id.name_tv));
        click(sms, R.id.get_sms_code_tv);
        TestServer.await(() -> server.smsCode("13800000003") != null);
        type(sms, R.id.et_sms_code_et, server.smsCode("13800000003"));
        // textView3 submits the code, and the SMS screen finishes once the server accepts it.
        click(sms, R.id.textView3);
        TestServer.await(sms::isFinishing);

        assertEquals(UnRegiestSuccess.class.getName(), shadowOf(sms).getNextStartedActivity().getComponent().getClassName());
        // Cancelling removes the customer record and clears the static user and the header token,
        // as logging out does.
        assertNull(server.find("customers", "customerId", "C003"));
        assertNull(XiYaYaApplicationLike.userBean);
        assertEquals("", RetrofitClient.HEADER_TOKEN);
    }

    @Test
    public void agreementLinkOpensTheAgreementTextAndBackCloses() {
        // The static config is filled from the server's baseConfig record before any screen
        // starts, and the web view's loaded data is later compared with that record's
        // registerContent.
        XiYaYaApplicationLike.baseConfigBean = new Gson().fromJson(server.db.get("baseConfig"), BaseConfigBean.class);
        UserRegiestActivity register = Robolectric.setupActivity(UserRegiestActivity.class);
        click(register, R.id.tv_user_protocol);

        ProtocolActivity agreement = Robolectric.buildActivity(ProtocolActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        assertEquals("会员注册协议", text(agreement, R.id.tv_actionBar_center));
        WebView web = agreement.findViewById(R.id.web_view);
        // The agreement text is loaded with loadDataWithBaseURL, so the shadow's last such call
        // holds the text shown.
        assertEquals(server.db.getAsJsonObject("baseConfig").get("registerContent").getAsString(),
                shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertFalse(agreement.isFinishing());
        // The left back arrow finishes the agreement screen.
        click(agreement, R.id.iv_actionBar_leftBack);
        assertTrue(agreement.isFinishing());
    }
}
