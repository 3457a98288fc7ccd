package com.symevan.shop.ui.shopcar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symevan.shop.TestServer;
import com.symevan.shop.net.retrofit.RetrofitClient;

import shopserver.ShopServer;

/** Signs a seed customer in on the stand-in server and reads the cart and the lists as a person sees them. */
public final class CartTestSupport {
    private CartTestSupport() {
    }

    /** The server with its seed state, the app signed in as the customer. */
    public static ShopServer signIn(String customerId) {
        ShopServer server = TestServer.start();
        RetrofitClient.HEADER_TOKEN = server.issueToken(server.find("customers", "customerId", customerId));
        return server;
    }

    /** The count of a goods in the customer's cart on the server, 0 when it is not there. */
    public static int cartCount(ShopServer server, String customerId, String goodsInfoId) {
        for (JsonElement e : server.list("shopCarts")) {
            JsonObject line = e.getAsJsonObject();
            if (customerId.equals(line.get("customerId").getAsString()) && goodsInfoId.equals(line.get("goodsInfoId").getAsString())) {
                return line.get("goodsNum").getAsInt();
            }
        }
        return 0;
    }

    /** The row shown at the position (the list laid out on a phone-sized screen first). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
