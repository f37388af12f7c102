/*
 * Holds a promotional-campaign list response: an envelope with code, count, message and success,
 * plus a data list of DataBean entries. Each DataBean carries display switches, start and end
 * text, a jump link and its own list of TextsBean label rows. All classes are plain beans whose
 * getters return the stored reference and whose setters overwrite it without checks, and none
 * implements Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * 特惠活动
 */

public class MarketShowListData {
    /**
     * Primitive int and boolean fields start at 0 and false, so a response that leaves them unset
     * reads as code 0, count 0 and success false.
     */
    private int code;
    /**
     * Kept separately from data, and nothing here ties it to data.size(), so use the list's own
     * size when iterating.
     */
    private int count;
    private String message;
    private boolean success;
    /**
     * Null until setData runs. getData returns the stored list itself, so changes a caller makes
     * to it are seen by every later getData call.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The sample above shows marketType, showImg, showButton and showExpand as numeric codes held
     * as text. Compare them with equals, as in "1".equals(getShowButton()), which returns false
     * rather than throwing when the field is null.
     */
    public static class DataBean {
        /**
         * marketName : 派样活动
         * marketType : 02
         * starText :
         * endText :
         * showImg : 0
         * showButton : 1
         * showExpand : 1
         * texts : [{"widthHigh":"extend","text":"取机时间","valueType":"gettime","valueTypeName":"","currentValue":"","totalValue":""},{"widthHigh":"extend","text":"参与门槛","valueType":"threshold","valueTypeName":"","currentValue":"","totalValue":""}]
         * jumpUrl : www.baidu.com
         */
        private String marketName;
        private String marketNickname;
        private String marketType;
        private String starText;
        private String endText;
        private String showImg;
        private String showButton;
        private String showExpand;
        private String jumpUrl;
        /**
         * Holds one TextsBean per labelled row; it is null until setTexts runs, and getTexts
         * returns the stored list reference.
         */
        private List<TextsBean> texts;

        public String getMarketName() {
            return marketName;
        }

        public String getMarketNickname() {
            return marketNickname;
        }

        public String getMarketType() {
            return marketType;
        }

        public String getStarText() {
            return starText;
        }

        public String getEndText() {
            return endText;
        }

        public String getShowImg() {
            return showImg;
        }

        public String getShowButton() {
            return showButton;
        }

        public String getShowExpand() {
            return showExpand;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public List<TextsBean> getTexts() {
            return texts;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public void setMarketNickname(String marketNickname) {
            this.marketNickname = marketNickname;
        }

        public void setMarketType(String marketType) {
            this.marketType = marketType;
        }

        public void setStarText(String starText) {
            this.starText = starText;
        }

        public void setEndText(String endText) {
            this.endText = endText;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public void setShowButton(String showButton) {
            this.showButton = showButton;
        }

        public void setShowExpand(String showExpand) {
            this.showExpand = showExpand;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setTexts(List<TextsBean> texts) {
            this.texts = texts;
        }

        /**
         * All six fields are text. In the sample, valueType names the kind of row while
         * valueTypeName, currentValue and totalValue are empty. Any numeric comparison of
         * currentValue with totalValue must be parsed by the caller, and Integer.parseInt throws
         * on the empty strings seen in the sample.
         */
        public static class TextsBean {

            /**
             * widthHigh : extend
             * text : 取机时间
             * valueType : gettime
             * valueTypeName :
             * currentValue :
             * totalValue :
             */
            private String widthHigh;
            private String text;
            private String valueType;
            private String valueTypeName;
            private String currentValue;
            private String totalValue;


            public String getWidthHigh() {
                return widthHigh;
            }

            public String getText() {
                return text;
            }

            public String getValueType() {
                return valueType;
            }

            public String getValueTypeName() {
                return valueTypeName;
            }

            public String getCurrentValue() {
                return currentValue;
            }

            public String getTotalValue() {
                return totalValue;
            }


            public void setWidthHigh(String widthHigh) {
                this.widthHigh = widthHigh;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setValueType(String valueType) {
                this.valueType = valueType;
            }

            public void setValueTypeName(String valueTypeName) {
                this.valueTypeName = valueTypeName;
            }

            public void setCurrentValue(String currentValue) {
                this.currentValue = currentValue;
            }

            public void setTotalValue(String totalValue) {
                this.totalValue = totalValue;
            }

        }
    }
}
