package com.symevan.shop.ui.mine;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;

import shopserver.ShopServer;

/** Starts the stand-in server and signs a seed customer in, as the app holds a signed-in user after its start. */
public final class MineTestUser {
    private MineTestUser() {
    }

    public static ShopServer signIn(String customerId) {
        ShopServer server = TestServer.start();
        JsonObject customer = server.find("customers", "customerId", customerId);
        JsonObject vo = new JsonObject();
        vo.add("customerId", customer.get("customerId"));
        vo.add("headImg", customer.get("headImg"));
        vo.add("customerDetail", customer);
        JsonObject login = new JsonObject();
        login.addProperty("token", server.issueToken(customer));
        login.add("customerVO", vo);
        XiYaYaApplicationLike.userBean = new Gson().fromJson(login, InviteLoginBean.class);
        RetrofitClient.HEADER_TOKEN = XiYaYaApplicationLike.userBean.getToken();
        return server;
    }
}
