package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqAboutUs: the alliance's about-us page data.
 */
public class AboutUsRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String allianceName;
        private String aboutUsUrl;
        private String customerPhone;
        private String createTime;
        private String diyAgreementName;
        private String diyAgreementContent;
        private String promoteRule;

        public String getAllianceName() {
            return allianceName;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public String getAboutUsUrl() {
            return aboutUsUrl;
        }

        public void setAboutUsUrl(String aboutUsUrl) {
            this.aboutUsUrl = aboutUsUrl;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDiyAgreementName() {
            return diyAgreementName;
        }

        public void setDiyAgreementName(String diyAgreementName) {
            this.diyAgreementName = diyAgreementName;
        }

        public String getDiyAgreementContent() {
            return diyAgreementContent;
        }

        public void setDiyAgreementContent(String diyAgreementContent) {
            this.diyAgreementContent = diyAgreementContent;
        }

        public String getPromoteRule() {
            return promoteRule;
        }

        public void setPromoteRule(String promoteRule) {
            this.promoteRule = promoteRule;
        }
    }
}
