/*
 * Holds a two-level tree of industry entries: the header inherited from JsonHeader plus a list of
 * Body entries, each of which may carry a list of SubIndustryMccList children. The tree stops at
 * two levels because the child type stores its own subIndustryMccList as a plain String, not a
 * list. Body, its child type and the inherited JsonHeader all implement Serializable, so a full
 * reply can go through Java serialization provided the list objects assigned to it are
 * serializable as well.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Extending JsonHeader supplies getHeader() and setHeader(), so only body is declared here.
 */
public class IndustryMccGetListRsBean extends JsonHeader {
    /**
     * Null until setBody runs; there is no default empty list.
     */
    private List<Body> body;

    public List<IndustryMccGetListRsBean.Body> getBody() {
        return this.body;
    }

    public void setBody(List<IndustryMccGetListRsBean.Body> body) {
        this.body = body;
    }

    /**
     * One top-level entry; its strings default to "", so getters on a fresh instance return empty
     * text, not null.
     */
    public static class Body implements Serializable {
        private String id = "";
        private String channelCode = "";
        private String merType = "";
        private String industryLevel = "";
        private String industryName = "";
        private String mcc = "";
        /**
         * parentId starts as "0" here but as "" in SubIndustryMccList, so a fresh Body reports "0"
         * while a fresh child reports ""; any comparison against one of these defaults must allow
         * for the other.
         */
        private String parentId = "0";
        private String ysMerTypeCode = "";
        /**
         * Child list; null until set, so a caller walking the tree must check it for null.
         */
        private List<Body.SubIndustryMccList> subIndustryMccList;

        /**
         * No-argument constructor that adds nothing beyond the field initializers, which run
         * before its body.
         */
        public Body() {
        }

        public String getChannelCode() {
            return this.channelCode;
        }

        public String getId() {
            return this.id;
        }

        public String getIndustryLevel() {
            return this.industryLevel;
        }

        public String getIndustryName() {
            return this.industryName;
        }

        public String getMcc() {
            return this.mcc;
        }

        public String getMerType() {
            return this.merType;
        }

        public String getParentId() {
            return this.parentId;
        }

        public List<Body.SubIndustryMccList> getSubIndustryMccList() {
            return this.subIndustryMccList;
        }

        public String getYsMerTypeCode() {
            return this.ysMerTypeCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndustryLevel(String industryLevel) {
            this.industryLevel = industryLevel;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        public void setMerType(String merType) {
            this.merType = merType;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setSubIndustryMccList(List<Body.SubIndustryMccList> subIndustryMccList) {
            this.subIndustryMccList = subIndustryMccList;
        }

        public void setYsMerTypeCode(String ysMerTypeCode) {
            this.ysMerTypeCode = ysMerTypeCode;
        }

        /**
         * Child entry with the same fields as Body, except that parentId starts as "" and
         * subIndustryMccList is a String rather than a list.
         */
        public static class SubIndustryMccList implements Serializable{
            private String id = "";
            private String channelCode = "";
            private String merType = "";
            private String industryLevel = "";
            private String industryName = "";
            private String mcc = "";
            private String parentId = "";
            private String ysMerTypeCode = "";
            /**
             * A plain String defaulting to "", so this type cannot hold further children as
             * objects.
             */
            private String subIndustryMccList = "";

            /**
             * As in Body, only the field defaults apply.
             */
            public SubIndustryMccList() {
            }

            public String getChannelCode() {
                return this.channelCode;
            }

            public String getId() {
                return this.id;
            }

            public String getIndustryLevel() {
                return this.industryLevel;
            }

            public String getIndustryName() {
                return this.industryName;
            }

            public String getMcc() {
                return this.mcc;
            }

            public String getMerType() {
                return this.merType;
            }

            public String getParentId() {
                return this.parentId;
            }

            public String getSubIndustryMccList() {
                return this.subIndustryMccList;
            }

            public String getYsMerTypeCode() {
                return this.ysMerTypeCode;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIndustryLevel(String industryLevel) {
                this.industryLevel = industryLevel;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public void setMcc(String mcc) {
                this.mcc = mcc;
            }

            public void setMerType(String merType) {
                this.merType = merType;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setSubIndustryMccList(String subIndustryMccList) {
                this.subIndustryMccList = subIndustryMccList;
            }

            public void setYsMerTypeCode(String ysMerTypeCode) {
                this.ysMerTypeCode = ysMerTypeCode;
            }
        }
    }
}
