/*
 * Wraps the user-centre reply: the inherited header plus a body holding two reward status flags as
 * strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqUserCenter: header plus the user-centre body (menu red-dot flags).
 */
public class UserCenterRsBean extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * Both flags are read-only strings, so compare them with equals and expect null when the reply
     * leaves them out.
     */
    public static class BodyBean implements Serializable {
        private String hlfActivityMerchantRewardMenuStatus;
        private String hlfActivityMerchantRewardLightStatus;

        public String getHlfActivityMerchantRewardMenuStatus() {
            return hlfActivityMerchantRewardMenuStatus;
        }

        public String getHlfActivityMerchantRewardLightStatus() {
            return hlfActivityMerchantRewardLightStatus;
        }
    }
}
