package com.albeza.albeza_v2.api;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.albeza.common.lib.encrypt.AesUtil;
import com.albeza.common.lib.encrypt.CryptoUtils;
import com.albeza.common.lib.encrypt.ShareDataCodec;
import com.albeza.common.lib.encrypt.SignUtil;
import com.albeza.common.lib.encrypt.SignVerifyUtil;
import com.albeza.common.lib.session.SessionManager;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.albeza_v2.bean.ResponseBean;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import d.p.a.j_2;

import java.io.IOException;

import k.c0;
import k.d0;
import k.e0;
import k.f0;
import k.w;
import k.x;

import l.c_2;

public final class DataEncryptInterceptor implements w {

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

    @Override
    public e0 intercept(w.a_2 chain) throws IOException {
        c0 request = chain.request();

        //是否需要跳过加密，是返回为10086
        final String newCnes = request.c("isSkip");
        if (!TextUtils.isEmpty(newCnes)) {
            if (TextUtils.equals(newCnes, "10086")) {
                c0.a_2 requestBuilderNew = request.h();
                return chain.e(requestBuilderNew.b());
            }
        }
        d0 body = request.a();
        c_2 buffer = new c_2();   //创建缓冲
        body.writeTo(buffer); //写入缓冲
        String oldBodyStr = buffer.Q();  //得到参数字符串
        j_2.c("===DataEncryptInterceptor=url=" + request.j());
        j_2.c("===DataEncryptInterceptor=oldBodyStr=" + oldBodyStr);
        buffer.flush();
        buffer.close();

        final String TYPE_JSON = "application/json; charset=UTF-8";
        x type = x.c(TYPE_JSON);

        e0 response = null;
        //加密
        try {
            byte[] byteKey = AesUtil.generateKey();//生成key
            j_2.d(TAG,"byteKey" + byteKey.toString());
            String reqURLStr = request.j().toString();
            String strKey = ShareDataCodec.encode(byteKey);
            String encryptedKey = CryptoUtils.encrypt(strKey);
            j_2.d(TAG,"EncRSA之后的kye" + encryptedKey);
            oldBodyStr = AesUtil.encrypt(oldBodyStr, byteKey);
            String sign = SignUtil.sign(oldBodyStr + strKey);  //sign
            RequestBean requestBean = RequestBean.with().setData(oldBodyStr).setKey(encryptedKey).setSign(sign).build();
            j_2.d(TAG,"data=" + oldBodyStr);
            j_2.d(TAG,"sign=" + sign);
            j_2.d(TAG,"key=" + encryptedKey);
            d0 newBody = d0.create(type, GSON.toJson(requestBean));
            c0 newRequest = request.h()
                    .a("Content-Type", "application/json; charset=UTF-8")
                    .a("Connection", "keep-alive")
                    .a("Accept", "*/*")
                    .j(request.g(), newBody).b(); // 新的request
            //发起请求重新封装返回的json数据并返回
            response = chain.e(newRequest);
            if (response.i0() == 200) {
                f0 responseBody = response.c();
                String jsonStr = responseBody.string();
                j_2.d(TAG,"后台返回数据data=" + jsonStr);
                ResponseBean responseBean = GSON.fromJson(jsonStr, ResponseBean.class);
                if (responseBean != null) {
                    byte[] enDataByte = ShareDataCodec.decode(responseBean.getEncryptData());
                    boolean flag = SignVerifyUtil.verify(enDataByte, PUBLIC_KEY, responseBean.getSign());
                    if (flag) {
                        String jsonData = AesUtil.decrypt(enDataByte,byteKey);
                        j_2.c(newRequest.j() + "最终解析处理的jsonData=" + jsonData);
                          /*构造新的Response对象*/
                        responseBody.close();
                        f0 newResponseBody = f0.create(type, jsonData);
                        response = response.s0().b(newResponseBody).c();
                        response.close();
                    } else {
                        throw  new IllegalStateException(
                                "=== 验签失败 === " +
                                        ""  + responseBean.getSign()
                        );
                    }
                }
            } else if (401 == response.i0()) { //登陆状态失效，重新登录
                j_2.d(TAG, "======response.code()：" + response.i0());
                //取消当前请求
                chain.call().cancel();
                SessionManager.getInstance().clear();
                Bundle bundle = new Bundle();
                bundle.putInt("mType",401);
                bundle.putString("message","登录状态失效,请重新登录");
                d.a.a.a.e.a_2.i().c("/config/path/TokenErrorAct").with(bundle)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .navigation();
            } else {
                j_2.d(TAG, "======response.code()：" + response.i0());
                throw new IllegalStateException(
                        "=== response code is IllegalStateException " + response.i0()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
