/*
 * Builds a two-level list. Each Data group has a showName, a count and a list of Children rows,
 * and each row has its own showName and count. Counts are Strings at both levels, unlike the
 * header's int count. Data also keeps a directly flag with a setter.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Reply bean; the fields are those its callers read.
 */
public class PersonActiveCountInfo implements Serializable {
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
        private List<Children> children;
        /**
         * A String, so a group total such as "3" is not checked against the row counts below it;
         * any sum must be parsed and compared by the caller.
         */
        private String count;
        private String showName;
        /**
         * The only inner field with a setter; it is false until setDirectly is called or a
         * deserializer assigns it.
         */
        private boolean directly;

        /**
         * Returns the stored list itself, or null when no rows were sent.
         */
        public List<Children> getChildren() {
            return children;
        }

        /**
         * One row under a date: a name and its activation count.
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

        public String getCount() {
            return count;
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
    }
}
