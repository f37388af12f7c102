/*
 * Describes an item in a photo upload list. Body holds an item id and name, the photo value and
 * its address, a remark, a required-marker string, a file path, a server-side picture name, three
 * int ids for local example images and an upload flag. example_type is shared by two accessor
 * pairs: getExample_type and setExample_type work with the String, while setExample_photo takes an
 * int and stores it as decimal text. toString reports only item_id and item_name.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PhotoInfo extends JsonHeader implements Serializable {

    public static class Body implements Serializable {

        /**
         * An int id that defaults to 0 when never set.
         */
        private int item_id;
        private String example_type; //样例图片来源： < 0:本地 > < 1:网络 >
        private String item_name;
        private String photo;
        private String photo_address;
        private String remark;
        private String requiredStr;
        private String filaPath;
        private String service_pic_name;

        /**
         * The accessors are declared before their field, which sits below with the other example
         * image ids.
         */
        public int getExampleBigImg_id() {
            return exampleBigImg_id;
        }

        public void setExampleBigImg_id(int exampleBigImg_id) {
            this.exampleBigImg_id = exampleBigImg_id;
        }

        /**
         * The three example image ids are plain ints that default to 0 when never set.
         */
        private int exampleBigImg_id; //放大查看时图片的资源id
        private int exampleSmallImg_id; //本地的示例图小图id
        private int exampleGridImg_id; //用于九宫格，本地示例图的id

        /**
         * Defaults to false and changes only through setUpLoadPic.
         */
        private boolean isUpLoadPic;

        public int getExampleSmallImg_id() {
            return exampleSmallImg_id;
        }

        public void setExampleSmallImg_id(int exampleSmallImg_id) {
            this.exampleSmallImg_id = exampleSmallImg_id;
        }

        public int getExampleGridImg_id() {
            return exampleGridImg_id;
        }

        public void setExampleGridImg_id(int exampleGridImg_id) {
            this.exampleGridImg_id = exampleGridImg_id;
        }

        public String getExample_type() {
            return example_type;
        }

        public void setExample_type(String example_type) {
            this.example_type = example_type;
        }

        /**
         * Stores String.valueOf(example_photo), so setExample_photo(1) makes getExample_type
         * return "1". A value such as 5 is stored as "5", with no range check.
         */
        public void setExample_photo(int example_photo) {
            this.example_type = String.valueOf(example_photo);
        }

        /**
         * Returns the same field as getExample_type, so the two getters always agree.
         */
        public String getExample_photo() {
            return example_type;
        }

        public String getService_pic_name() {
            return service_pic_name;
        }

        public void setService_pic_name(String service_pic_name) {
            this.service_pic_name = service_pic_name;
        }

        /**
         * The field is spelled filaPath, and both accessors use that spelling.
         */
        public void setFilaPath(String filaPath) {
            this.filaPath = filaPath;
        }

        public String getFilaPath() {
            return filaPath;
        }

        public boolean isUpLoadPic() {
            return isUpLoadPic;
        }

        public void setUpLoadPic(boolean upLoadPic) {
            isUpLoadPic = upLoadPic;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPhoto_address(String photo_address) {
            this.photo_address = photo_address;
        }

        public String getPhoto_address() {
            return this.photo_address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRequiredStr() {
            return requiredStr;
        }

        public void setRequiredStr(String requiredStr) {
            this.requiredStr = requiredStr;
        }

        @Override
        public String toString() {
            // Only item_id and item_name appear, so two items that differ only in photo, path or
            // flags print the same.
            return " requireItem ---> item_id: " + item_id + " item_name: " + item_name;
        }
    }
}
