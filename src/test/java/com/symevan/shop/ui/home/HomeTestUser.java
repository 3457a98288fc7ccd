package com.symevan.shop.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;

import java.lang.reflect.Field;

import shopserver.ShopServer;

/** Starts the stand-in server with seed customer C001 signed in, as the app holds the user after its start. */
final class HomeTestUser {
    private HomeTestUser() {
    }

    static ShopServer signIn() {
        clicksEnabled();
        ShopServer server = TestServer.start();
        JsonObject customer = server.find("customers", "customerId", "C001");
        JsonObject vo = new JsonObject();
        vo.add("customerId", customer.get("customerId"));
        vo.add("customerDetail", customer);
        JsonObject login = new JsonObject();
        login.addProperty("token", server.issueToken(customer));
        login.add("customerVO", vo);
        XiYaYaApplicationLike.userBean = new Gson().fromJson(login, InviteLoginBean.class);
        RetrofitClient.HEADER_TOKEN = XiYaYaApplicationLike.userBean.getToken();
        return server;
    }

    /**
     * ButterKnife's click debouncing lets clicks through again on the next main-looper turn; a test that ends
     * right after a click (here or in another class of this JVM) loses that turn when Robolectric resets the looper.
     */
    static void clicksEnabled() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** C001's cart count of a goods (0 when not in the cart). */
    static int cartCount(ShopServer server, String goodsInfoId) {
        for (JsonElement e : server.list("shopCarts")) {
            JsonObject o = e.getAsJsonObject();
            if ("C001".equals(o.get("customerId").getAsString()) && goodsInfoId.equals(o.get("goodsInfoId").getAsString())) {
                return o.get("goodsNum").getAsInt();
            }
        }
        return 0;
    }

    /** The row view at an adapter position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
