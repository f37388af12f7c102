/*
 * Models a store index response on top of JsonHeader. The outer class holds a Body and a Data, and
 * Body carries three string totals plus a list of typed BannerList entries, each describing one
 * banner's position, timing, status and link. Header is a separate type pairing a success flag
 * with String error fields. The outer class, Body and BannerList are marked Serializable so they
 * can go through Java object serialization. All methods only get or set fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class StoreQueryIndexInfo extends JsonHeader implements Serializable {
    private Body body;
    /**
     * Data declares no fields, so this reference carries no values beyond being null or not.
     */
    private Data data;

    public Body getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

    }

    public static class Body implements Serializable {
        /**
         * The three totals default to empty strings, so a Body whose setters were never called
         * returns "" rather than null. A setter passed null still stores null.
         */
        private String serviceNum = "";
        private String money = "";
        private String trans_num = "";//今日交易笔数
        /**
         * Unlike the strings, this list has no default and stays null until set, so callers must
         * null-check it before iterating. The setter keeps the caller's list reference as is.
         */
        private List<BannerList> bannerList;

        public List<BannerList> getBannerList() {
            return bannerList;
        }

        public String getMoney() {
            return money;
        }

        public String getServiceNum() {
            return serviceNum;
        }

        public String getTrans_num() {
            return trans_num;
        }

        public void setBannerList(List<BannerList> bannerList) {
            this.bannerList = bannerList;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setServiceNum(String serviceNum) {
            this.serviceNum = serviceNum;
        }

        public void setTrans_num(String trans_num) {
            this.trans_num = trans_num;
        }

        /**
         * Every field starts as "", so an entry built with only some setters called returns "" for
         * the rest. Weight, times and codes are all strings: ordering banners by weight needs
         * parsing, because as text "10" sorts before "9".
         */
        public static class BannerList implements Serializable {
            private String agent_no = "";//所属代理商编号
            private String banner_id = "";//ID banner_id
            private String banner_name = "";//名称 banner_name
            private String weight = "";//权重 weight
            private String online_time = "";//上线时间 online_time
            private String offline_time = "";//下线时间 offline_time
            private String banner_content = "";//内容 banner_content
            /**
             * Held as a code string, so a status test is a string comparison such as
             * "0".equals(getBanner_status()); no value range is enforced.
             */
            private String banner_status = "";//状态(0上架 1下架 2 逻辑删除) banner_status
            private String app_no = "";//所属APP编号 app_no
            /**
             * Position is also a code string; code that filters banners by placement has to
             * compare text.
             */
            private String banner_position = "";//banner放置位置(0:首页1:钱包) banner_position
            private String banner_code = "";
            /**
             * A "0"/"1" flag kept as a string; an unset entry holds "", which matches neither
             * value, so callers need a rule for that case.
             */
            private String is_with_param = "";//是否带appid和token参数(0:不带 1:带)
            /**
             * The type decides how a banner is opened, but this class only stores the code;
             * dispatching on it happens elsewhere.
             */
            private String banner_type = "";//类型(1:http 2:webview 3:H5 4:native) banner_type
            private String vs_act_code = "";//对应活动代码 vs_act_code
            private String banner_attachment = "";//banner banner_attachment
            private String banner_link = "";//banner跳转链接 banner_link
            /**
             * Defaults to "" like the other banner fields, so an entry with no team reads as an
             * empty string rather than null.
             */
            private String team_id = ""; //团队信息

            public String getAgent_no() {
                return agent_no;
            }

            public String getApp_no() {
                return app_no;
            }

            public String getBanner_attachment() {
                return banner_attachment;
            }

            public String getBanner_code() {
                return banner_code;
            }

            public String getBanner_content() {
                return banner_content;
            }

            public String getBanner_id() {
                return banner_id;
            }

            public String getBanner_link() {
                return banner_link;
            }

            public String getBanner_name() {
                return banner_name;
            }

            public String getBanner_position() {
                return banner_position;
            }

            public String getBanner_status() {
                return banner_status;
            }

            public String getBanner_type() {
                return banner_type;
            }

            public String getIs_with_param() {
                return is_with_param;
            }

            public String getOffline_time() {
                return offline_time;
            }

            public String getOnline_time() {
                return online_time;
            }

            public String getTeam_id() {
                return team_id;
            }

            public String getVs_act_code() {
                return vs_act_code;
            }

            public String getWeight() {
                return weight;
            }

            public void setAgent_no(String agent_no) {
                this.agent_no = agent_no;
            }

            public void setApp_no(String app_no) {
                this.app_no = app_no;
            }

            public void setBanner_attachment(String banner_attachment) {
                this.banner_attachment = banner_attachment;
            }

            public void setBanner_code(String banner_code) {
                this.banner_code = banner_code;
            }

            public void setBanner_content(String banner_content) {
                this.banner_content = banner_content;
            }

            public void setBanner_id(String banner_id) {
                this.banner_id = banner_id;
            }

            public void setBanner_link(String banner_link) {
                this.banner_link = banner_link;
            }

            public void setBanner_name(String banner_name) {
                this.banner_name = banner_name;
            }

            public void setBanner_position(String banner_position) {
                this.banner_position = banner_position;
            }

            public void setBanner_status(String banner_status) {
                this.banner_status = banner_status;
            }

            public void setBanner_type(String banner_type) {
                this.banner_type = banner_type;
            }

            public void setIs_with_param(String is_with_param) {
                this.is_with_param = is_with_param;
            }

            public void setOffline_time(String offline_time) {
                this.offline_time = offline_time;
            }

            public void setOnline_time(String online_time) {
                this.online_time = online_time;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public void setVs_act_code(String vs_act_code) {
                this.vs_act_code = vs_act_code;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

        }
    }

    /**
     * Header fields have no defaults, unlike Body's: errMsg and error are null until set.
     */
    public static class Header {
        private String errMsg;
        private String error;
        /**
         * Primitive boolean, so an unset flag reads as false, the same as an explicit failure.
         */
        private boolean succeed;

        public String getErrMsg() {
            return errMsg;
        }

        public String getError() {
            return error;
        }

        public boolean isSucceed() {
            return succeed;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }
}
