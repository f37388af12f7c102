/*
 * Describes the app customization response. The outer object holds code, success, message and
 * count around a single DataBean, which carries theme, alliance name, page and agreement links and
 * a list of HomeBean modules. Each HomeBean describes one home module by number, title, style,
 * image, status and times. The outer class and both nested classes implement Serializable, so the
 * whole object graph can be written with Java serialization provided the list given to setHome is
 * itself serializable, for example an ArrayList. The accessors do no conversion or checking.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class AppCustomConfigRsBean implements Serializable {

    /**
     * Primitive fields default to 0 and false, so a response that lacks them reads as code 0 and
     * not successful.
     */
    private int code;
    private boolean success;
    private String message;
    private int count;
    /**
     * Null until setData is called; check it before reading theme or modules.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Implements Serializable on its own, as the outer field requires for the object to serialize.
     */
    public static class DataBean implements Serializable {

        private String theme;
        /**
         * allianceName, leadPageShowStatus and createTime start as "", while the other string
         * fields start as null, so an absent value may appear as either "" or null depending on
         * the field.
         */
        private String allianceName = "";
        private String startPageUrl;
        /**
         * Stored as text, so any flag check must compare strings with equals.
         */
        private String leadPageShowStatus = "";
        private String diyAgreementName;
        private String commonRichTextUrl;
        private String createTime = "";
        private String agreementUrl;
        /**
         * Null until setHome is called, and this class keeps no copy, so changes to the passed
         * list are visible through getHome.
         */
        private List<HomeBean> home;

        public String getTheme() {
            return theme;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public String getStartPageUrl() {
            return startPageUrl;
        }

        public String getLeadPageShowStatus() {
            return leadPageShowStatus;
        }

        public String getDiyAgreementName() {
            return diyAgreementName;
        }

        public String getCommonRichTextUrl() {
            return commonRichTextUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public List<HomeBean> getHome() {
            return home;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public void setStartPageUrl(String startPageUrl) {
            this.startPageUrl = startPageUrl;
        }

        public void setLeadPageShowStatus(String leadPageShowStatus) {
            this.leadPageShowStatus = leadPageShowStatus;
        }

        public void setDiyAgreementName(String diyAgreementName) {
            this.diyAgreementName = diyAgreementName;
        }

        public void setCommonRichTextUrl(String commonRichTextUrl) {
            this.commonRichTextUrl = commonRichTextUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }

        public void setHome(List<HomeBean> home) {
            this.home = home;
        }

        /**
         * Static nested and Serializable, so each list element can be written alongside its
         * DataBean.
         */
        public static class HomeBean implements Serializable {

            private String allianceNo;
            private String arrayStyle;
            private String createTime;
            private String exampleImg;
            /**
             * Primitive int, so a module with no id reads as 0.
             */
            private int id;
            private String lastUpdateTime;
            /**
             * moduleNo, arrayStyle and status are free strings; no value set is defined or checked
             * here.
             */
            private String moduleNo;
            private String status;
            private String title;

            public String getAllianceNo() {
                return allianceNo;
            }

            public String getArrayStyle() {
                return arrayStyle;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getExampleImg() {
                return exampleImg;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getModuleNo() {
                return moduleNo;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public void setArrayStyle(String arrayStyle) {
                this.arrayStyle = arrayStyle;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setExampleImg(String exampleImg) {
                this.exampleImg = exampleImg;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setModuleNo(String moduleNo) {
                this.moduleNo = moduleNo;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
