/*
 * Holds a list reply: a numeric code, a message and a success flag describing the call, a count,
 * and a list of DataBean rows, each with its own list of TextsBean entries. Data is reached
 * top-down, from the outer object to DataBean to TextsBean, each level through its getter. No
 * field has a default, so every object reference reads null until set. Unlike the header and body
 * beans elsewhere in the package, none of these classes implements Serializable, so Java
 * serialization of an instance throws NotSerializableException.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class HisMarketShowListRsBean {

    /**
     * code, message and success are separate fields and nothing ties them together, so a reply can
     * carry success false alongside any code.
     */
    private int code;
    private String message;
    private boolean success;
    /**
     * count is stored on its own and is not derived from data, so it can differ from data.size();
     * code that sizes a view must pick one of the two deliberately.
     */
    private int count;
    /**
     * Null until setData is called; setData keeps the caller's list reference without copying it,
     * so later changes to that list show here.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row; every String field is null until set.
     */
    public static class DataBean {
        private String countMonth;
        private String endText;
        private String marketName;
        private String rewardAmount;
        private String standardStatus;
        private String starText;
        /**
         * Nested per-row entries; null on a new row, so check for null before iterating.
         */
        private List<TextsBean> texts;

        public String getCountMonth() {
            return countMonth;
        }

        public void setCountMonth(String countMonth) {
            this.countMonth = countMonth;
        }

        public String getEndText() {
            return endText;
        }

        public void setEndText(String endText) {
            this.endText = endText;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getStandardStatus() {
            return standardStatus;
        }

        public void setStandardStatus(String standardStatus) {
            this.standardStatus = standardStatus;
        }

        public String getStarText() {
            return starText;
        }

        public void setStarText(String starText) {
            this.starText = starText;
        }

        public List<TextsBean> getTexts() {
            return texts;
        }

        public void setTexts(List<TextsBean> texts) {
            this.texts = texts;
        }

        /**
         * currentValue and totalValue are strings, so a caller computing a ratio must parse both,
         * e.g. "3" and "10" give 0.3; an unset value is null, and parsing it throws.
         */
        public static class TextsBean {
            private String currentValue;
            private String text;
            private String totalValue;
            private String valueType;
            private String valueTypeName;
            private String widthHigh;

            public String getCurrentValue() {
                return currentValue;
            }

            public void setCurrentValue(String currentValue) {
                this.currentValue = currentValue;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTotalValue() {
                return totalValue;
            }

            public void setTotalValue(String totalValue) {
                this.totalValue = totalValue;
            }

            public String getValueType() {
                return valueType;
            }

            public void setValueType(String valueType) {
                this.valueType = valueType;
            }

            public String getValueTypeName() {
                return valueTypeName;
            }

            public void setValueTypeName(String valueTypeName) {
                this.valueTypeName = valueTypeName;
            }

            public String getWidthHigh() {
                return widthHigh;
            }

            public void setWidthHigh(String widthHigh) {
                this.widthHigh = widthHigh;
            }
        }
    }
}
