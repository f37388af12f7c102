/*
 * Builds a three-string request body through a fluent builder whose setters write directly into
 * the bean that build returns.
 */
package com.albeza.albeza_v2.api;

/**
 * 加密后的请求报文：data 为 AES 密文，key 为 RSA 加密的 AES 密钥，sign 为签名
 */
public final class RequestBean {

    private String data;
    private String key;
    private String sign;

    public static Builder with() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The builder keeps a single bean, so build returns the same object each time, and a
         * setter called after build still changes it.
         */
        private final RequestBean bean = new RequestBean();

        public Builder setData(String data) {
            bean.data = data;
            return this;
        }

        public Builder setKey(String key) {
            bean.key = key;
            return this;
        }

        public Builder setSign(String sign) {
            bean.sign = sign;
            return this;
        }

        public RequestBean build() {
            return bean;
        }
    }
}
