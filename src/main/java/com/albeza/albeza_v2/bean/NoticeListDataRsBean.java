/*
 * Holds the reply header with a list of notice entries, each carrying content, description, jump
 * URL, notice number, read status, start time and title. Only content, description and title can
 * be changed after construction. The number, URL, status and time are getter-only, so from outside
 * they can be filled only through reflection or deserialization.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class NoticeListDataRsBean implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    /**
     * The list reference is kept as passed to setData, so later edits to that list show through
     * getData.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String content;
        private String description;
        private String jumpUrl;
        /**
         * Kept as a String, so leading zeros or letters in a number survive unchanged.
         */
        private String noticeNo;
        /**
         * Stored as text, so a read/unread test compares strings, and a missing value yields null,
         * which a caller must handle apart from any explicit status.
         */
        private String readStatus;
        private String startTime;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getNoticeNo() {
            return noticeNo;
        }

        public String getReadStatus() {
            return readStatus;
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
