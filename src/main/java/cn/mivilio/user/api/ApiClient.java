/*
 * Builds and hands out the app's Retrofit services from one lazily created singleton. The
 * constructor settles the base URL, then sets up a Retrofit builder for RxJava2 calls and an
 * OkHttp builder with three interceptors and timeouts, and finally creates the main Api once. Each
 * other getter builds a fresh client and Retrofit from those shared builders, so every service
 * gets the same headers and cache rules. Requests pass TOKEN_INTERCEPTOR, then the offline
 * rewrite, and once on the network the response cache rewrite runs.
 */
package cn.mivilio.user.api;

import cn.mivilio.base.net.NetConverterFactory;
import cn.mivilio.base.utils.AppManager;
import cn.mivilio.base.utils.MD5Utils;
import cn.mivilio.base.utils.NetUtil;
import cn.mivilio.base.utils.SecurityUtils;
import cn.mivilio.user.utils.LoginInfoHolder;

import com.orhanobut.logger.Logger;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {
    /**
     * Signs every request. A fresh nonce and the current time in seconds are joined with "&" to a
     * fixed key and the sign type, then hashed with MD5. These values go out as jy_ headers,
     * together with the platform, the app version and the user token.
     */
    private static final Interceptor TOKEN_INTERCEPTOR = new Interceptor() {

        // A single holder is kept for the life of the interceptor and asked for the token on each
        // request.
        private LoginInfoHolder mLoginInfoHolder = LoginInfoHolder.newInstance();

        @Override
        public Response intercept(Chain chain) throws IOException {
            String random = SecurityUtils.getRandomString(12);
            // Seconds, not milliseconds: 1234567890123 ms becomes "1234567890", and that same
            // string is both signed and sent.
            String timestamp = System.currentTimeMillis() / 1000 + "";
            String signtype = "MD5";
            // Built from exactly the nonce, timestamp and sign type sent below, in this order;
            // changing the order or the separator changes the MD5 result.
            String keyStr = random + "&" + timestamp + "&YOUR_SIGN_SECRET&" + signtype;
            String signature = MD5Utils.md5(keyStr);
            Request request = chain.request().newBuilder()
                    .addHeader("jy_nonce", random)
                    .addHeader("jy_timestamp", timestamp)
                    .addHeader("jy_signtype", signtype)
                    .addHeader("jy_signature", signature)
                    .addHeader("jy_platform", "ANDROID")
                    .addHeader("jy_version", AppManager.getCurrentVersionCode() + "")
                    .addHeader("jy_utoken", mLoginInfoHolder.token().isEmpty() ? "" : mLoginInfoHolder.token())
                    .build();
            // the user token is left out of the log
            Logger.i(String.format("全局请求头：%s",
                    request.headers().newBuilder().removeAll("jy_utoken").build().toString()));
            return chain.proceed(request);
        }
    };

    private static final Interceptor REWRITE_RESPONSE_INTERCEPTOR = chain -> {
        //设置缓存
        Response originalResponse = chain.proceed(chain.request());
        String cacheControl = originalResponse.header("Cache-Control");

        if (cacheControl == null || cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
                cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")) {
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + 5000)
                    .build();
        } else {
            return originalResponse;
        }
    };

    /**
     * Application interceptor on the request. When NetUtil reports no network, the request is
     * rewritten to only-if-cached so that it is answered from a cache and never sent; otherwise it
     * passes through unchanged.
     */
    private static final Interceptor REWRITE_RESPONSE_INTERCEPTOR_OFFLINE = chain -> {
        //设置缓存
        Request request = chain.request();
        if (!NetUtil.isNetworkAvailable()) {
            request = request.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached")
                    .build();
        }
        return chain.proceed(request);
    };

    private Retrofit.Builder mRetrofitBuilder;

    OkHttpClient.Builder mOkHttpClientBuilder;

    private Api mApi;

    private ApiClient() {
        String baseUrl = LoginInfoHolder.newInstance().getBaseUrl();
        // A null or empty stored URL falls back to the built-in default, which is saved back so
        // later reads from the holder see it.
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = "https://api.service.example/";
            LoginInfoHolder.newInstance().saveBaseUrl(baseUrl);
        }
        mRetrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                //创建支持RxJava2的CallAdapter
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(NetConverterFactory.create());
        // 10000 ms gives connect, read and write a 10-second limit each.
        mOkHttpClientBuilder = new OkHttpClient()
                .newBuilder()
                .addInterceptor(TOKEN_INTERCEPTOR)
                .addNetworkInterceptor(REWRITE_RESPONSE_INTERCEPTOR)//网络可能时使用
                .addInterceptor(REWRITE_RESPONSE_INTERCEPTOR_OFFLINE)//离线时使用
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS);
        mApi = createApi(Api.class);
    }

    /**
     * The holder class loads on first call, so the client is created lazily and the JVM ensures a
     * single instance across threads.
     */
    public static ApiClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Sets the URL on the shared builder, so it also applies to every later createApi(Class) call,
     * not just this one.
     */
    public <S> S createApi(String baseUrl, Class<S> serviceClass) {
        mRetrofitBuilder.baseUrl(baseUrl);
        return createApi(serviceClass);
    }

    /**
     * Builds a new OkHttpClient and Retrofit on each call, taking interceptors and timeouts from
     * the shared builders.
     */
    public <S> S createApi(Class<S> serviceClass) {
        return mRetrofitBuilder
                .client(mOkHttpClientBuilder.build())
                .build()
                .create(serviceClass);
    }

    private static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    /**
     * Returns the instance made in the constructor, while the getters below create a new service
     * on every call.
     */
    public static Api getApi() {
        return ApiClient.getInstance().mApi;
    }

    public static WalletApi getWalletApi() {
        return ApiClient.getInstance().createApi(WalletApi.class);
    }

    public static StoreApi getStoreApi() {
        return ApiClient.getInstance().createApi(StoreApi.class);
    }

    public static OrderApi getOrderApi() {
        return ApiClient.getInstance().createApi(OrderApi.class);
    }

    public static UpLoadFileApi getUpLoadFileApi() {
        return ApiClient.getInstance().createApi(UpLoadFileApi.class);
    }

    public static OneKeyOrderApi getOneKeyOrderApi() {
        return ApiClient.getInstance().createApi(OneKeyOrderApi.class);
    }

    public static UserApi getUserApi() {
        return ApiClient.getInstance().createApi(UserApi.class);
    }

    public static FreeMealsApi getFreeMealsApi() {
        return ApiClient.getInstance().createApi(FreeMealsApi.class);
    }

    public static MessageApi getMessageApi() {
        return ApiClient.getInstance().createApi(MessageApi.class);
    }

    public static AddressApi getAddressApi() {
        return ApiClient.getInstance().createApi(AddressApi.class);
    }

    public static GeoconvApi getGeoconvApi() {
        return ApiClient.getInstance().createApi(GeoconvApi.class);
    }

    public static CouponApi getCouponApi() {
        return ApiClient.getInstance().createApi(CouponApi.class);
    }

    public static CommentApi getCommentApi() {
        return ApiClient.getInstance().createApi(CommentApi.class);
    }

    public static VideoApi getVideoAPi() {
        return ApiClient.getInstance().createApi(VideoApi.class);
    }

    public static VipCardApi getVipCardApi() {
        return ApiClient.getInstance().createApi(VipCardApi.class);
    }

    public static PuzzleGameApi getPuzzleGameApi() {
        return ApiClient.getInstance().createApi(PuzzleGameApi.class);
    }
}
