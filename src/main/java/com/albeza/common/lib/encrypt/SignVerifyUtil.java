/*
 * Verifies an RSA signature with SHA-256 over raw bytes, decoding both the key and the signature
 * text with ShareDataCodec first.
 */
package com.albeza.common.lib.encrypt;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * 响应验签：SHA256withRSA，公钥为 Base64 的 X.509 编码，签名为 Base64
 */
public final class SignVerifyUtil {

    private SignVerifyUtil() {
    }

    public static boolean verify(byte[] data, String publicKey, String sign) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(ShareDataCodec.decode(publicKey)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update(data);
            return signature.verify(ShareDataCodec.decode(sign));
        } catch (Exception e) {
            // Bad Base64, a malformed key or an unsupported algorithm all end up here, so callers
            // get false and never an exception.
            e.printStackTrace();
            return false;
        }
    }
}
