/*
 * Carries an upload reply: the inherited header and a body with the stored file name and the
 * fields read from the image. Which fields are filled depends on the reply, so any of them may be
 * null. getBody itself returns null until body is assigned from outside this class.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply of reqUploadImageOcr / reqUploadSmallSign: stored file name and the OCR fields read from it.
 */
public class UploadImgInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * The first four fields have setters, so callers can overwrite what was read. timelimit,
     * corporateName, creditCode and resiDence can only be read here.
     */
    public static class BodyBean implements Serializable {
        private String fileName;
        private String name;
        private String idCardNo;
        private String accountNo;
        private String timelimit;
        private String corporateName;
        private String creditCode;
        private String resiDence;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getTimelimit() {
            return timelimit;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getResiDence() {
            return resiDence;
        }
    }
}
