/*
 * Holds one page of a product listing reply built on JsonHeader: the body carries paging figures
 * and a list of product records. Each record is a flat holder of product attributes that mixes
 * int, long and String fields whose names keep underscores. Nothing here checks the paging figures
 * against each other or against the list, so a caller relies on them as received.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantGetProductInfo extends JsonHeader {

    /**
     * body starts null until set.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Paging fields are stored as given, and no method computes one from another. For example,
     * totalPages is not worked out from totalElements and size.
     */
    public static class BodyBean implements Serializable{

        /**
         * firstPage and lastPage default to false, so an unset BodyBean claims to be neither the
         * first nor the last page.
         */
        private boolean firstPage;
        private boolean lastPage;
        /**
         * The int counters start at 0 and each can hold at most 2147483647, so a larger total
         * cannot be stored in totalElements.
         */
        private int number;
        /**
         * numberOfElements is a separate field and is not kept in step with content.size(). A page
         * holding 3 records can still report any value here.
         */
        private int numberOfElements;
        private int size;
        private int totalElements;
        private int totalPages;
        /**
         * content starts null rather than empty, so a caller counting records should check
         * getContent() for null before calling size().
         */
        private List<ContentBean> content;

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public int getNumber() {
            return number;
        }

        public int getNumberOfElements() {
            return numberOfElements;
        }

        public int getSize() {
            return size;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setNumberOfElements(int numberOfElements) {
            this.numberOfElements = numberOfElements;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One product record. bp_id, effective_status and rely_hardware are ints, and
         * sale_starttime, sale_endtime and create_time are longs, all defaulting to 0. Every other
         * field is a String defaulting to null.
         */
        public static class ContentBean implements Serializable{

            private String agent_show_name;
            /**
             * bp_id reads 0 when never set, which cannot be told apart from a real id of 0.
             */
            private int bp_id;
            private String bp_name;
            /**
             * effective_status is an int while status is a String, so the two are read and
             * compared in different ways.
             */
            private int effective_status;
            private String jh_code;
            private String link;
            private String remark;
            /**
             * Both sale window bounds and create_time are kept as raw longs. Nothing here converts
             * them or checks that sale_starttime comes before sale_endtime.
             */
            private long sale_endtime;
            private long sale_starttime;
            private String status;
            private String allow_individual_apply;
            private String allow_web_item;
            private String bp_type;
            private String create_person;
            private long create_time;
            /**
             * is_oem, not_check, up_flag and using_flag are flag-like values held as Strings. A
             * reader compares text rather than reading a boolean, and gets null when a value was
             * never set.
             */
            private String is_oem;
            private String link_product;
            private String not_check;
            private String proxy;
            private String reexamine_status;
            /**
             * rely_hardware is an int that reads 0 when never set, the same as an explicit 0.
             */
            private int rely_hardware;
            /**
             * team_id is a String, so ids with leading zeros keep them as they are.
             */
            private String team_id;
            private String up_flag;
            private String using_flag;

            /**
             * Accessors keep the underscored field names as they stand, such as
             * getAgent_show_name, so renaming a field means renaming its getter and setter with
             * it.
             */
            public String getAgent_show_name() {
                return agent_show_name;
            }

            public int getBp_id() {
                return bp_id;
            }

            public String getBp_name() {
                return bp_name;
            }

            public int getEffective_status() {
                return effective_status;
            }

            public String getJh_code() {
                return jh_code;
            }

            public String getLink() {
                return link;
            }

            public String getRemark() {
                return remark;
            }

            public long getSale_endtime() {
                return sale_endtime;
            }

            public long getSale_starttime() {
                return sale_starttime;
            }

            public String getStatus() {
                return status;
            }

            public String getAllow_individual_apply() {
                return allow_individual_apply;
            }

            public String getAllow_web_item() {
                return allow_web_item;
            }

            public String getBp_type() {
                return bp_type;
            }

            public String getCreate_person() {
                return create_person;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getIs_oem() {
                return is_oem;
            }

            public String getLink_product() {
                return link_product;
            }

            public String getNot_check() {
                return not_check;
            }

            public String getProxy() {
                return proxy;
            }

            public String getReexamine_status() {
                return reexamine_status;
            }

            public int getRely_hardware() {
                return rely_hardware;
            }

            public String getTeam_id() {
                return team_id;
            }

            public String getUp_flag() {
                return up_flag;
            }

            public String getUsing_flag() {
                return using_flag;
            }

            public void setAgent_show_name(String agent_show_name) {
                this.agent_show_name = agent_show_name;
            }

            public void setBp_id(int bp_id) {
                this.bp_id = bp_id;
            }

            public void setBp_name(String bp_name) {
                this.bp_name = bp_name;
            }

            public void setEffective_status(int effective_status) {
                this.effective_status = effective_status;
            }

            public void setJh_code(String jh_code) {
                this.jh_code = jh_code;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSale_endtime(long sale_endtime) {
                this.sale_endtime = sale_endtime;
            }

            public void setSale_starttime(long sale_starttime) {
                this.sale_starttime = sale_starttime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setAllow_individual_apply(String allow_individual_apply) {
                this.allow_individual_apply = allow_individual_apply;
            }

            public void setAllow_web_item(String allow_web_item) {
                this.allow_web_item = allow_web_item;
            }

            public void setBp_type(String bp_type) {
                this.bp_type = bp_type;
            }

            public void setCreate_person(String create_person) {
                this.create_person = create_person;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setIs_oem(String is_oem) {
                this.is_oem = is_oem;
            }

            public void setLink_product(String link_product) {
                this.link_product = link_product;
            }

            public void setNot_check(String not_check) {
                this.not_check = not_check;
            }

            public void setProxy(String proxy) {
                this.proxy = proxy;
            }

            public void setReexamine_status(String reexamine_status) {
                this.reexamine_status = reexamine_status;
            }

            public void setRely_hardware(int rely_hardware) {
                this.rely_hardware = rely_hardware;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public void setUp_flag(String up_flag) {
                this.up_flag = up_flag;
            }

            public void setUsing_flag(String using_flag) {
                this.using_flag = using_flag;
            }
        }
    }
}
