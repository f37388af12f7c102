/*
 * Returns the alliance number held in the locally saved user data, read fresh from that stored
 * copy on each call.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.api.UserData;

/**
 * 联盟编号：取本地保存的用户信息中的联盟编号
 */
public class AllianceConfig {

    private AllianceConfig() {
    }

    public static String getAllianceNo() {
        return UserData.getUserDataInSP().getAllianceNo();
    }
}
