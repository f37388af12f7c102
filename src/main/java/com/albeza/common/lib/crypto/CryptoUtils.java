/*
 * RSA-encrypts text with the stored login public key and encodes the result with ShareDataCodec.
 * Both setters write the same LoginKeyHolder field. Until one of them has been given a non-empty
 * key, encrypt throws GeneralSecurityException.
 */
package com.albeza.common.lib.crypto;

import com.albeza.common.lib.encrypt.RSAUtils;
import com.albeza.common.lib.encrypt.ShareDataCodec;

import java.security.GeneralSecurityException;

/**
 * 敏感数据（密码、证件号、报文密钥）用服务端登录公钥 RSA 加密，结果为 Base64
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    public static void setLoginPubkey(String pubkey) {
        LoginKeyHolder.setLoginPubkey(pubkey);
    }

    public static void setPublicKey(String pubkey) {
        LoginKeyHolder.setLoginPubkey(pubkey);
    }

    public static String encrypt(String data) throws GeneralSecurityException {
        return ShareDataCodec.encode(RSAUtils.encrypt(data));
    }
}
