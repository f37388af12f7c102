/*
 * Models a three-level tree of amounts. The header's data list holds Data groups, each Data holds
 * Children rows, and each Children row holds ChildrenExp entries. Every level pairs a showName
 * with an amount kept as a String. Only the Children level has a mutable flag, showExp, which a
 * caller can toggle after parsing; all other inner values are getter-only.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class MyProfitCountInfo implements Serializable {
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
        private String amount;
        /**
         * Null rather than empty when no rows were supplied, so walking the tree needs a null test
         * at each level.
         */
        private List<Children> children;
        private String showName;

        public String getAmount() {
            return amount;
        }

        public List<Children> getChildren() {
            return children;
        }

        public String getShowName() {
            return showName;
        }

        public static class Children implements Serializable {
            private String amount;
            private List<ChildrenExp> childrenExpList;
            private String showName;
            /**
             * The one inner field with a setter. Nothing in this class assigns it, so it starts
             * false on each row. It is not transient, so Java serialization keeps its current
             * value.
             */
            private boolean showExp;

            public String getAmount() {
                return amount;
            }

            public List<ChildrenExp> getChildrenExpList() {
                return childrenExpList;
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
             * Nested inside Children, so its full type name is
             * MyProfitCountInfo.Data.Children.ChildrenExp.
             */
            public static class ChildrenExp implements Serializable {
                private String amount;
                private String showName;

                public String getAmount() {
                    return amount;
                }

                public String getShowName() {
                    return showName;
                }
            }
        }
    }
}
