/*
 * Process-wide holder for the server public key, null until set. It is volatile, so a key set on
 * one thread is seen by encryption on another.
 */
package com.albeza.common.lib.crypto;

/**
 * 保存服务端下发的登录公钥（版本检查返回的 loginPubkey）
 */
public final class LoginKeyHolder {

    private static volatile String loginPubkey;

    private LoginKeyHolder() {
    }

    public static String getLoginPubkey() {
        return loginPubkey;
    }

    public static void setLoginPubkey(String pubkey) {
        loginPubkey = pubkey;
    }
}
