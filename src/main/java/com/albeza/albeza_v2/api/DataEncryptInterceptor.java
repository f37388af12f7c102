/*
 * An OkHttp interceptor that wraps each request body in an encrypted envelope and unwraps the
 * response. A new AES key encrypts the body for each request. That key, encoded by ShareDataCodec,
 * is encrypted with CryptoUtils' public key and signed together with the ciphertext, and the three
 * values are sent as JSON. A 200 reply is parsed as a ResponseBean, its signature is checked with
 * the verify key, and its data is decrypted with the same per-request key. A 401 reply clears the
 * session and opens the token error screen.
 */
package com.albeza.albeza_v2.api;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.albeza.common.lib.encrypt.AesUtil;
import com.albeza.common.lib.crypto.CryptoUtils;
import com.albeza.common.lib.crypto.LoginKeyHolder;
import com.albeza.common.lib.encrypt.ShareDataCodec;
import com.albeza.common.lib.encrypt.SignUtil;
import com.albeza.common.lib.encrypt.SignVerifyUtil;
import com.albeza.common.lib.session.SessionManager;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.bean.ResponseBean;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public final class DataEncryptInterceptor implements Interceptor {

    private static final String TAG = "DataEncryptInterceptor";

    /**
     * 验证响应签名的公钥
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQD1mecWBLMB1snW3J089PGK/yICyWRzXnheUuIHD756S9g9XT0QqeR2l8k8L946VnTWLm3QmtpkS32c2ejfarvVnzkuJrYZyGZivN2hswz+PRxwresR8n/8NQOJ9hu9XVURL24owRKICQg5pD3lqRVL0MFxW+BJB/BZn+uSUFQMIwIDAQAB";

    /**
     * Gson
     */
    private static final Gson GSON = new Gson();

    /**
     * 获取设备id
     */
    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        return Settings.Secure.getString(AppContextUtil.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 验签公钥：自定义服务器（test_key 3）存有 SP test_key_pubkey 时用它，否则用 PUBLIC_KEY
     */
    private static String getVerifyKey() {
        // test_key 3 selects the custom server, and only then is a stored test_key_pubkey used.
        // Any other value, for example test_key 1, gives PUBLIC_KEY.
        return SpUtils.getInt("test_key", 0) == 3 ? SpUtils.getStringOrDefault("test_key_pubkey", PUBLIC_KEY) : PUBLIC_KEY;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        //是否需要跳过加密，是返回为10086
        final String newCnes = request.header("isSkip");
        // A request whose isSkip header is exactly 10086 is sent without encryption. Any other
        // value of the header is still encrypted.
        if (!TextUtils.isEmpty(newCnes)) {
            if (TextUtils.equals(newCnes, "10086")) {
                Request.Builder requestBuilderNew = request.newBuilder();
                return chain.proceed(requestBuilderNew.build());
            }
        }
        // The whole body is read into a buffer as UTF-8 text, so the request must have a body.
        RequestBody body = request.body();
        Buffer buffer = new Buffer();   //创建缓冲
        body.writeTo(buffer); //写入缓冲
        String oldBodyStr = buffer.readUtf8();  //得到参数字符串
        Logger.d("===DataEncryptInterceptor=url=" + request.url());
        Logger.d("===DataEncryptInterceptor=oldBodyStr=" + oldBodyStr);
        buffer.flush();
        buffer.close();

        final String TYPE_JSON = "application/json; charset=UTF-8";
        MediaType type = MediaType.parse(TYPE_JSON);

        Response response = null;
        //加密
        try {
            // The key is made for each request and kept in byteKey, so that the reply to this same
            // call can be decrypted with it.
            byte[] byteKey = AesUtil.generateKey();//生成key
            Logger.t(TAG).d("byteKey" + byteKey.toString());
            String reqURLStr = request.url().toString();
            String strKey = ShareDataCodec.encode(byteKey);
            // Until a login public key is set, CryptoUtils is given the verify key so that the AES
            // key can still be encrypted.
            if (TextUtils.isEmpty(LoginKeyHolder.getLoginPubkey())) {
                // 版本检查下发 loginPubkey 之前，用服务端验签公钥加密密钥
                CryptoUtils.setPublicKey(getVerifyKey());
            }
            String encryptedKey = CryptoUtils.encrypt(strKey);
            Logger.t(TAG).d("EncRSA之后的kye" + encryptedKey);
            oldBodyStr = AesUtil.encrypt(oldBodyStr, byteKey);
            // The signature covers the AES ciphertext followed by the plain encoded key, not the
            // encrypted key that is sent.
            String sign = SignUtil.sign(oldBodyStr + strKey);  //sign
            RequestBean requestBean = RequestBean.with().setData(oldBodyStr).setKey(encryptedKey).setSign(sign).build();
            Logger.t(TAG).d("data=" + oldBodyStr);
            Logger.t(TAG).d("sign=" + sign);
            Logger.t(TAG).d("key=" + encryptedKey);
            // The new body is the JSON form of RequestBean with data, key and sign. The headers
            // added next sit alongside the original request headers.
            RequestBody newBody = RequestBody.create(type, GSON.toJson(requestBean));
            Request newRequest = request.newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "*/*")
                    .method(request.method(), newBody).build(); // 新的request
            //发起请求重新封装返回的json数据并返回
            response = chain.proceed(newRequest);
            if (response.code() == 200) {
                ResponseBody responseBody = response.body();
                String jsonStr = responseBody.string();
                Logger.t(TAG).d("后台返回数据data=" + jsonStr);
                ResponseBean responseBean = GSON.fromJson(jsonStr, ResponseBean.class);
                if (responseBean != null) {
                    byte[] enDataByte = ShareDataCodec.decode(responseBean.getEncryptData());
                    // Verification runs over the decoded ciphertext bytes, using the same key as
                    // getVerifyKey uses for requests. A mismatch throws, and the catch below turns
                    // it into an IOException.
                    boolean flag = SignVerifyUtil.verify(enDataByte, getVerifyKey(), responseBean.getSign());
                    if (flag) {
                        String jsonData = AesUtil.decrypt(enDataByte,byteKey);
                        Logger.d(newRequest.url() + "最终解析处理的jsonData=" + jsonData);
                          /*构造新的Response对象*/
                        responseBody.close();
                        ResponseBody newResponseBody = ResponseBody.create(type, jsonData);
                        // The response is rebuilt with the decrypted JSON as its body and keeps
                        // the original code and headers.
                        response = response.newBuilder().body(newResponseBody).build();
                        response.close();
                    } else {
                        throw  new IllegalStateException(
                                "=== 验签失败 === " +
                                        ""  + responseBean.getSign()
                        );
                    }
                }
            } else if (401 == response.code()) { //登陆状态失效，重新登录
                Logger.t(TAG).d("======response.code()：" + response.code());
                //取消当前请求
                chain.call().cancel();
                // The session is cleared and the token error screen is opened with mType 401. The
                // call is cancelled, but the 401 response still falls through to the return at the
                // end.
                SessionManager.getInstance().clear();
                Bundle bundle = new Bundle();
                bundle.putInt("mType",401);
                bundle.putString("message","登录状态失效,请重新登录");
                ARouter.getInstance().build("/config/path/TokenErrorAct").with(bundle)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .navigation();
            } else {
                // Any other status throws here. Because the code is not 200, the catch below does
                // not rethrow, and the original response is returned.
                Logger.t(TAG).d("======response.code()：" + response.code());
                throw new IllegalStateException(
                        "=== response code is IllegalStateException " + response.code()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures that happen before any response exists (key, encryption or network errors),
            // or while handling a 200 reply, close the response if there is one and are rethrown
            // as IOException. For example, a bad signature on a 200 reply ends as an IOException.
            if (response == null || response.code() == 200) {
                if (response != null) {
                    response.close();
                }
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
        }
        return response;
    }
}
