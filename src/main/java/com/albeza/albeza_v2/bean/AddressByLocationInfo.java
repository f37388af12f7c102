/*
 * Carries an address looked up from a location: the JsonHeader fields plus a body holding the
 * address line, city, district and province as strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class AddressByLocationInfo extends JsonHeader implements Serializable {
    /**
     * The payload lives under body, not data as in the other replies here, and has no setter, so
     * only parsing fills it; it is null if the reply omits it.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String address;
        private String city;
        private String district;
        private String province;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvince() {
            return province;
        }
    }
}
