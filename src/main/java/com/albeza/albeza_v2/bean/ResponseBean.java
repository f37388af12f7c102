/*
 * Holds two strings, both read-only here, and unlike the other reply beans it is not Serializable.
 */
package com.albeza.albeza_v2.bean;

/**
 * 加密后的响应报文：encryptData 为 AES 密文（Base64），sign 为服务端签名
 */
public class ResponseBean {

    private String encryptData;
    private String sign;

    public String getEncryptData() {
        return encryptData;
    }

    public String getSign() {
        return sign;
    }
}
