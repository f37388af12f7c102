/*
 * Models a goods detail response as a tree of serializable holders, with top-level success, code,
 * count and message values wrapping a DataBean. DataBean groups app download info, the goods
 * itself, help articles, reward info and video courses, along with a share link and a real-auth
 * value. Each nested type is reached only through its parent's getter, so a reader goes through
 * data, then for example goodsInfo, then imgList, checking for null at each step. No class here
 * computes or validates anything, and getters return exactly what setters stored. Unlike the
 * JsonHeader-based beans, it keeps its own success flag and message.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsInfo implements Serializable{

    /**
     * code and count are held as text. Numeric use of count needs parsing, and a value never set
     * reads as null.
     */
    private String code;
    private String count;
    /**
     * Null until setData is called, and every nested section below is reached through it.
     */
    private DataBean data;
    private String message;
    /**
     * A primitive boolean, so an unfilled response reads as false, which a caller cannot tell
     * apart from an explicit failure.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Setters assign directly with no checks, so passing null clears a value.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Payload of the response, grouping five section objects with two loose string values.
     */
    public static class DataBean implements Serializable{

        private AppInfoBean appInfo;
        private GoodsInfoBean goodsInfo;
        private HelpInfoBean helpInfo;
        /**
         * Held as a string rather than a boolean, so checking it needs the exact text, and null
         * means it was never set.
         */
        private String needRealAuthToBuyGoods;
        private RewardInfoBean rewardInfo;
        /**
         * shareLink sits directly on DataBean, not inside AppInfoBean or GoodsInfoBean.
         */
        private String shareLink;
        /**
         * Each section reference (appInfo, goodsInfo, helpInfo, rewardInfo, videoInfo) is
         * independent and may be null on its own. One missing section does not imply that the
         * others are missing.
         */
        private VideoInfoBean videoInfo;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public HelpInfoBean getHelpInfo() {
            return helpInfo;
        }

        public String getNeedRealAuthToBuyGoods() {
            return needRealAuthToBuyGoods;
        }

        public RewardInfoBean getRewardInfo() {
            return rewardInfo;
        }

        public String getShareLink() {
            return shareLink;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setHelpInfo(HelpInfoBean helpInfo) {
            this.helpInfo = helpInfo;
        }

        public void setNeedRealAuthToBuyGoods(String needRealAuthToBuyGoods) {
            this.needRealAuthToBuyGoods = needRealAuthToBuyGoods;
        }

        public void setRewardInfo(RewardInfoBean rewardInfo) {
            this.rewardInfo = rewardInfo;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public void setVideoInfo(VideoInfoBean videoInfo) {
            this.videoInfo = videoInfo;
        }

        /**
         * Holds two strings for a background image and a download link, both null until set.
         */
        public static class AppInfoBean implements Serializable{

            private String backgroundImg;
            private String downloadUrl;

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }}

        /**
         * Describes the item itself. Most fields are strings, the two change flags are booleans,
         * and three fields are lists of strings.
         */
        public static class GoodsInfoBean implements Serializable{

            /**
             * changeActivity and changeRate are primitive booleans and read false when never set.
             */
            private boolean changeActivity;
            private boolean changeRate;
            private String goodsDesc;
            /**
             * goodsDesc and goodsDescH5Url are separate strings, and this class does not choose
             * between them.
             */
            private String goodsDescH5Url;
            private String goodsName;
            private String goodsNo;
            private String goodsSubtitle;
            private String mainImg;
            /**
             * sellPrice is kept as text and converting it to a number is left to the caller. A
             * value such as "12.50" stays exactly as received.
             */
            private String sellPrice;
            /**
             * imgList, size and color are stored by reference and may be null. The getters hand
             * back the same list, so editing it edits this bean.
             */
            private List<String> imgList;
            private List<String> size;
            private List<String> color;

            public List<String> getColor() {
                return color;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public String getGoodsDescH5Url() {
                return goodsDescH5Url;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public String getMainImg() {
                return mainImg;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public List<String> getSize() {
                return size;
            }

            public boolean isChangeActivity() {
                return changeActivity;
            }

            public boolean isChangeRate() {
                return changeRate;
            }

            public void setChangeActivity(boolean changeActivity) {
                this.changeActivity = changeActivity;
            }

            public void setChangeRate(boolean changeRate) {
                this.changeRate = changeRate;
            }

            public void setColor(List<String> color) {
                this.color = color;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public void setGoodsDescH5Url(String goodsDescH5Url) {
                this.goodsDescH5Url = goodsDescH5Url;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setSize(List<String> size) {
                this.size = size;
            }
        }

        /**
         * Help section with a source value and URL that have non-null defaults, plus a list of
         * articles.
         */
        public static class HelpInfoBean implements Serializable{

            /**
             * helpCenterSource starts as "0" and helpCenterUrl as "", so a HelpInfoBean that was
             * never filled still returns non-null values for both.
             */
            private String helpCenterSource = "0";//帮助中心来源
            private String helpCenterUrl = "";
            /**
             * Null until set. No ordering is applied here, so entries keep the order of the list
             * they were given in.
             */
            private List<HelpCentersBean> helpCenters;

            public String getHelpCenterSource() {
                return helpCenterSource;
            }

            public String getHelpCenterUrl() {
                return helpCenterUrl;
            }

            public List<HelpCentersBean> getHelpCenters() {
                return helpCenters;
            }

            public void setHelpCenterSource(String helpCenterSource) {
                this.helpCenterSource = helpCenterSource;
            }

            public void setHelpCenterUrl(String helpCenterUrl) {
                this.helpCenterUrl = helpCenterUrl;
            }

            public void setHelpCenters(List<HelpCentersBean> helpCenters) {
                this.helpCenters = helpCenters;
            }

            /**
             * One help article. It has the same fields as CoursesBean, except that CoursesBean
             * adds coverImg and videoUrl.
             */
            public static class HelpCentersBean implements Serializable{

                private String allianceNo;
                private String content;
                /**
                 * createTime and lastUpdateTime are unparsed strings, and no format is enforced
                 * here.
                 */
                private String createTime;
                private String goodsNo;
                /**
                 * id and goodsNo are plain strings. Nothing here links an article's goodsNo to
                 * GoodsInfoBean.goodsNo or checks that they match.
                 */
                private String id;
                private String lastUpdateTime;
                /**
                 * orderSeq is text, so ordering by String.compareTo puts "10" before "9"; numeric
                 * ordering needs parsing.
                 */
                private String orderSeq;
                private String title;

                public String getAllianceNo() {
                    return allianceNo;
                }

                public String getContent() {
                    return content;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public String getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public String getOrderSeq() {
                    return orderSeq;
                }

                public String getTitle() {
                    return title;
                }

                public void setAllianceNo(String allianceNo) {
                    this.allianceNo = allianceNo;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setOrderSeq(String orderSeq) {
                    this.orderSeq = orderSeq;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Reward section holding two strings and a flag, none with a default.
         */
        public static class RewardInfoBean implements Serializable{

            private String explainDesc;
            private String rewardUrl;
            /**
             * A primitive boolean that reads false when no value was set.
             */
            private boolean sysReward;

            public String getExplainDesc() {
                return explainDesc;
            }

            public String getRewardUrl() {
                return rewardUrl;
            }

            public boolean isSysReward() {
                return sysReward;
            }

            public void setExplainDesc(String explainDesc) {
                this.explainDesc = explainDesc;
            }

            public void setRewardUrl(String rewardUrl) {
                this.rewardUrl = rewardUrl;
            }

            public void setSysReward(boolean sysReward) {
                this.sysReward = sysReward;
            }
        }

        public static class VideoInfoBean implements Serializable{

            /**
             * Same names as in HelpInfoBean but with no defaults, so both read null until set. The
             * two sections are stored separately.
             */
            private String helpCenterSource;
            private String helpCenterUrl;
            /**
             * Null until set. Like helpCenters, the list keeps the order it was given in.
             */
            private List<CoursesBean> courses;

            public List<CoursesBean> getCourses() {
                return courses;
            }

            public String getHelpCenterSource() {
                return helpCenterSource;
            }

            public String getHelpCenterUrl() {
                return helpCenterUrl;
            }

            public void setCourses(List<CoursesBean> courses) {
                this.courses = courses;
            }

            public void setHelpCenterSource(String helpCenterSource) {
                this.helpCenterSource = helpCenterSource;
            }

            public void setHelpCenterUrl(String helpCenterUrl) {
                this.helpCenterUrl = helpCenterUrl;
            }

            /**
             * One video course entry. Besides the fields it shares with HelpCentersBean, it
             * carries coverImg and videoUrl.
             */
            public static class CoursesBean  implements Serializable{

                private String allianceNo;
                private String coverImg;
                private String createTime;
                private String goodsNo;
                private String id;
                private String lastUpdateTime;
                /**
                 * orderSeq is again a string, so the same text-ordering caveat as in
                 * HelpCentersBean applies.
                 */
                private String orderSeq;
                private String title;
                /**
                 * Stored as given, and nothing checks that it is a well-formed URL.
                 */
                private String videoUrl;

                public String getAllianceNo() {
                    return allianceNo;
                }

                public String getCoverImg() {
                    return coverImg;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public String getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public String getOrderSeq() {
                    return orderSeq;
                }

                public String getTitle() {
                    return title;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setAllianceNo(String allianceNo) {
                    this.allianceNo = allianceNo;
                }

                public void setCoverImg(String coverImg) {
                    this.coverImg = coverImg;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setOrderSeq(String orderSeq) {
                    this.orderSeq = orderSeq;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }
            }
        }
    }
}
