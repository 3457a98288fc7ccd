/*
 * Checks that a token the server rejects ends in sign-out. The test plants an unknown token in the
 * three places the app keeps a session, opens a real screen that sends a request as it starts, and
 * checks the toast and that each place was cleared.
 */
package com.symevan.shop.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.message.activity.AppMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The session expiry every screen gets from BaseActivity, met on a real screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class BaseActivityErrorsTest {

    @Test
    public void aSessionTheServerNoLongerKnowsSignsTheUserOut() {
        // Resetting first means the token planted below meets the seeded state rather than
        // whatever an earlier test left behind.
        TestServer.start();
        InviteLoginBean user = new Gson().fromJson("{\"token\":\"t-unknown\",\"customerVO\":{\"customerId\":\"C001\"}}",
                InviteLoginBean.class);
        XiYaYaPreferencesManage.getInstance().setUserBean(user);
        XiYaYaApplicationLike.userBean = user;
        // The saved user, the static user and the request header are set together, so the screen's
        // first request carries this token.
        RetrofitClient.HEADER_TOKEN = user.getToken();

        // the message centre loads the user's messages at once; the server answers K-000015
        Robolectric.buildActivity(AppMessageActivity.class).setup();
        // The static user turning null is the sign that sign-out ran, so the toast and the cleared
        // values are read only after it.
        TestServer.await(() -> XiYaYaApplicationLike.userBean == null);

        assertEquals("授权过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(XiYaYaPreferencesManage.getInstance().getUserBean());
        assertEquals("", RetrofitClient.HEADER_TOKEN);
    }
}
