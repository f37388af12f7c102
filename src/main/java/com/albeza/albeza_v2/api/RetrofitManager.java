/*
 * Builds the app's single Retrofit client: the private constructor configures one
 * OkHttpClient.Builder, and initCustomConfig checks a base URL, builds a client from that builder
 * and creates the Api proxy, which getApi then returns. Requests pass through the logging
 * interceptor and the interceptors added in initOkHttpConfig. The class also holds interceptors
 * that digest a request's parameters together with a timestamp, the stored login token and
 * KEY_VALUE, and attach a URL-encoded device-info header, plus a 401 handler that opens the login
 * route. getApi returns null until initConfig or initCustomConfig(String) has run.
 */
package com.albeza.albeza_v2.api;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.adapter.NullToEmptyAdapterFactory;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.JsonUtil;
import com.albeza.albeza_v2.bean.AppDeviceInfo;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.json.JSONArray;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/****************************************
 * 功能说明: ApiService 管理中心
 *****************************************/
public final class RetrofitManager {

    private final static String TAG = RetrofitManager.class.getSimpleName();
    /**
     * Applies to the connect timeout only; read and write timeouts are set to 50 seconds directly
     * in initOkHttpConfig.
     */
    private final static int TIMEOUT = 10;
    /**
     * Appended after the trailing "&" of the sorted parameter string before digesting, so any
     * change to this text changes every digest. UserData keeps a separate constant with the same
     * text for its storage key.
     */
    private final static String KEY_VALUE = "key=YOUR_SIGN_KEY";
    /**
     * Shared by every client built in getApiService; each build() takes its own copy of the
     * settings, so changes made later reach only clients built afterwards.
     */
    private OkHttpClient.Builder builder;
    /**
     * Holds only the base URL of the most recent getApiService call.
     */
    private String mBaseUrl;
    /**
     * Set only by initCustomConfig(String); the Class overload returns its proxy without storing
     * it here.
     */
    private Api api;
    /**
     * The same instance converts Retrofit bodies, parses JSON request bodies in mHeader and writes
     * AppDeviceInfo in getAppDeviceInfo, so its adapters affect all three.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new NullToEmptyAdapterFactory<>())
            .create();
    private String[] VERIFY_HOST_NAME_ARRAY = new String[]{
            "clientapi.example",
    };

    /**
     * 获取单例
     */
    public static RetrofitManager getInstance() {
        return RetrofitManager.SingletonHolder.INSTANCE;
    }

    /**
     * Holder-class idiom: the JVM creates INSTANCE the first time getInstance touches
     * SingletonHolder, and class initialization makes that happen once even with concurrent
     * callers.
     */
    private static class SingletonHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    /**
     * Field initializers, including interceptor declared further down, run before this body, so
     * initOkHttpConfig can already add that interceptor to the builder.
     */
    private RetrofitManager() {
        //初始化okhttp
        initOkHttpConfig();
    }

    public Api getApi() {
        return api;
    }

    /**
     * Same as initCustomConfig(String); both replace api and the stored base URL.
     */
    public void initConfig(@NonNull final String baseUrl) {
        // 默认的配置
        initCustomConfig(baseUrl);
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit, so Api objects obtained earlier keep their
     * old base URL.
     */
    public void initCustomConfig(@NonNull final String baseUrl) {
        // 定制的配置
        api = this.initCustomConfig(Api.class, baseUrl);
    }

    /**
     * 主要供用户使用，切换Retrofit BasUrl
     *
     * @param clz
     * @param baseUrl
     * @param <T>
     * @return
     */
    public <T> T initCustomConfig(@NonNull final Class<T> clz, @NonNull final String baseUrl) {
        //BaseUrl是否有效
        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalArgumentException("===baseUrl is null===");
        }
        if (!URLUtil.isNetworkUrl(baseUrl)) {
            throw new IllegalArgumentException(baseUrl + "===The baseUrl is Illegal address.===");
        }
        //初始化OkHttp
        if (builder == null) {
            // builder is created by the constructor through initOkHttpConfig; this check guards
            // any call that reaches here without it.
            throw new IllegalStateException("===initOkHttpConfig builder is null===");
        }
        return getApiService(clz, baseUrl);
    }


    /**
     * 初始化OkHttp的配置
     */
    private void initOkHttpConfig() {

        // The one builder that every later getApiService call builds from.
        builder = new OkHttpClient.Builder();

        // 默认的连接超时时间
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(50, TimeUnit.SECONDS);
        builder.writeTimeout(50, TimeUnit.SECONDS);
        // With retries off, a failed connection is reported to the caller instead of OkHttp
        // retrying it.
        builder.retryOnConnectionFailure(false);

        // Keeps at most 5 idle connections and evicts each after 10 idle seconds; every client
        // built from this builder shares this pool.
        builder.connectionPool(new ConnectionPool(5, 10, TimeUnit.SECONDS));

        /* 是否抓包控制 */
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // As a network interceptor the logger sees the request as sent, after the application
        // interceptors below have changed it.
        builder.addNetworkInterceptor(interceptor);
        // Application interceptors run in the order added: this one first, then
        // DataEncryptInterceptor, then the profiler.
        builder.addInterceptor(new BaseUrlInterceptor(builder));
        //数据加密
        builder.addInterceptor(new DataEncryptInterceptor());
        builder.addInterceptor(new OkHttpProfilerInterceptor());
    }

    /**
     * 打印返回的json数据拦截器
     */
    final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        // Collects the log lines of one exchange and prints them as one block at "<-- END HTTP".
        // Every request start line clears the buffer. Each thread keeps its own buffer.
        final ThreadLocal<StringBuilder> mMessage = new ThreadLocal<StringBuilder>() {
            @Override
            protected StringBuilder initialValue() {
                return new StringBuilder();
            }
        };

        @Override
        public void log(String message) {
            // 请求或者响应开始
            if (message.startsWith("--> ") && !message.startsWith("--> END")) {
                // A request start line such as "--> POST ..." resets the buffer, while "--> END
                // POST" is the trailer of that same request and must not.
                mMessage.get().setLength(0);
            }
            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if ((message.startsWith("{") && message.endsWith("}"))
                    || (message.startsWith("[") && message.endsWith("]"))) {
                // Only a line that both starts and ends with matching braces or brackets is
                // treated as JSON, so "{abc" is buffered unchanged.
                message = JsonUtil.format(JsonUtil.parse(message));
            }
            mMessage.get().append(message.concat("\n"));
            // 响应结束，打印整条日志
            if (message.startsWith("<-- END HTTP")) {
                // The buffer is printed but not cleared here; the next request start line on this
                // thread clears it.
                Logger.d(mMessage.get().toString());
            }
        }
    });


    /**
     * 创建 ApiService
     *
     * @param service
     * @param baseUrl
     * @param <T>
     * @return
     */
    private <T> T getApiService(final Class<T> service, String baseUrl) {
        // Recorded before building, so getBaseUrl reflects the last client created even if the
        // build below throws.
        setBaseUrl(baseUrl);
        final Retrofit retrofit = new Retrofit.Builder()
                .client(builder
                                .build())
                //解析的工厂
                .addConverterFactory(GsonConverterFactory.create(GSON))
                //RxJava
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //base地址
                .baseUrl(baseUrl)
                .build();
        // Calls on the returned proxy are converted with GSON and can return RxJava 2 types.
        return retrofit.create(service);
    }

    /**
     * Header
     */
    final Interceptor mHeader = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();

            // Only read; the header is not removed and still goes out with the request.
            String isSkip = request.header("isSkip");

            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            TreeMap<String, Object> rootMap = new TreeMap<>();
            rootMap.clear();

            // When isSkip equals the literal compared here, the digest covers only timestamp and
            // loginToken; any other value, or no header, signs by HTTP method.
            if (!TextUtils.isEmpty(isSkip) && TextUtils.equals(isSkip, "10086")) {
                //跳过验证
                request = signInfo(request, rootMap);
            } else {

                //POST请求
                if (method.equals("POST")) {

                    // Form fields enter the map with their encoded names and values, so characters
                    // that form encoding escapes are digested in escaped form.
                    if (body instanceof FormBody) {
                        for (int i = 0; i < ((FormBody) body).size(); i++) {
                            rootMap.put(((FormBody) body).encodedName(i), ((FormBody) body).encodedValue(i));
                        }
                    } else {
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        String strBody = buffer.readUtf8();
                        // Any other body is read as UTF-8 JSON into a sorted map; an empty body
                        // parses to null and is replaced by an empty map, and a body that is not a
                        // JSON object makes Gson throw.
                        rootMap = GSON.fromJson(strBody, TreeMap.class);
                        if (rootMap == null) {
                            rootMap = new TreeMap<>();
                        }
                        // Only the copied bytes are released here; the request keeps its own body
                        // and sends it unchanged.
                        buffer.flush();
                        buffer.close();
                        buffer.clear();
                    }

                    request = signInfo(request, rootMap);
                } else if (method.equals("GET")) { //GET请求
                    // For a name that appears twice, queryParameter returns the first value, so
                    // "?a=1&a=2" is signed as "a=1".
                    for (String name : url.queryParameterNames()) {
                        rootMap.put(name, url.queryParameter(name));
                    }
                    request = signInfo(request, rootMap);
                }
            }

            // PUT, DELETE and any other method arrive here without a digest or app-info header.
            return chain.proceed(request);
        }
    };

    /**
     * Token验证
     */
    final Interceptor mTokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(final Chain chain) throws IOException {
            // Proceeds first and inspects only the response, so the request itself is never
            // altered here.
            Response originalResponse = chain.proceed(chain.request());
            //判断token过期
            if (401 == originalResponse.code()) {

                Logger.d("<----401 被登录拦截了下来了,需要调转到登录页面---->");

                ToastUtils.show("Token失效，请重新登录!");
                // Opens the login route with FLAG_ACTIVITY_CLEAR_TOP but still returns the 401
                // response, so the caller's error handling runs as well.
                ARouter.getInstance().build("/login/loginapp_act").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
            }
            return originalResponse;
        }
    };

    /**
     * Builds the signature input from rootMap in TreeMap key order as "key=value&" pairs, then
     * appends KEY_VALUE and digests the result. Empty strings, nulls and values of other types,
     * such as nested JSON objects, are left out. For example, {b=2, a=1} with token tok and time
     * 1700000000000 gives "a=1&b=2&loginToken=tok&timestamp=1700000000000&" followed by KEY_VALUE.
     */
    private Request signInfo(Request request, TreeMap<String, Object> rootMap) {

        long millis = System.currentTimeMillis();
        String timestamp = millis + "";

        String param = "";
        String key = "";

        // These two keys overwrite a body or query field of the same name before signing.
        rootMap.put("timestamp", timestamp);
        // Read from UserData on every signed request, so a newly set token applies to the next
        // call; an empty token is skipped by the String check below.
        rootMap.put("loginToken", UserData.getUserDataInSP().getLoginToken());

        for (Map.Entry<String, Object> entry : rootMap.entrySet()) {
            key = entry.getKey();

            Object object = entry.getValue();
            if (object instanceof String) {
                String value = (String) entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    param += key + "=" + value + "&";
                }
            } else if (object instanceof Boolean) {
                Boolean value = (Boolean) entry.getValue();
                if (value != null) {
                    param += key + "=" + value + "&";
                }
            } else if (object instanceof Integer) {
                Integer value = (Integer) entry.getValue();
                if (value != null) {
                    param += key + "=" + value + "&";
                }
            } else if (object instanceof Long) {
                Long value = (Long) entry.getValue();
                if (value != null) {
                    param += key + "=" + value + "&";
                }
            } else if (object instanceof Double) {
                Double value = (Double) entry.getValue();
                if (value != null) {
                    param += key + "=" + value + "&";
                }
            } else if (object instanceof Float) {
                Float value = (Float) entry.getValue();
                if (value != null) {
                    param += key + "=" + value + "&";
                }
            } else if (object instanceof ArrayList) {
                ArrayList value = (ArrayList) entry.getValue();
                if (value != null) {
                    // Lists are signed as JSON text, e.g. ["a","b"] under "ids" gives
                    // "ids=["a","b"]&".
                    JSONArray array = new JSONArray(value);
                    param += key + "=" + array.toString() + "&";
                }
            }
        }

        String tempSign = param + KEY_VALUE;
        String sign = EncryptUtils.digest(tempSign);

        String appDeviceInfo = getAppDeviceInfo(sign, timestamp);

        // addHeader appends rather than replaces, so a request that already has app-info goes out
        // with both values.
        return request.newBuilder()
                .addHeader("Connection", "keep-alive")
                .addHeader("app-info", appDeviceInfo)
                .build();
    }

    /**
     * Authenticator认证
     */
    final Authenticator mAuthenticator = new Authenticator() {
        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            // OkHttp calls this after a 401 and sends the returned request again; returning null
            // would hand the 401 to the caller instead.
            if (401 == response.code()) {
                // TODO 刷新token
            }
            return response.request().newBuilder()
                    .addHeader("Authorization", "Your.sToken").build();
        }
    };

    /**
     * 获取appDeviceInfo
     *
     * @return URL编码后的设备信息json
     */
    private String getAppDeviceInfo(String splitSign, String timestamp) {

        try {
            // A fresh object per call, so each header reflects the current token and app version.
            AppDeviceInfo deviceInfo = new AppDeviceInfo();

            deviceInfo.setSuperPushTag("1");

            String appNo = AppContextUtil.getContext().getResources().getString(R.string.lib_app_no);
            String teamId = AppContextUtil.getContext().getResources().getString(R.string.lib_team_id);

            deviceInfo.setAppNo(appNo);
            // The app number resource fills both appNo and appType.
            deviceInfo.setAppType(appNo);
            deviceInfo.setTeamId(teamId);
            // Fields with no source here are sent as empty strings rather than left out of the
            // JSON.
            deviceInfo.setChannel("");
            deviceInfo.setMbsSeqNo("");
            deviceInfo.setDivNo("");
            deviceInfo.setTradeId("");
            deviceInfo.setMerchantNo("");
            deviceInfo.setPosName("");
            deviceInfo.setMbsc_phoneOS("0");

            // getVersionName yields "unknow" when the package lookup fails.
            deviceInfo.setClientVersion(getVersionName());

            deviceInfo.setPhone_model(Build.MODEL);
            deviceInfo.setOs_version(Build.VERSION.RELEASE);

            // The same token that went into the digest, read again from UserData.
            deviceInfo.setToken(UserData.getUserDataInSP().getLoginToken());


            deviceInfo.setAuthCode("");

            deviceInfo.setJpushDevice(ClipboardUtils.getJpushDevice());


            String json = GSON.toJson(deviceInfo);

            // URL-encoding keeps quotes and non-ASCII text out of the header value, which OkHttp
            // would reject; spaces become "+".
            return URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only if UTF-8 is reported unsupported; the header then carries an empty value.
        return "";
    }

    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        // Returns the device's ANDROID_ID; the annotation above silences the lint warning for
        // reading a hardware identifier.
        return Settings.Secure.getString(AppContextUtil.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private String getVersionName() {
        String versionName = "unknow";
        try {
            versionName = AppContextUtil.getContext().getPackageManager().getPackageInfo(AppContextUtil.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    public void setBaseUrl(String mBaseUrl) {
        // Only stores the value; clients already built keep their URL.
        this.mBaseUrl = mBaseUrl;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * Returns the array itself, so element changes made by callers show up here too.
     */
    public String[] getVERIFY_HOST_NAME_ARRAY() {
        return VERIFY_HOST_NAME_ARRAY;
    }

    public void setVERIFY_HOST_NAME_ARRAY(String[] VERIFY_HOST_NAME_ARRAY) {
        this.VERIFY_HOST_NAME_ARRAY = VERIFY_HOST_NAME_ARRAY;
    }
}
