package com.symevan.shop.ui.shopcar;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symevan.shop.MainActivity;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.login.Screens;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

import shopserver.ShopServer;

/** Signs a seed customer in on the stand-in server (for the tests of every area) and reads the cart and the lists as a person sees them. */
public final class CartTestSupport {
    private CartTestSupport() {
    }

    /** The server with its seed state, the app signed in as the customer. */
    public static ShopServer signIn(String customerId) {
        // Done before each sign-in, so a click left blocked by any earlier test cannot swallow
        // this test's first tap.
        clicksEnabled();
        ShopServer server = TestServer.start();
        JsonObject customer = server.find("customers", "customerId", customerId);
        // The login answer's shape: the customer's id, head image and full record as customerVO.
        JsonObject vo = new JsonObject();
        vo.add("customerId", customer.get("customerId"));
        vo.add("headImg", customer.get("headImg"));
        vo.add("customerDetail", customer);
        JsonObject login = new JsonObject();
        // The server issues the token, so requests with it pass the server's own checks.
        login.addProperty("token", server.issueToken(customer));
        login.add("customerVO", vo);
        XiYaYaApplicationLike.userBean = new Gson().fromJson(login, InviteLoginBean.class);
        // Both statics are set: the bean for the screens, the header token for requests.
        RetrofitClient.HEADER_TOKEN = XiYaYaApplicationLike.userBean.getToken();
        return server;
    }

    /**
     * ButterKnife's click debouncing lets clicks through again on the next main-looper turn; a test that ends
     * right after a click (in any class of this JVM) loses that turn when Robolectric resets the looper.
     */
    private static void clicksEnabled() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, hence the null receiver. Setting it to true lets clicks through
            // again.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test at once instead of leaving clicks blocked.
            throw new AssertionError(e);
        }
    }

    /** The main screen, switched by its bottom button to the tab, and that tab's fragment. */
    public static <F extends Fragment> F openTab(int tabButton, Class<F> tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen finish starting before its tab button is clicked.
        TestServer.await(() -> true);
        main.findViewById(tabButton).performClick();
        TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag(tab.getName()) != null);
        // Each tab's fragment is tagged with its class name.
        return tab.cast(main.getSupportFragmentManager().findFragmentByTag(tab.getName()));
    }

    /** The count of a goods in the customer's cart on the server, 0 when it is not there. */
    public static int cartCount(ShopServer server, String customerId, String goodsInfoId) {
        for (JsonElement e : server.list("shopCarts")) {
            JsonObject line = e.getAsJsonObject();
            // The first line matching both customer and goods decides the count.
            if (customerId.equals(line.get("customerId").getAsString()) && goodsInfoId.equals(line.get("goodsInfoId").getAsString())) {
                return line.get("goodsNum").getAsInt();
            }
        }
        return 0;
    }

    /** The row of the cart list that shows this goods. */
    public static View row(RecyclerView list, String goodsName) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView name = row.findViewById(R.id.tv_goods_name);
            // Rows without a goods name view are skipped; the name must match exactly.
            if (name != null && goodsName.contentEquals(name.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + goodsName);
    }

    /** A cart line of the customer put straight into the server's state (goods, count), ticked. */
    public static void putLine(ShopServer server, String customerId, String goodsInfoId, int count) {
        JsonObject line = new JsonObject();
        line.addProperty("customerId", customerId);
        line.addProperty("goodsInfoId", goodsInfoId);
        line.addProperty("goodsNum", count);
        // The line goes in ticked (isCheck 1), so checkout and delete treat it as selected.
        line.addProperty("isCheck", 1);
        line.addProperty("createTime", ShopServer.now());
        server.list("shopCarts").add(line);
    }

    /** The row at the position, the list scrolled to it in its own window as a user scrolls; fails when it is not on the screen. */
    public static View row(RecyclerView list, int position) {
        // Scrolling and then drawing a frame binds the row. A position not laid out has no holder,
        // and the call fails.
        list.scrollToPosition(position);
        Screens.frame();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not on the screen");
        }
        return Screens.shown(holder.itemView);
    }
}
