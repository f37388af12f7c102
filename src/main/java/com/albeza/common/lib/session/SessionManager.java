/*
 * Eagerly created singleton whose clear removes the stored login user entry through SpUtils.
 */
package com.albeza.common.lib.session;

import com.albeza.common.lib.utils.SpUtils;

/**
 * 登录会话：清除本地保存的登录用户信息（"agent_info"），登录失效时调用
 */
public final class SessionManager {

    private static final String USER_INFO = "agent_info";

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        SpUtils.remove(USER_INFO);
    }
}
