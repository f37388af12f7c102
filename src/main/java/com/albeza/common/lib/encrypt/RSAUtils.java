/*
 * Encrypts UTF-8 text with RSA and PKCS#1 v1.5 padding under the key held in LoginKeyHolder. That
 * key is decoded with ShareDataCodec and parsed as X.509 SubjectPublicKeyInfo. It is parsed again
 * on every call, so a newly stored key takes effect at once.
 */
package com.albeza.common.lib.encrypt;

import com.albeza.common.lib.crypto.LoginKeyHolder;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（RSA/ECB/PKCS1Padding），公钥为服务端下发的登录公钥
 */
public final class RSAUtils {

    private RSAUtils() {
    }

    public static byte[] encrypt(String data) throws GeneralSecurityException {
        String pubKey = LoginKeyHolder.getLoginPubkey();
        if (pubKey == null || pubKey.isEmpty()) {
            throw new GeneralSecurityException("no public key");
        }
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(ShareDataCodec.decode(pubKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 padding uses 11 bytes, so a 2048-bit key, for example, takes at most 245 bytes of
        // input. Longer data throws.
        return cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }
}
