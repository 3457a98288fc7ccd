/*
 * OkHttpClient whose newCall copies each request, tags the copy with the shared TAG_CALL object,
 * and hands the copy to the base client.
 */
package com.symevan.shop.net.retrofit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpClientExt extends OkHttpClient {
    /**
     * The same instance is attached to every request this client builds, so a tag can be checked
     * by identity.
     */
    static final Object TAG_CALL = new Object();
    @Override
    public Call newCall(Request request) {
        Request.Builder builder = request.newBuilder();
        builder.tag(TAG_CALL);
        return super.newCall(builder.build());
    }
}
