/*
 * Holds a response on top of JsonHeader whose body is a list of banks, each with a name and a
 * selection flag, plus an empty DataBean. A separate HeaderBean type describes success and error
 * values.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class GetBankCodeInfoRsBean extends JsonHeader {

    /**
     * May be null when never set. The getter returns the same list reference, so changes made
     * through it change this bean.
     */
    private List<BodyBean> body;
    private DataBean data;



    public List<BodyBean> getBody() {
        return body;
    }

    public DataBean getData() {
        return data;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class BodyBean {
        private String bank_name;
        /**
         * Selection state that defaults to false and is changed through setCheck.
         */
        private boolean isCheck = false;


        public String getBank_name() {
            return bank_name;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

    public static class DataBean {

    }

    public static class HeaderBean {

        /**
         * errMsg and error are typed Object, so callers must check the runtime type before using
         * them as text.
         */
        private Object errMsg;
        private Object error;
        private boolean succeed;

        public Object getErrMsg() {
            return errMsg;
        }

        public Object getError() {
            return error;
        }

        public boolean isSucceed() {
            return succeed;
        }

        public void setErrMsg(Object errMsg) {
            this.errMsg = errMsg;
        }

        public void setError(Object error) {
            this.error = error;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }
}
