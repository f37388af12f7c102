/*
 * Holds the reply header plus one Data object with terminal and user totals and a list of ListBean
 * groups. Each ListBean has showKey, showName, count, a directly flag and Children rows of
 * showName and count. Data.list and ListBean.directly are the only inner values with setters, and
 * every count and total is a String.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class PersonActiveCountTeamInfo implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<ListBean> list;
        /**
         * The totals sit beside the list rather than inside it. Nothing here computes them from
         * the ListBean counts, so they are not tied to any sum of the groups.
         */
        private String terminalCount;
        private String userCount;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTerminalCount() {
            return terminalCount;
        }

        public String getUserCount() {
            return userCount;
        }

        public static class ListBean implements Serializable {
            private List<Children> children;
            private String count;
            /**
             * A separate String from showName; neither is derived from the other here.
             */
            private String showKey;
            private String showName;
            /**
             * Starts false, and setDirectly is the only member of this class that changes it.
             */
            private boolean directly;

            public List<Children> getChildren() {
                return children;
            }

            public String getCount() {
                return count;
            }

            public String getShowKey() {
                return showKey;
            }

            public String getShowName() {
                return showName;
            }

            public boolean isDirectly() {
                return directly;
            }

            public void setDirectly(boolean directly) {
                this.directly = directly;
            }

            /**
             * Shares its simple name with other Children classes in this package, so a reference
             * from outside must use the qualified
             * PersonActiveCountTeamInfo.Data.ListBean.Children.
             */
            public static class Children implements Serializable {
                private String count;
                private String showName;

                public String getCount() {
                    return count;
                }

                public String getShowName() {
                    return showName;
                }
            }
        }
    }
}
