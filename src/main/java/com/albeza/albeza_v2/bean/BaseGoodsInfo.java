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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<GoodsInfosBean> goodsInfos;

        public List<GoodsInfosBean> getGoodsInfos() {
            return goodsInfos;
        }

        public void setGoodsInfos(List<GoodsInfosBean> goodsInfos) {
            this.goodsInfos = goodsInfos;
        }
        private String matterCount;
        private String posCount;

        public String getMatterCount() {
            return matterCount;
        }

        public void setMatterCount(String matterCount) {
            this.matterCount = matterCount;
        }

        public String getPosCount() {
            return posCount;
        }

        public void setPosCount(String posCount) {
            this.posCount = posCount;
        }

        public static class GoodsInfosBean implements Serializable {
            private String goodsNo;
            private String goodsName;
            private String goodsSubtitle;
            private String mainImg;
            private String sellPrice;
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

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public String getMainImg() {
                return mainImg;
            }

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public boolean isChangeActivity() {
                return changeActivity;
            }

            public void setChangeActivity(boolean changeActivity) {
                this.changeActivity = changeActivity;
            }

            public boolean isChangeRate() {
                return changeRate;
            }

            public void setChangeRate(boolean changeRate) {
                this.changeRate = changeRate;
            }
        }
    }
}
