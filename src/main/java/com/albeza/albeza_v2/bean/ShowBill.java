/*
 * Wraps a status header around one data block holding profile text, a list of share pages and an
 * optional landing-page block. Only the name and head image can be changed after the block is
 * filled; every other value is read as received.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of selectPoster: the poster, its share pages and landing page.
 */
public class ShowBill implements Serializable {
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
        private String name;
        private String headImg;
        /**
         * Stored as text with no check; it is null until filled.
         */
        private String codeLink;
        private String initVipLevel;
        private String rateShowName;
        /**
         * A String rather than a boolean, so testing it needs a string comparison; the class does
         * not tie its value to whether landingPage is null.
         */
        private String existLandingPageFlag;
        /**
         * Each share page is a plain string; the list is null until filled and may be empty.
         */
        private List<String> sharePages;
        /**
         * Null when the reply carried no landing page, so callers must check it before reading any
         * of its fields.
         */
        private LandingPageBean landingPage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getCodeLink() {
            return codeLink;
        }

        public String getInitVipLevel() {
            return initVipLevel;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public String getExistLandingPageFlag() {
            return existLandingPageFlag;
        }

        public List<String> getSharePages() {
            return sharePages;
        }

        public LandingPageBean getLandingPage() {
            return landingPage;
        }

        /**
         * All five fields are read-only, so a landing page is used exactly as filled.
         */
        public static class LandingPageBean implements Serializable {
            private String adverName;
            private String adverContent;
            private String adverShowImg;
            private String adverContentShowImg;
            private String jumpUrl;

            public String getAdverName() {
                return adverName;
            }

            public String getAdverContent() {
                return adverContent;
            }

            public String getAdverShowImg() {
                return adverShowImg;
            }

            public String getAdverContentShowImg() {
                return adverContentShowImg;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }
        }
    }
}
