/*
 * Holds a reply built on JsonHeader whose body gathers a set of on/off flags, a merchant name with
 * a switch for editing it, a list of items with icon, title and link, and an optional pop message.
 * The classes connect only through fields: Body holds the item list and one PopBean, and PopBean
 * holds one ActionBean with a name and a link. Every class just stores and returns values without
 * checks. A Header class with Object-typed error fields is also declared here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerYxMerNameAndOffInfo extends JsonHeader {

    /**
     * body and data start null until set.
     */
    private Body body;
    private Data data;

    public Body getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
    }

    /**
     * Name and link of the action attached to a pop message. Both are null until set.
     */
    public static class ActionBean implements Serializable {

        private String link;
        private String name;

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Title, content and action all start null, so a caller reading getAction().getLink() must
     * check the action first.
     */
    public static class PopBean implements Serializable {

        private ActionBean action;
        private String content;
        private String title;

        public ActionBean getAction() {
            return action;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * All three strings start empty rather than null, so a fresh item reads as an empty icon,
     * title and link. A setter can still store null.
     */
    public static class ItemsBean implements Serializable {

        private String icon = "";
        private String title = "";
        private String link = "";

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Every boolean starts false and every String starts empty, so a Body with no setter calls
     * reads as all features off and no names. items and pop have no default and return null until
     * set.
     */
    public static class Body implements Serializable {

        private boolean qr = false;
        private boolean fast = false;
        private String ushareName = "";
        private boolean pos = false;
        private boolean showMerList = false;
        private boolean superPos = false;
        private boolean zfpos = false;
        private boolean updateMerchantNameSwitch = false;//修改商户名称开关
        private String merchantName = "";//商户名称
        private String triplePhotoMsg = "";
        /**
         * The list is stored by reference, so later changes to the list passed in show through
         * getItems.
         */
        private List<ItemsBean> items;
        private PopBean pop;

        public boolean isFast() {
            return fast;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public PopBean getPop() {
            return pop;
        }

        public String getTriplePhotoMsg() {
            return triplePhotoMsg;
        }

        public String getUshareName() {
            return ushareName;
        }

        public boolean isPos() {
            return pos;
        }

        public boolean isQr() {
            return qr;
        }

        public boolean isShowMerList() {
            return showMerList;
        }

        public boolean isSuperPos() {
            return superPos;
        }

        public boolean isUpdateMerchantNameSwitch() {
            return updateMerchantNameSwitch;
        }

        public boolean isZfpos() {
            return zfpos;
        }

        public void setFast(boolean fast) {
            this.fast = fast;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setPop(PopBean pop) {
            this.pop = pop;
        }

        public void setPos(boolean pos) {
            this.pos = pos;
        }

        public void setQr(boolean qr) {
            this.qr = qr;
        }

        public void setShowMerList(boolean showMerList) {
            this.showMerList = showMerList;
        }

        public void setSuperPos(boolean superPos) {
            this.superPos = superPos;
        }

        public void setTriplePhotoMsg(String triplePhotoMsg) {
            this.triplePhotoMsg = triplePhotoMsg;
        }

        public void setUpdateMerchantNameSwitch(boolean updateMerchantNameSwitch) {
            this.updateMerchantNameSwitch = updateMerchantNameSwitch;
        }

        public void setUshareName(String ushareName) {
            this.ushareName = ushareName;
        }

        public void setZfpos(boolean zfpos) {
            this.zfpos = zfpos;
        }
    }

    /**
     * errMsg and error are typed Object, so any value can be stored and a reader has to check or
     * cast the type. succeed defaults to false.
     */
    public static class Header {

        private Object errMsg;
        private Object error;
        private boolean succeed;

        public Object getErrMsg() {
            return errMsg;
        }

        public Object getError() {
            return error;
        }

        public boolean isSucceed() {
            return succeed;
        }

        public void setErrMsg(Object errMsg) {
            this.errMsg = errMsg;
        }

        public void setError(Object error) {
            this.error = error;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }
}
