/*
 * Encrypts and decrypts with AES in CBC mode. encryptBytes draws a fresh random IV on each call
 * and puts it in front of the ciphertext, and decrypt takes the first 16 bytes back off as the IV.
 * The byte-key overloads throw on failure. The string-key overloads derive the key through
 * textKey, decode Base64 input themselves and return null instead of throwing. Watch the argument
 * order: encrypt(data, byte[] key) against encrypt(String key, data).
 */
package com.albeza.common.lib.encrypt;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密（AES/CBC/PKCS5Padding）。密文为 16 字节随机 IV 加上加密结果。
 * 字节密钥用于接口报文；文本密钥（任意长度）先经 SHA-256 取前 16 字节，用于本地存储。
 */
public final class AesUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private AesUtil() {
    }

    /**
     * 生成 128 位随机密钥
     */
    public static byte[] generateKey() throws GeneralSecurityException {
        // These 16-byte keys are meant for the byte[] overloads.
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128, new SecureRandom());
        return generator.generateKey().getEncoded();
    }

    /**
     * 加密文本，返回 Base64 密文
     */
    public static String encrypt(String data, byte[] key) throws GeneralSecurityException {
        // Example: 5 bytes of UTF-8 plaintext pad to one 16-byte block, plus the 16-byte IV,
        // giving 32 bytes before encoding.
        return ShareDataCodec.encode(encryptBytes(data.getBytes(StandardCharsets.UTF_8), key));
    }

    /**
     * 解密 IV 加密文的字节，返回文本
     */
    public static String decrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Input shorter than IV_LENGTH leaves a negative length for doFinal and ends in an
        // exception.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec(Arrays.copyOfRange(data, 0, IV_LENGTH)));
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * 用文本密钥加密，失败返回 null
     */
    public static String encrypt(String key, String data) {
        // The key comes first here. An empty data string is still encrypted, whereas decrypt
        // returns null for empty data.
        if (TextUtils.isEmpty(key) || data == null) {
            return null;
        }
        try {
            return encrypt(data, textKey(key));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 用文本密钥解密，没有数据或解密失败返回 null
     */
    public static String decrypt(String key, String data) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            return decrypt(ShareDataCodec.decode(data), textKey(key));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptText(String key, String text) {
        return encrypt(key, text);
    }

    public static String decryptText(String key, String text) {
        return decrypt(key, text);
    }

    private static byte[] encryptBytes(byte[] plain, byte[] key) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A new IV per call means encrypting the same text twice gives different output.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain);
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return out;
    }

    private static byte[] textKey(String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        // Example: any key text, even "a", hashes to 32 bytes, and the first 16 of them form an
        // AES-128 key.
        return Arrays.copyOf(hash, 16);
    }
}
