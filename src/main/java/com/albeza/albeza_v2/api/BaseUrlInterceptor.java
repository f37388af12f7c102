/*
 * An OkHttp interceptor that rewrites each request's URL through NetUtil's host mapping. For hosts
 * listed with a certificate, it pins TLS to that one certificate by installing a trust manager and
 * socket factory on the OkHttpClient.Builder it was given. The certificate comes from the host's
 * stored entry, or from AppConstants.certificateChain when that entry is empty. With a
 * host-specific certificate, allowed hostnames are also limited to RetrofitManager's verify list.
 * Builder changes apply only to clients built from it later, so the current call proceeds on its
 * existing client.
 */
package com.albeza.albeza_v2.api;

import android.text.TextUtils;

import com.albeza.albeza_v2.constants.AppConstants;

import com.orhanobut.logger.Logger;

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

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public final class BaseUrlInterceptor implements Interceptor {
    /**
     * This builder is shared with the code that builds the client, and the interceptor changes its
     * TLS settings from inside requests.
     */
    private OkHttpClient.Builder builder;
    private static final String TAG = "BaseUrlInterceptor";

    public BaseUrlInterceptor(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    public String changeUrl(String layUrl) {
        return NetUtil.getReplaceUrl(layUrl);
    }

    /**
     * Builds a TLS context whose only trust source is the manager for the given certificate text,
     * and turns any failure into an unchecked exception. It parses the certificate itself, so
     * intercept, which also passes a trust manager, parses it twice.
     */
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

    /**
     * Puts the single certificate into an empty in-memory KeyStore, under its subject name as the
     * alias. It then returns the first X509TrustManager from the default factory, so only chains
     * that lead to that certificate are accepted.
     */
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

    /**
     * Parses the string as an X.509 certificate through an okio Buffer. The text must be a
     * certificate encoding such as PEM, otherwise a CertificateException is thrown to the caller.
     */
    X509Certificate getX509Certificate(String certificate) throws IOException, CertificateException {
        CertificateFactory certificateFactory =
                CertificateFactory.getInstance("X.509");
        Certificate cert =
                certificateFactory.generateCertificate(new Buffer().writeUtf8(certificate).inputStream());
        return (X509Certificate) cert;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取老的request
        Request oldRequest = chain.request();
        String oldUrl = oldRequest.url().toString();
        Request.Builder requestBuilder = oldRequest.newBuilder();
        requestBuilder.url(changeUrl(oldUrl)); //动态设置BaseUrl

        //----判断是否需要替换证书-----
        String newUrl = requestBuilder.build().url().toString();
        // The certificate decision uses the rewritten URL, because the host map may already have
        // moved the request to a different host.
        if (NetUtil.isHttpsVerifier(newUrl)) {
            // An empty cer_context falls back to the built-in chain and leaves the builder's
            // hostname verifier unchanged.
            if (TextUtils.isEmpty(NetUtil.getReplaceCer(newUrl))) {
                X509TrustManager trustManager = getTrustManager(AppConstants.certificateChain);
                builder.sslSocketFactory(getSSLSocketFactory(AppConstants.certificateChain), trustManager);
            } else {
                try {
                    X509TrustManager trustManager = getTrustManager(NetUtil.getReplaceCer(newUrl));
                    builder.sslSocketFactory(getSSLSocketFactory(NetUtil.getReplaceCer(newUrl)), trustManager);
                    builder.hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            // A hostname passes only when it is non-empty and appears exactly in
                            // RetrofitManager's verify list.
                            if (TextUtils.isEmpty(hostname)) {
                                return false;
                            }
                            return Arrays.asList(RetrofitManager.getInstance().getVERIFY_HOST_NAME_ARRAY()).contains(hostname);
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.d("===========intercept(Chain chain) ---> 网络异常请求加载了" + ex.getMessage());
                    // Wrapping the error as an IOException lets OkHttp report the failure to the
                    // caller as an ordinary network error.
                    throw new IOException(ex);
                }
            }
        } else {
            Logger.d("===========intercept(Chain chain) 正常逻辑，域名不替换，证书不替换");
        }

        // The request is rebuilt from the same builder, so it carries the URL rewritten at the
        // start.
        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
