/*
 * Converts bytes to single-line Base64 text and back; SignVerifyUtil uses decode for both its
 * public key and its signature.
 */
package com.albeza.common.lib.encrypt;

import android.util.Base64;

/**
 * 数据编解码：字节与 Base64 文本互转（单行，无换行）
 */
public final class ShareDataCodec {

    private ShareDataCodec() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
