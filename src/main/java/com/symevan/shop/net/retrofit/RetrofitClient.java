/*
 * Builds one Retrofit instance, lazily through a holder class, over an OkHttp client with
 * 20-second timeouts, a header interceptor and a body-level logging interceptor, using Gson for
 * bodies and RxJava2 for call adapters. getService creates each API interface once and caches it
 * by simple class name in a static TreeMap. HEADER_TOKEN is read on every request, so setting it
 * changes the headers of later calls without rebuilding the client. applySchedulers gives callers
 * a transformer that subscribes on the io scheduler and delivers results on the Android main
 * thread.
 */
package com.symevan.shop.net.retrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * Read once at class load from the api.base.url system property, with the built-in default
     * used when the property is absent; Retrofit's Builder rejects a base URL whose path does not
     * end in a slash.
     */
    private static final String BASE_URL = System.getProperty("api.base.url", "https://api.store.example/");

    /**
     * In seconds; the same value is used for the read, write and connect timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Empty means no Authorization header; any other value, say abc, is sent as "Authorization:
     * Bearer abc" on each request.
     */
    public static String HEADER_TOKEN = "";

    private Retrofit retrofit;

    private static TreeMap<String, Object> serviceMap;

    /**
     * Holder idiom: the JVM creates instance when getInstance first touches this nested class, not
     * when RetrofitClient itself loads.
     */
    private static class RetrofitClientInstance {
        static RetrofitClient instance = new RetrofitClient();
    }

    public class TrustAllCerts implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private OkHttpClient.Builder getHttpClient() {
        return new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request;
                        if ("".equals(HEADER_TOKEN)) {
                            request = chain.request()
                                    .newBuilder()
                                    .addHeader("channel", "chains-android")
                                    .build();
                        } else {
                            request = chain.request()
                                    .newBuilder()
                                    .addHeader("Authorization", "Bearer " + HEADER_TOKEN)
                                    .addHeader("channel", "chains-android")
                                    .build();
                        }

                        // proceed sends the rebuilt request down the chain, so the logging
                        // interceptor added after this one sees the added headers.
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(getHttpLoggingInterceptor());
    }

    private HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        // At BODY level the interceptor formats the headers and bodies of requests and responses,
        // and each line goes to log() above, whose body is empty.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(getHttpClient().build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static RetrofitClient getInstance() {
        return RetrofitClientInstance.instance;
    }

    //单例化Service
    private static TreeMap<String, Object> getServiceMap() {
        // Created on first use; getService reaches the map only through this method.
        if (serviceMap == null) {
            serviceMap = new TreeMap<>();
        }
        return serviceMap;
    }

    public static  <T> T getService(Class<T> service) {
        // The lookup key is getSimpleName(); on a miss, retrofit.create builds the proxy and
        // stores it, so later calls with the same interface return that same object.
        if (getServiceMap().containsKey(service.getSimpleName())) {
            return (T) getServiceMap().get(service.getSimpleName());
        } else {
            T retrofitService = getInstance().retrofit.create(service);
            getServiceMap().put(service.getSimpleName(), retrofitService);
            return retrofitService;
        }
    }

    /**
     * 线程处理
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
