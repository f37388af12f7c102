/*
 * Reply whose data bundles three parts: one base goods record, a list of extra goods details and
 * one receiving address. The base record holds the name, image, selling price, points price, color
 * and size option lists, and several point-related settings, all as strings or string lists. Each
 * extra detail gives a distribution mode and a freight charge; the address gives an id, receiver,
 * phone and full address text. Each part is a separate static nested class that implements
 * Serializable, and any part stays null unless filled.
 */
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
        private BaseGoodsInfoBean baseGoodsInfo;
        private List<GoodsExtraInfoBean> goodsExtraInfo;
        /**
         * The address is a single object, not a list. When it is absent this field is null, so it
         * must be checked before its getters are called.
         */
        private ReceiveAddressBean receiveAddress;

        public BaseGoodsInfoBean getBaseGoodsInfo() {
            return baseGoodsInfo;
        }

        public List<GoodsExtraInfoBean> getGoodsExtraInfo() {
            return goodsExtraInfo;
        }

        public ReceiveAddressBean getReceiveAddress() {
            return receiveAddress;
        }

        public static class BaseGoodsInfoBean implements Serializable {
            private String goodsName;
            private String mainImg;
            private String sellPrice;
            private String sellIntegral;
            /**
             * Either option list can be null or empty. setColor swaps in a new list reference,
             * while size has no setter and changes only by mutating the list its getter returns.
             */
            private List<String> color;
            private List<String> size;
            /**
             * The point settings stay as unparsed strings here, so whether points apply depends
             * only on the text that supportIntegral and canUseIntegral carry.
             */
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

            public String getSellPrice() {
                return sellPrice;
            }

            public String getSellIntegral() {
                return sellIntegral;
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

            public String getCanUseIntegral() {
                return canUseIntegral;
            }

            public String getIntegralPackageUnit() {
                return integralPackageUnit;
            }

            public String getIntegralRadio() {
                return integralRadio;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public String getSupportIntegral() {
                return supportIntegral;
            }
        }

        public static class GoodsExtraInfoBean implements Serializable {
            private String distributionMode;
            /**
             * Freight is text on each extra-info entry. Since the details form a list, several
             * charges can be present, and this class does not pick one.
             */
            private String freightCharges;

            public String getDistributionMode() {
                return distributionMode;
            }

            public String getFreightCharges() {
                return freightCharges;
            }
        }

        public static class ReceiveAddressBean implements Serializable {
            /**
             * This is the only address field with a setter, so id can change while receiver, phone
             * and address text stay as filled.
             */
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

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
