/*
 * Reply whose data object groups a list of goods with two counts, matterCount and posCount. Each
 * goods entry carries a number, name, subtitle, main image, selling price and two flags,
 * changeActivity and changeRate. Only a goods entry's number and name have setters.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply bean; the fields are those its callers read.
 */
public class BaseGoodsInfo implements Serializable {
    private int code;
    private String message;
    private boolean success;
    private int count;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stays null until filled, and getGoodsInfos() returns this same list reference.
         */
        private List<GoodsInfosBean> goodsInfos;

        public List<GoodsInfosBean> getGoodsInfos() {
            return goodsInfos;
        }
        private String matterCount;
        /**
         * Both counts are strings and are not derived from goodsInfos, so they need not match its
         * size.
         */
        private String posCount;

        public String getMatterCount() {
            return matterCount;
        }

        public String getPosCount() {
            return posCount;
        }

        public static class GoodsInfosBean implements Serializable {
            private String goodsNo;
            private String goodsName;
            private String goodsSubtitle;
            private String mainImg;
            /**
             * The price is text, so formatting or arithmetic on it needs parsing, and null or
             * non-numeric text makes the parse throw.
             */
            private String sellPrice;
            /**
             * Both primitive flags default to false, so an entry lacking them reads false for
             * each.
             */
            private boolean changeActivity;
            private boolean changeRate;

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public String getMainImg() {
                return mainImg;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public boolean isChangeActivity() {
                return changeActivity;
            }

            public boolean isChangeRate() {
                return changeRate;
            }
        }
    }
}
