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

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        private List<TerListBean> terList;

        public List<TerListBean> getTerList() {
            return terList;
        }

        public void setTerList(List<TerListBean> terList) {
            this.terList = terList;
        }

        public static class TerListBean implements Serializable {
            private String sn;
            private String type_name;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
