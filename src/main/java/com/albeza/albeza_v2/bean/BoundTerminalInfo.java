/*
 * Adds to JsonHeader a body holding a list of terminals, each with a serial number and a type
 * name. Reaching a terminal goes through getBody() and then getTerList(), and either can return
 * null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqMerchantBoundTerminal: terminals bound to a service product.
 */
public class BoundTerminalInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private List<TerListBean> terList;

        public List<TerListBean> getTerList() {
            return terList;
        }

        public static class TerListBean implements Serializable {
            /**
             * The serial is kept as text, so matching terminals is a string comparison.
             */
            private String sn;
            private String type_name;

            public String getSn() {
                return sn;
            }

            public String getType_name() {
                return type_name;
            }
        }
    }
}
