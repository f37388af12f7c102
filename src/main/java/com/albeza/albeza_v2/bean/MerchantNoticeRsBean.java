/*
 * Carries a reply that extends JsonHeader, whose body holds a list of notices and a total count.
 * Each notice has content text, an issued time, an image string and a title.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class MerchantNoticeRsBean extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private List<ContentBean> content;
        /**
         * Kept apart from the content list, so it need not equal content.size(); it defaults to 0
         * when never written.
         */
        private int totalElements;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public static class ContentBean implements Serializable {
            private String content;
            /**
             * issued_time is a long, not a String like the other notice fields, so it defaults to
             * 0 rather than null.
             */
            private long issued_time;
            private String message_img;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getIssued_time() {
                return issued_time;
            }

            public String getMessage_img() {
                return message_img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
