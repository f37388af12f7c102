/*
 * Signs a request string by passing it straight to EncryptUtils.digest and returning that result.
 */
package com.albeza.common.lib.encrypt;

/**
 * 请求签名：对密文加密钥做 SHA-256 摘要，服务端解出密钥后重算比对
 */
public final class SignUtil {

    private SignUtil() {
    }

    public static String sign(String content) {
        return EncryptUtils.digest(content);
    }
}
