/*
 * Encrypts text with AesUtil, using the key string's UTF-8 bytes directly as the AES key. The key
 * must therefore encode to 16, 24 or 32 bytes, or cipher initialisation throws.
 */
package com.albeza.common.lib.crypto;

import com.albeza.common.lib.encrypt.AesUtil;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * 以 16 个字符的文本为 AES-128 密钥加密，结果为 Base64
 */
public final class CipherUtils {

    private CipherUtils() {
    }

    public static String encrypt(String data, String key) throws GeneralSecurityException {
        return AesUtil.encrypt(data, key.getBytes(StandardCharsets.UTF_8));
    }
}
