/*
 * Reply holder built on JsonHeader whose body carries three switch-like String values with preset
 * defaults. The data part is a class with no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerQueryYouXiangSwitchInfo extends JsonHeader {

    /**
     * body and data start null. Only the fields inside Body carry defaults.
     */
    private Body body;
    private Data data;

    public Body getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
    }

    public static class Body implements Serializable {

        /**
         * A fresh Body reads acqTypeChoose and ushareSwitch as "0" and addBusinessLicenseMerFlag
         * as empty before any setter runs. A setter may still replace any of them with null.
         */
        private String acqTypeChoose = "0";
        private String addBusinessLicenseMerFlag = "";
        private String ushareSwitch = "0";

        public String getAcqTypeChoose() {
            return acqTypeChoose;
        }

        public String getAddBusinessLicenseMerFlag() {
            return addBusinessLicenseMerFlag;
        }

        public String getUshareSwitch() {
            return ushareSwitch;
        }

        public void setAcqTypeChoose(String acqTypeChoose) {
            this.acqTypeChoose = acqTypeChoose;
        }

        public void setAddBusinessLicenseMerFlag(String addBusinessLicenseMerFlag) {
            this.addBusinessLicenseMerFlag = addBusinessLicenseMerFlag;
        }

        public void setUshareSwitch(String ushareSwitch) {
            this.ushareSwitch = ushareSwitch;
        }
    }
}
