/*
 * Carries the reply header and one DataBean for a single notice: alliance name, content, start
 * time and title, all as Strings. Content and title have setters, so a caller can rewrite them
 * after parsing; alliance name and start time are getter-only.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class NoticeDetailsRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * Null when the reply lacks a notice object.
     */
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
        private String allianceName;
        private String content;
        /**
         * A plain String, so no date format is enforced here, and sorting or comparing times
         * requires parsing outside this class.
         */
        private String startTime;
        private String title;

        public String getAllianceName() {
            return allianceName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
