/*
 * Holds the reply header and a list of Data groups in three levels. Each Data has amount, showKey,
 * showName, a directly flag and Children1 rows. Each Children1 has amount, count, showName, a
 * showExp flag and Children2 leaves of amount, count and showName. Amounts and counts are Strings
 * throughout, and the two flags are the only inner fields with setters.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class PersonTransCountInfo implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * A String, so a group amount is kept as sent and is not recomputed from the Children1
         * amounts below it.
         */
        private String amount;
        /**
         * Holds Children1 elements though the field and getter are named children, so the element
         * type, not the name, tells which level a list belongs to.
         */
        private List<Children1> children;
        private String showKey;
        private String showName;
        /**
         * False by default; setDirectly is the only member that changes it after construction.
         */
        private boolean directly;

        public String getAmount() {
            return amount;
        }

        public List<Children1> getChildren() {
            return children;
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

        public static class Children1 implements Serializable {
            private String amount;
            private List<Children2> children;
            private String count;
            private String showName;
            /**
             * Set per row, so flipping it on one Children1 leaves the others as they were; it
             * starts false.
             */
            private boolean showExp;

            public String getAmount() {
                return amount;
            }

            public List<Children2> getChildren() {
                return children;
            }

            public String getCount() {
                return count;
            }

            public String getShowName() {
                return showName;
            }

            public boolean isShowExp() {
                return showExp;
            }

            public void setShowExp(boolean showExp) {
                this.showExp = showExp;
            }

            /**
             * Leaf level, with no list of its own. It is reached from each element of getData()
             * through getChildren() on Data and then getChildren() on Children1.
             */
            public static class Children2 implements Serializable {
                private String amount;
                private String count;
                private String showName;

                public String getAmount() {
                    return amount;
                }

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
