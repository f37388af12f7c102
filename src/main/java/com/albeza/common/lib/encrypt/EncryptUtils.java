/*
 * Computes SHA-256 over UTF-8 text in two output forms: lowercase hex from digest, and
 * ShareDataCodec encoding from encrypt. hash and hmac return exactly what digest returns. toHex is
 * package-visible so that MD5Utils can use it.
 */
package com.albeza.common.lib.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要与不可逆加密（SHA-256）。调用方把盐拼在入参里。
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * SHA-256 摘要，小写十六进制
     */
    public static String digest(String data) {
        return toHex(sha256(data));
    }

    /**
     * 小写十六进制（MD5Utils 也用）
     */
    static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte such as -1 into 255, printed as "ff". %02x
            // pads 10 to "0a", so 32 digest bytes give 64 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static String hash(String data) {
        return digest(data);
    }

    public static String hmac(String data) {
        return digest(data);
    }

    /**
     * 加盐后的不可逆加密（SHA-256，Base64 输出）
     */
    public static String encrypt(String data) {
        return ShareDataCodec.encode(sha256(data));
    }

    private static byte[] sha256(String data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-256, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
