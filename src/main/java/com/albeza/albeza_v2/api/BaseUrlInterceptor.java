package com.albeza.albeza_v2.api;

import android.text.TextUtils;

import com.albeza.albeza_v2.constants.AppConstants;

import d.p.a.j_2;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import k.c0;
import k.e0;
import k.w;
import k.z;

import l.c_2;

public final class BaseUrlInterceptor implements w {
    private z.b_2 builder;
    private static final String TAG = "BaseUrlInterceptor";

    public BaseUrlInterceptor(z.b_2 builder) {
        this.builder = builder;
    }

    public String changeUrl(String layUrl) {
        return NetUtil.getReplaceUrl(layUrl);
    }

    private SSLSocketFactory getSSLSocketFactory(String getCer) {
        try {
            X509TrustManager trustManager = getTrustManager(getCer);
            SSLContext sslContext =SSLContext.getInstance("TLS");
            sslContext.init(null,new TrustManager[]{trustManager},new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private X509TrustManager getTrustManager(String certificate) {
        try {
            X509Certificate x509Certificate = getX509Certificate(certificate);
            String alias = x509Certificate.getSubjectX500Principal().getName();

            //创建一个证书库，并将证书导入证书库
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);//我们的证书库从空开始建立
            keyStore.setCertificateEntry(alias,x509Certificate);//向证书库导入证书
            //利用我们的证书库生成TrustManager
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                    .getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    X509Certificate getX509Certificate(String certificate) throws IOException, CertificateException {
        CertificateFactory certificateFactory =
                CertificateFactory.getInstance("X.509");
        Certificate cert =
                certificateFactory.generateCertificate(new c_2().C(certificate).e());
        return (X509Certificate) cert;
    }

    @Override
    public e0 intercept(w.a_2 chain) throws IOException {
        // 获取老的request
        c0 oldRequest = chain.request();
        String oldUrl = oldRequest.j().toString();
        c0.a_2 requestBuilder = oldRequest.h();
        requestBuilder.p(changeUrl(oldUrl)); //动态设置BaseUrl

        //----判断是否需要替换证书-----
        String newUrl = requestBuilder.b().j().toString();
        if (NetUtil.isHttpsVerifier(newUrl)) {
            if (TextUtils.isEmpty(NetUtil.getReplaceCer(newUrl))) {
                X509TrustManager trustManager = getTrustManager(AppConstants.certificateChain);
                builder.D(getSSLSocketFactory(AppConstants.certificateChain), trustManager);
            } else {
                try {
                    X509TrustManager trustManager = getTrustManager(NetUtil.getReplaceCer(newUrl));
                    builder.D(getSSLSocketFactory(NetUtil.getReplaceCer(newUrl)), trustManager);
                    builder.q(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            if (TextUtils.isEmpty(hostname)) {
                                return false;
                            }
                            return Arrays.asList(RetrofitManager.getInstance().getVERIFY_HOST_NAME_ARRAY()).contains(hostname);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    j_2.c("===========intercept(Chain chain) ---> 网络异常请求加载了" + ex.getMessage().toString());
                    return null;
                }
            }
        } else {
            j_2.c("===========intercept(Chain chain) 正常逻辑，域名不替换，证书不替换");
        }

        c0 newRequest = requestBuilder.b();
        e0 response = chain.e(newRequest);
        return response;
    }
}
