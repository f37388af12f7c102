/*
 * Extends JsonHeader with one body object that carries agent and node strings, two special-case
 * fields with non-null defaults, an amount string and a paged result, ResBean. ResBean holds
 * paging counters alongside a list of ContentBean records, each a flat set of ids, flags, names
 * and long time values. Every class only stores and returns what its setters receive. No counter
 * or flag is derived or checked, so paging values and the content list can disagree if set that
 * way. The nested holders implement Serializable, so Java serialization carries them together.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceInfo extends JsonHeader {

    /**
     * Null until setBody runs, so reading getBody().getRes() on a fresh instance throws
     * NullPointerException.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Serializable, so Java serialization of a BodyBean also writes res and, through it, the
     * content list and its records.
     */
    public static class BodyBean implements Serializable {

        private String agentNo;
        private String parentNode;
        private ResBean res;
        /**
         * Starts as the string "0" rather than null, so a fresh instance returns "0" from
         * getSpecialBpId; setSpecialBpId(null) still replaces it with null, since the setter does
         * no check.
         */
        private String specialBpId = "0";
        /**
         * Starts as an empty string, so a fresh instance returns "" rather than null; the setter
         * accepts and stores null just as readily.
         */
        private String specialMsg = "";
        /**
         * Unlike the two fields above it has no default and reads null until set; it is text, so
         * any arithmetic needs parsing first.
         */
        private String transAmount ;

        public String getAgentNo() {
            return agentNo;
        }

        public String getParentNode() {
            return parentNode;
        }

        public ResBean getRes() {
            return res;
        }

        public String getSpecialBpId() {
            return specialBpId;
        }

        public String getSpecialMsg() {
            return specialMsg;
        }

        public String getTransAmount() {
            return transAmount;
        }
        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setParentNode(String parentNode) {
            this.parentNode = parentNode;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        public void setSpecialBpId(String specialBpId) {
            this.specialBpId = specialBpId;
        }

        public void setSpecialMsg(String specialMsg) {
            this.specialMsg = specialMsg;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }


        /**
         * Paging counters and the page's records, all stored independently. For example,
         * numberOfElements can read 10 while content holds 3 items, or totalPages can read 1 while
         * totalElements reads 500, because no setter checks or derives one value from another.
         */
        public static class ResBean implements Serializable {

            /**
             * Counters are primitive ints and page flags primitive booleans, so a ResBean whose
             * setters were never called reports size 0, number 0, and both firstPage and lastPage
             * false.
             */
            private int size;
            private int number;
            private boolean firstPage;
            private int numberOfElements;
            private boolean lastPage;
            private int totalPages;
            /**
             * An int, so counts above 2147483647 cannot be held.
             */
            private int totalElements;
            /**
             * The List reference is stored and returned as is, with no copy; null until setContent
             * runs.
             */
            private List<ContentBean> content;

            public int getSize() {
                return size;
            }

            public int getNumber() {
                return number;
            }

            public boolean isFirstPage() {
                return firstPage;
            }

            public int getNumberOfElements() {
                return numberOfElements;
            }

            public boolean isLastPage() {
                return lastPage;
            }

            public int getTotalPages() {
                return totalPages;
            }

            public int getTotalElements() {
                return totalElements;
            }

            public List<ContentBean> getContent() {
                return content;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setFirstPage(boolean firstPage) {
                this.firstPage = firstPage;
            }

            public void setNumberOfElements(int numberOfElements) {
                this.numberOfElements = numberOfElements;
            }

            public void setLastPage(boolean lastPage) {
                this.lastPage = lastPage;
            }

            public void setTotalPages(int totalPages) {
                this.totalPages = totalPages;
            }

            public void setTotalElements(int totalElements) {
                this.totalElements = totalElements;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * One entry of the content list. Numeric ids and statuses are primitive ints that read
             * 0 when unset. Flag-like fields such as is_oem, allow_web_item, not_check and
             * allow_individual_apply are Strings, kept as whatever text they were given with no
             * conversion to boolean.
             */
            public static class ContentBean implements Serializable {

                /**
                 * bp_id is an int while team_id is a String, so the two ids compare differently:
                 * == for bp_id, equals for team_id.
                 */
                private int bp_id;
                private String is_oem;
                private String team_id;
                /**
                 * An int rather than a boolean, so any value can be stored here, not only 0 or 1;
                 * the same holds for rely_hardware.
                 */
                private int effective_status;
                private String remark;
                private String create_person;
                private int rely_hardware;
                private String bp_type;
                private String link;
                private String allow_web_item;
                private String bp_name;
                private String proxy;
                private String link_product;
                private String not_check;
                /**
                 * sale_endtime, sale_starttime and create_time are independent longs; nothing here
                 * checks that the start comes before the end or fixes their unit.
                 */
                private long sale_endtime;
                private String allow_individual_apply;
                private String agent_show_name;
                private long sale_starttime;
                private long create_time;

                public int getBp_id() {
                    return bp_id;
                }

                public String getIs_oem() {
                    return is_oem;
                }

                public String getTeam_id() {
                    return team_id;
                }

                public int getEffective_status() {
                    return effective_status;
                }

                public String getRemark() {
                    return remark;
                }

                public String getCreate_person() {
                    return create_person;
                }

                public int getRely_hardware() {
                    return rely_hardware;
                }

                public String getBp_type() {
                    return bp_type;
                }

                public String getLink() {
                    return link;
                }

                public String getAllow_web_item() {
                    return allow_web_item;
                }

                public String getBp_name() {
                    return bp_name;
                }

                public String getProxy() {
                    return proxy;
                }

                public String getLink_product() {
                    return link_product;
                }

                public String getNot_check() {
                    return not_check;
                }

                public long getSale_endtime() {
                    return sale_endtime;
                }

                public String getAllow_individual_apply() {
                    return allow_individual_apply;
                }

                public String getAgent_show_name() {
                    return agent_show_name;
                }

                public long getSale_starttime() {
                    return sale_starttime;
                }

                public long getCreate_time() {
                    return create_time;
                }

                public void setBp_id(int bp_id) {
                    this.bp_id = bp_id;
                }

                public void setIs_oem(String is_oem) {
                    this.is_oem = is_oem;
                }

                public void setTeam_id(String team_id) {
                    this.team_id = team_id;
                }

                public void setEffective_status(int effective_status) {
                    this.effective_status = effective_status;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setCreate_person(String create_person) {
                    this.create_person = create_person;
                }

                public void setRely_hardware(int rely_hardware) {
                    this.rely_hardware = rely_hardware;
                }

                public void setBp_type(String bp_type) {
                    this.bp_type = bp_type;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public void setAllow_web_item(String allow_web_item) {
                    this.allow_web_item = allow_web_item;
                }

                public void setBp_name(String bp_name) {
                    this.bp_name = bp_name;
                }

                public void setProxy(String proxy) {
                    this.proxy = proxy;
                }

                public void setLink_product(String link_product) {
                    this.link_product = link_product;
                }

                public void setNot_check(String not_check) {
                    this.not_check = not_check;
                }

                public void setSale_endtime(long sale_endtime) {
                    this.sale_endtime = sale_endtime;
                }

                public void setAllow_individual_apply(String allow_individual_apply) {
                    this.allow_individual_apply = allow_individual_apply;
                }

                public void setAgent_show_name(String agent_show_name) {
                    this.agent_show_name = agent_show_name;
                }

                public void setSale_starttime(long sale_starttime) {
                    this.sale_starttime = sale_starttime;
                }

                public void setCreate_time(long create_time) {
                    this.create_time = create_time;
                }
            }
        }
    }
}
