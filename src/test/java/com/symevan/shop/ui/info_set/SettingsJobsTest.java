/*
 * Drives the settings screen in Robolectric. It signs in against the test server through
 * Screens.signIn, opens UserSetMainActivity and taps each row, then reads the Intent that row
 * started. Each getNextStartedActivity call takes the oldest started Intent off the shadow's
 * queue, so every tap is followed by one read before the next tap. The tall screen qualifier keeps
 * every row on screen, because Screens.click throws an AssertionError for a view with no visible
 * part. Logging out comes last, because it clears the session the row checks depend on.
 */
package com.symevan.shop.ui.info_set;

import static com.symevan.shop.ui.login.Screens.click;
import static com.symevan.shop.ui.login.Screens.signIn;
import static com.symevan.shop.ui.login.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.info_set.Activity.AddressListActivity;
import com.symevan.shop.ui.info_set.Activity.UserBaseInfoActivity;
import com.symevan.shop.ui.info_set.Activity.UserSetMainActivity;
import com.symevan.shop.ui.login.ForgetPwdActivity;
import com.symevan.shop.ui.login.InviteLoginActivity;
import com.symevan.shop.ui.login.UnRegiestSmsCodeActivity;
import com.symevan.shop.ui.login.UnRegiestTitleActivity;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings screen, as the mine tab opens it: its rows and logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class, qualifiers = "w360dp-h1600dp")
public class SettingsJobsTest {

    @Test
    public void rowsOpenTheirScreensAndLogOutEndsTheSession() throws Exception {
        // signIn sets the header token, the static user bean and the stored preference user before
        // the activity is built, so the screen finds a signed-in user at setup.
        InviteLoginBean user = signIn(TestServer.start(), "13800000001", "a123456");
        UserSetMainActivity settings = Robolectric.buildActivity(UserSetMainActivity.class).setup().get();
        assertEquals("13800000001", text(settings, R.id.tv_user_tel));

        click(settings, R.id.user_generl_info);
        Intent info = shadowOf(settings).getNextStartedActivity();
        assertEquals(UserBaseInfoActivity.class.getName(), info.getComponent().getClassName());
        // Comparing tokens shows that the Intent carries the signed-in user under "userInfo", not
        // just the target class.
        assertEquals(user.getToken(), ((InviteLoginBean) info.getSerializableExtra("userInfo")).getToken());
        click(settings, R.id.user_address_info);
        assertEquals(AddressListActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.user_pwd_safety);
        assertEquals(ForgetPwdActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings, R.id.user_money_info);
        Intent cancel = shadowOf(settings).getNextStartedActivity();
        assertEquals(UnRegiestTitleActivity.class.getName(), cancel.getComponent().getClassName());
        // The cancellation intro gets the account phone under the key that the SMS step also
        // reads.
        assertEquals("13800000001", cancel.getStringExtra(UnRegiestSmsCodeActivity.ARG_USER_ACCOUNT));

        click(settings, R.id.login_out_tv);
        assertEquals(InviteLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Logging out clears the three places signIn filled: the static bean, the stored bean and
        // the header token, which goes back to an empty string.
        assertNull(XiYaYaApplicationLike.userBean);
        assertNull(XiYaYaPreferencesManage.getInstance().getUserBean());
        assertEquals("", RetrofitClient.HEADER_TOKEN);
        assertTrue(settings.isFinishing());
    }
}
