/*
 * Checks what the address form, the address list's manage actions and the personal-info screen
 * refuse; each refusal shows a toast and leaves the server's data unchanged. Setup matches
 * InfoJobsTest, whose helpers for dialogs, the region and street pickers and the row count are
 * imported here.
 */
package com.symevan.shop.ui.info_set;

import static com.symevan.shop.ui.info_set.InfoJobsTest.dialog;
import static com.symevan.shop.ui.info_set.InfoJobsTest.pickRegion;
import static com.symevan.shop.ui.info_set.InfoJobsTest.pickStreet;
import static com.symevan.shop.ui.info_set.InfoJobsTest.rows;
import static com.symevan.shop.ui.login.Screens.click;
import static com.symevan.shop.ui.login.Screens.signIn;
import static com.symevan.shop.ui.login.Screens.text;
import static com.symevan.shop.ui.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.task.delaytask.InitAddressTask;
import com.symevan.shop.ui.info_set.Activity.AddAddressActivity;
import com.symevan.shop.ui.info_set.Activity.AddressListActivity;
import com.symevan.shop.ui.info_set.Activity.UserBaseInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** What the address form, the address list and personal info refuse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class, qualifiers = "w360dp-h1600dp")
public class InfoRulesTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        signIn(server, "13800000001", "a123456");
        new InitAddressTask().run();
    }

    @Test
    public void addressFormNeedsEveryFieldAStreetAndAPhoneNumber() {
        // Built directly with the mode extra set to 0, not from the address list.
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(XiYaYaApplicationLike.getContext(), AddAddressActivity.class).putExtra("mode", 0)).setup().get();
        type(form, R.id.et_name, "王五");
        // With only a name filled in, the form refuses on the device with the fill-in toast.
        click(form, R.id.save_address_tv);
        assertEquals("请填写完整收货地址信息", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_phone, "1390000");   // malformed: the server refuses it
        type(form, R.id.et_detailed_address, "望月湖路8号");
        click(form, R.id.et_address);
        pickRegion("湖南省", "长沙市", "岳麓区");
        click(form, R.id.save_address_tv);
        // With text fields and a region but no street, the street toast comes before any phone
        // check.
        assertEquals("请选择所在街道或乡镇信息", ShadowToast.getTextOfLatestToast());

        pickStreet(form, 0);
        // The count taken before saving shows that the refused number adds no record.
        int before = server.list("addresses").size();
        click(form, R.id.save_address_tv);
        // The phone number is refused by the server, so the toast comes after a request and is
        // awaited; the form stays open.
        TestServer.await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.list("addresses").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void addressListManagingNeedsAChosenAddress() {
        AddressListActivity list = Robolectric.setupActivity(AddressListActivity.class);
        TestServer.await(() -> rows(list) == 2);
        click(list, R.id.tv_actionBar_right);
        // With no address checked, each button shows its own toast, and the server still holds all
        // 3 address records, one more than the 2 rows this customer sees.
        click(list, R.id.tv_set_default);
        assertEquals("请选择一个地址", ShadowToast.getTextOfLatestToast());
        click(list, R.id.tv_delete);
        assertEquals("请选择要删除的地址", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.list("addresses").size());
    }

    @Test
    public void personalInfoNeedsANickname() {
        UserBaseInfoActivity info = Robolectric.buildActivity(UserBaseInfoActivity.class,
                new Intent(XiYaYaApplicationLike.getContext(), UserBaseInfoActivity.class)
                        .putExtra("userInfo", XiYaYaApplicationLike.userBean)).setup().get();
        TestServer.await(() -> text(info, R.id.tv_nickname).equals("张三"));
        click(info, R.id.rl_nickname);
        ((EditText) dialog().findViewById(R.id.et_content)).setText("");
        click(dialog().findViewById(R.id.submit));
        click(info, R.id.btn_save);
        // The dialog accepts an empty nickname, but save refuses it and the stored name stays the
        // same.
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", server.find("customers", "customerId", "C001").get("customerName").getAsString());
    }
}
