/*
 * Holds a level reply that carries code, message, success and count directly, plus data with the
 * initial level, its text, an adjustment limit and the list of level text/value pairs. Its shape
 * matches UserleveldataRsBean, except that data holds initLevel and initLevelText instead of
 * userLevel and userLevelText.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class ViplevelRsBean implements Serializable {
    private int code;
    private String message;
    /**
     * success is a primitive boolean, so a reply without it makes isSuccess return false. code and
     * count read 0 in the same way.
     */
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
        private String initLevel;
        private String initLevelText;
        private String levelAdjustLimit;
        private List<LevelsBean> levels;

        public String getInitLevel() {
            return initLevel;
        }

        public String getInitLevelText() {
            return initLevelText;
        }

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public List<LevelsBean> getLevels() {
            return levels;
        }

        /**
         * This LevelsBean is its own nested class, not the one in UserleveldataRsBean, so a list
         * of one type cannot be assigned to a variable of the other.
         */
        public static class LevelsBean implements Serializable {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
