/*
 * Models a three-level area tree: the body list holds top-level nodes, each with a code, a name
 * and children, whose own children are leaf nodes with only a code and a name. The class extends
 * JsonHeader and adds only the body. Code and name have setters at every level, but body and the
 * children lists do not, so the tree's shape comes from how it is filled.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqMerchantAreaList / reqMerchantRiskAreaList: province, city and district tree.
 */
public class ListNposAddressInfo extends JsonHeader implements Serializable {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String code;
        private String name;
        /**
         * A leaf is reached by body.get(i).getChildren().get(j).getChildren().get(k), and any of
         * these lists may be null.
         */
        private List<ChildrenBeanX> children;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        /**
         * Middle level: same code and name fields as the other levels, but it alone holds a
         * further children list, of the leaf type ChildrenBean.
         */
        public static class ChildrenBeanX implements Serializable {
            private String code;
            private String name;
            private List<ChildrenBean> children;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean implements Serializable {
                private String code;
                private String name;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
