/*
 * Robolectric tests for the signed-in customer's personal info screen and delivery addresses, each
 * checked against the records of a local shop server. Before each test, setUp starts the server,
 * signs in customer C001 and loads the region tables. The static helpers then drive the screens.
 * dialog() reaches whatever dialog was shown last, and pickRegion and pickStreet fill the region
 * and street pickers through it. row and rows read the address list's laid-out rows, and address
 * reads one stored address back. Each test drives a screen and then asserts on what the server
 * stored or what the activity returned.
 */
package com.symevan.shop.ui.info_set;

import static com.symevan.shop.ui.login.Screens.click;
import static com.symevan.shop.ui.login.Screens.clickText;
import static com.symevan.shop.ui.login.Screens.find;
import static com.symevan.shop.ui.login.Screens.signIn;
import static com.symevan.shop.ui.login.Screens.text;
import static com.symevan.shop.ui.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.task.delaytask.InitAddressTask;
import com.symevan.shop.ui.info_set.Activity.AddAddressActivity;
import com.symevan.shop.ui.info_set.Activity.AddressListActivity;
import com.symevan.shop.ui.info_set.Activity.SelectedAddressActivity;
import com.symevan.shop.ui.info_set.Activity.UserBaseInfoActivity;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.login.Screens;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** Personal info and the address list with its form, for a signed-in customer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class, qualifiers = "w360dp-h1600dp")
public class InfoJobsTest {
    /**
     * The server started for the current test; the helpers and assertions read its collections,
     * such as customers and addresses.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before sign-in because signIn talks to it and the tests assert on
        // this instance's data.
        server = TestServer.start();
        signIn(server, "13800000001", "a123456");
        new InitAddressTask().run();   // the region tables MainActivity loads at start
    }

    /**
     * Only the most recently shown dialog is reached, so callers must open the dialog they mean
     * right before calling this.
     */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The region picker: province, city, area. */
    static void pickRegion(String province, String city, String area) {
        // Each tap re-reads dialog() and taps by visible text, so the picker must list the next
        // level's names after each tap, in the order province, then city, then area.
        clickText(dialog(), province);
        clickText(dialog(), city);
        clickText(dialog(), area);
    }

    /** The street picker the form fills from the server's streets of the chosen area. */
    static void pickStreet(AddAddressActivity form, int index) {
        // Tapping the street field makes the form fetch the chosen area's streets, so a region
        // must already be picked.
        click(form, R.id.tv_street);
        View decor = form.getWindow().getDecorView();
        // The picker's title appears only once the streets have arrived from the server, so the
        // wait must finish before the NumberPicker is looked up.
        TestServer.await(() -> find(decor, "请选择所在街道/乡镇") != null);
        // The index is the street's position in the server's list; for example, 1 is the second
        // street.
        find(decor, NumberPicker.class).setValue(index);
        clickText(decor, "确定");
    }

    /**
     * Only child views that are laid out are searched, and the first one containing the text is
     * returned. A row that is not laid out is never found and ends in an AssertionError.
     */
    static View row(Activity list, String text) {
        Screens.frame();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), text) != null) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no address row with " + text);
    }

    static int rows(Activity list) {
        Screens.frame();
        return ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildCount();
    }

    /**
     * Looks up one stored address by its deliveryAddressId; it gives null once the address is
     * gone, which the delete test relies on.
     */
    static JsonObject address(ShopServer server, String id) {
        return server.find("addresses", "deliveryAddressId", id);
    }

    @Test
    public void personalInfoShownThenNicknameSexAndRegionSaved() {
        Intent intent = new Intent(XiYaYaApplicationLike.getContext(), UserBaseInfoActivity.class)
                .putExtra("userInfo", XiYaYaApplicationLike.userBean);   // as the settings screen sends it
        // The region text is filled in after the screen opens, so the test waits for it before it
        // checks the other fields.
        UserBaseInfoActivity info = Robolectric.buildActivity(UserBaseInfoActivity.class, intent).setup().get();
        TestServer.await(() -> text(info, R.id.tv_province).equals("湖南省 长沙市 芙蓉区"));
        assertEquals("张三", text(info, R.id.tv_nickname));
        assertEquals("男", text(info, R.id.tv_sex));

        click(info, R.id.rl_nickname);
        ((EditText) dialog().findViewById(R.id.et_content)).setText("张三丰");
        click(dialog().findViewById(R.id.submit));
        click(info, R.id.rl_sex);
        // Choosing 女 here is what makes the stored gender 0 below, where the account started as 男.
        clickText(info.getWindow().getDecorView(), "女");
        click(info, R.id.rl_address);
        click(dialog().findViewById(R.id.tv_province));   // the picker opens at the saved area: back to the provinces
        pickRegion("广东省", "深圳市", "南山区");
        assertEquals("广东省 深圳市 南山区", text(info, R.id.tv_province));
        click(info, R.id.btn_save);
        // Saving is complete once the screen finishes, so the stored customer is read only after
        // that.
        TestServer.await(info::isFinishing);

        JsonObject user = server.find("customers", "customerId", "C001");
        assertEquals("张三丰", user.get("customerName").getAsString());
        assertEquals(0, user.get("gender").getAsInt());
        // The stored area is the code for the last region picked, 南山区, and not the display text.
        assertEquals("440305", user.get("areaId").getAsString());
    }

    @Test
    public void addressChosenForAnOrderGoesBackToIt() {
        // Started without extras, so the list must be in its choose-for-order mode for the tap to
        // return a result.
        AddressListActivity list = Robolectric.setupActivity(AddressListActivity.class);   // as checkout launches it
        TestServer.await(() -> rows(list) == 2);
        click(row(list, "麓谷大道66号A座"));

        // Tapping the row returns RESULT_OK with the row's GetAddressBean under ARG_ADDRESS and
        // finishes the list. The row with 麓谷大道66号A座 is address A002.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("A002", ((GetAddressBean) shadowOf(list).getResultIntent().getSerializableExtra("ARG_ADDRESS")).getDeliveryAddressId());
        assertTrue(list.isFinishing());
    }

    @Test
    public void newAddressWithRegionAndStreetPickers() {
        AddressListActivity list = Robolectric.setupActivity(AddressListActivity.class);
        click(list, R.id.tv_add_address);
        // The form is built from the very intent the list started, so it opens the way the add
        // button opens it.
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        type(form, R.id.et_name, "王五");
        type(form, R.id.et_phone, "13900000009");
        type(form, R.id.et_detailed_address, "望月湖路8号");
        click(form, R.id.et_address);
        pickRegion("湖南省", "长沙市", "岳麓区");
        pickStreet(form, 1);   // 望月湖街道, 麓谷街道
        assertEquals("麓谷街道", text(form, R.id.tv_street));
        // The new address is saved with the name, phone, detailed address, region and street
        // entered above.
        click(form, R.id.save_address_tv);
        TestServer.await(form::isFinishing);

        JsonObject added = null;
        // The added address is found by its consignee name, because the server assigns its id; if
        // more than one matches, the last match wins.
        for (JsonElement e : server.list("addresses")) {
            if (e.getAsJsonObject().get("consigneeName").getAsString().equals("王五")) added = e.getAsJsonObject();
        }
        // The customer id comes from the session, not from the form, so it must be that of the
        // signed-in C001.
        assertEquals("C001", added.get("customerId").getAsString());
        assertEquals("430104", added.get("areaId").getAsString());
        // The street picked with index 1 is stored in the twonName field.
        assertEquals("麓谷街道", added.get("twonName").getAsString());
    }

    @Test
    public void aPlaceChosenOnTheMapFillsTheForm() {
        AddressListActivity list = Robolectric.setupActivity(AddressListActivity.class);
        click(list, R.id.tv_add_address);
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        click(form, R.id.et_address);
        pickRegion("广东省", "深圳市", "南山区");                              // a name 鹤岗市 has too
        click(form, R.id.img_location);
        // The map screen is built from the intent the form started when the location icon was
        // tapped.
        SelectedAddressActivity map = Robolectric.buildActivity(SelectedAddressActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        Screens.shown(map.findViewById(R.id.map_view));
        RecyclerView places = map.findViewById(R.id.address_rc);
        // The nearby places arrive asynchronously, so the first row is read only once the adapter
        // holds one.
        TestServer.await(() -> places.getAdapter().getItemCount() > 0);
        View place = CartTestSupport.row(places, 0);
        String name = ((TextView) place.findViewById(R.id.address_info_tv)).getText().toString();
        click(place);

        assertTrue(map.isFinishing());
        // Choosing a place appends its name in parentheses to the detailed address, while the
        // region text and area code stay as picked.
        assertTrue(text(form, R.id.et_detailed_address).endsWith("(" + name + ")"));
        assertEquals("广东省 深圳市 南山区", text(form, R.id.et_address));
        assertEquals("440305", form.areaCode);
    }

    @Test
    public void addressEditedInItsForm() {
        AddressListActivity list = Robolectric.setupActivity(AddressListActivity.class);
        TestServer.await(() -> rows(list) == 2);
        click(row(list, "麓谷大道66号A座").findViewById(R.id.img_edit));
        // The edit icon opens the form with that address, and the form is prefilled from it.
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("湖南省 长沙市 岳麓区", text(form, R.id.et_address));
        assertEquals("麓谷街道", text(form, R.id.tv_street));
        type(form, R.id.et_name, "李雷");
        // Only the consignee is changed, and the assertions below check that the stored street
        // survives the save unchanged.
        click(form, R.id.save_address_tv);
        TestServer.await(form::isFinishing);

        assertEquals("李雷", address(server, "A002").get("consigneeName").getAsString());
        assertEquals("麓谷街道", address(server, "A002").get("twonName").getAsString());
    }

    @Test
    public void addressSetAsDefaultThenAnotherDeleted() {
        AddressListActivity list = Robolectric.setupActivity(AddressListActivity.class);
        TestServer.await(() -> rows(list) == 2);
        click(list, R.id.tv_actionBar_right);   // 管理
        click(row(list, "麓谷大道66号A座").findViewById(R.id.img_check));
        click(list, R.id.tv_set_default);
        // Setting A002 as the default clears the flag on A001, so only one address holds
        // isDefaltAddress 1.
        TestServer.await(() -> address(server, "A002").get("isDefaltAddress").getAsInt() == 1);
        assertEquals(0, address(server, "A001").get("isDefaltAddress").getAsInt());

        // The list shows the default badge only after it reloads, so the test waits for it before
        // changing the selection.
        TestServer.await(() -> row(list, "麓谷大道66号A座").findViewById(R.id.tv_default).getVisibility() == View.VISIBLE);
        click(list, R.id.tv_actionBar_right);
        click(row(list, "五一大道100号").findViewById(R.id.img_check));
        click(list, R.id.tv_delete);
        // Deleting the checked row leaves one row on screen and removes A001 from the server.
        TestServer.await(() -> rows(list) == 1);
        assertNull(address(server, "A001"));
    }
}
