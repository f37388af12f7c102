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
        private String name;
        private String headImg;
        private String codeLink;
        private String initVipLevel;
        private String rateShowName;
        private String existLandingPageFlag;
        private List<String> sharePages;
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

        public void setCodeLink(String codeLink) {
            this.codeLink = codeLink;
        }

        public String getInitVipLevel() {
            return initVipLevel;
        }

        public void setInitVipLevel(String initVipLevel) {
            this.initVipLevel = initVipLevel;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getExistLandingPageFlag() {
            return existLandingPageFlag;
        }

        public void setExistLandingPageFlag(String existLandingPageFlag) {
            this.existLandingPageFlag = existLandingPageFlag;
        }

        public List<String> getSharePages() {
            return sharePages;
        }

        public void setSharePages(List<String> sharePages) {
            this.sharePages = sharePages;
        }

        public LandingPageBean getLandingPage() {
            return landingPage;
        }

        public void setLandingPage(LandingPageBean landingPage) {
            this.landingPage = landingPage;
        }

        public static class LandingPageBean implements Serializable {
            private String adverName;
            private String adverContent;
            private String adverShowImg;
            private String adverContentShowImg;
            private String jumpUrl;

            public String getAdverName() {
                return adverName;
            }

            public void setAdverName(String adverName) {
                this.adverName = adverName;
            }

            public String getAdverContent() {
                return adverContent;
            }

            public void setAdverContent(String adverContent) {
                this.adverContent = adverContent;
            }

            public String getAdverShowImg() {
                return adverShowImg;
            }

            public void setAdverShowImg(String adverShowImg) {
                this.adverShowImg = adverShowImg;
            }

            public String getAdverContentShowImg() {
                return adverContentShowImg;
            }

            public void setAdverContentShowImg(String adverContentShowImg) {
                this.adverContentShowImg = adverContentShowImg;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }
        }
    }
}
