package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of reqBeforeBuyingGoods: goods, extra options and the default address before an order.
 */
public class BeforeBuyingGoodsInfo implements Serializable {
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
        private BaseGoodsInfoBean baseGoodsInfo;
        private List<GoodsExtraInfoBean> goodsExtraInfo;
        private ReceiveAddressBean receiveAddress;

        public BaseGoodsInfoBean getBaseGoodsInfo() {
            return baseGoodsInfo;
        }

        public void setBaseGoodsInfo(BaseGoodsInfoBean baseGoodsInfo) {
            this.baseGoodsInfo = baseGoodsInfo;
        }

        public List<GoodsExtraInfoBean> getGoodsExtraInfo() {
            return goodsExtraInfo;
        }

        public void setGoodsExtraInfo(List<GoodsExtraInfoBean> goodsExtraInfo) {
            this.goodsExtraInfo = goodsExtraInfo;
        }

        public ReceiveAddressBean getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(ReceiveAddressBean receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public static class BaseGoodsInfoBean implements Serializable {
            private String goodsName;
            private String mainImg;
            private String sellPrice;
            private String sellIntegral;
            private List<String> color;
            private List<String> size;
            private String canUseIntegral;
            private String integralPackageUnit;
            private String integralRadio;
            private String packageUnit;
            private String supportIntegral;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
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

            public String getSellIntegral() {
                return sellIntegral;
            }

            public void setSellIntegral(String sellIntegral) {
                this.sellIntegral = sellIntegral;
            }

            public List<String> getColor() {
                return color;
            }

            public void setColor(List<String> color) {
                this.color = color;
            }

            public List<String> getSize() {
                return size;
            }

            public void setSize(List<String> size) {
                this.size = size;
            }

            public String getCanUseIntegral() {
                return canUseIntegral;
            }

            public void setCanUseIntegral(String canUseIntegral) {
                this.canUseIntegral = canUseIntegral;
            }

            public String getIntegralPackageUnit() {
                return integralPackageUnit;
            }

            public void setIntegralPackageUnit(String integralPackageUnit) {
                this.integralPackageUnit = integralPackageUnit;
            }

            public String getIntegralRadio() {
                return integralRadio;
            }

            public void setIntegralRadio(String integralRadio) {
                this.integralRadio = integralRadio;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            public String getSupportIntegral() {
                return supportIntegral;
            }

            public void setSupportIntegral(String supportIntegral) {
                this.supportIntegral = supportIntegral;
            }
        }

        public static class GoodsExtraInfoBean implements Serializable {
            private String distributionMode;
            private String freightCharges;

            public String getDistributionMode() {
                return distributionMode;
            }

            public void setDistributionMode(String distributionMode) {
                this.distributionMode = distributionMode;
            }

            public String getFreightCharges() {
                return freightCharges;
            }

            public void setFreightCharges(String freightCharges) {
                this.freightCharges = freightCharges;
            }
        }

        public static class ReceiveAddressBean implements Serializable {
            private String id;
            private String receiver;
            private String receiverPhone;
            private String address;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
