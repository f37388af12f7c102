/*
 * Computes the MD5 of a string's UTF-8 bytes and formats the 16-byte result through
 * EncryptUtils.toHex, giving 32 lowercase hex characters. A null input throws
 * NullPointerException.
 */
package com.albeza.common.lib.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，32 位小写十六进制
 */
public final class MD5Utils {

    private MD5Utils() {
    }

    public static String md5(String data) {
        try {
            return EncryptUtils.toHex(MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
