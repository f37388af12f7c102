/*
 * Carries a reply whose data holds four lists of the same two-string pair type, one each for
 * active terminals, average transaction amounts, transaction amounts and unstandard terminals.
 * Each list is read through its own getter and none has a setter.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class MemberInfoCountDayMonthRsBean implements Serializable {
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

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each of the four lists may be null independently, so a reader needs a null check per
         * list.
         */
        private List<InfoDataBean> activeTerminal;
        private List<InfoDataBean> averageTransAmount;
        private List<InfoDataBean> transAmount;
        private List<InfoDataBean> unstandardTerminal;

        public List<InfoDataBean> getActiveTerminal() {
            return activeTerminal;
        }

        public List<InfoDataBean> getAverageTransAmount() {
            return averageTransAmount;
        }

        public List<InfoDataBean> getTransAmount() {
            return transAmount;
        }

        public List<InfoDataBean> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        /**
         * Two read-only String fields, t1 and t2; because all four lists share this type, one
         * reader method can process any of them.
         */
        public static class InfoDataBean implements Serializable {
            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public String getT2() {
                return t2;
            }
        }
    }
}
