/*
 * Holds the detail of one after-sale request under a single data field, added to whatever
 * JsonHeader supplies. The nested DataBean keeps the goods, order, applicant, handling and
 * shipping details as strings only, with no checks in any accessor. Applicant and handling images
 * arrive as fixed numbered fields rather than lists, so a caller shows them by checking each field
 * in turn. The class does not override toString, so logging an instance prints only the class name
 * and hash, not the mobile number or name.
 */
package com.albeza.albeza_v2.bean;

/**
 * 售后管理详情
 */
public class AfterSaleDetailInfo  extends JsonHeader{

    /**
     * Null until setData is called; read it with a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class DataBean {

        private String apply_desc;
        /**
         * apply_img sits beside three separately numbered apply_img_url fields, with the second
         * and third declared further down. Any of them may be null or empty, and a caller
         * collecting them needs a check on each one.
         */
        private String apply_img;
        private String apply_time;
        private String g_name;
        /**
         * num and price are strings, so a total such as 2 × "19.90" needs parsing, for example new
         * BigDecimal(price).multiply(new BigDecimal(num)), which gives 39.80.
         */
        private String num;
        private String apply_img_url1;
        /**
         * deal_desc, deal_time and the three deal_img_url fields describe the handling side and
         * may stay null while the request is still open.
         */
        private String deal_desc;
        private String deal_time;
        private String img;
        private String deal_img_url1;
        private String order_no;
        /**
         * status is a plain string with no allowed values defined here; compare it with equals,
         * not ==.
         */
        private String status;
        private String create_time;
        /**
         * sale_type_value and sale_type_name are set independently, and no code here keeps the
         * value and the name matching.
         */
        private String sale_type_value;
        private String apply_img_url2;
        private String deal_img_url2;
        private String deal_img_url3;
        /**
         * send_type and ship_way are separate free strings; this class neither relates nor
         * validates them.
         */
        private String send_type;
        private String real_name;
        private String pay_order;
        private String sale_type_name;
        private String ship_way;
        private String apply_img_url3;
        private String price;
        /**
         * mobile and real_name are personal data stored as given, and no setter masks or trims
         * them.
         */
        private String mobile;
        private String img_url;

        public String getApply_desc() {
            return apply_desc;
        }

        public String getApply_img() {
            return apply_img;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getG_name() {
            return g_name;
        }

        public String getNum() {
            return num;
        }

        public String getApply_img_url1() {
            return apply_img_url1;
        }

        public String getDeal_desc() {
            return deal_desc;
        }

        public String getDeal_time() {
            return deal_time;
        }

        public String getImg() {
            return img;
        }

        public String getDeal_img_url1() {
            return deal_img_url1;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSale_type_value() {
            return sale_type_value;
        }

        public String getApply_img_url2() {
            return apply_img_url2;
        }

        public String getDeal_img_url2() {
            return deal_img_url2;
        }

        public String getDeal_img_url3() {
            return deal_img_url3;
        }

        public String getSend_type() {
            return send_type;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getPay_order() {
            return pay_order;
        }

        public String getSale_type_name() {
            return sale_type_name;
        }

        public String getShip_way() {
            return ship_way;
        }

        public String getApply_img_url3() {
            return apply_img_url3;
        }

        public String getPrice() {
            return price;
        }

        public String getMobile() {
            return mobile;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setApply_desc(String apply_desc) {
            this.apply_desc = apply_desc;
        }

        public void setApply_img(String apply_img) {
            this.apply_img = apply_img;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public void setG_name(String g_name) {
            this.g_name = g_name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setApply_img_url1(String apply_img_url1) {
            this.apply_img_url1 = apply_img_url1;
        }

        public void setDeal_desc(String deal_desc) {
            this.deal_desc = deal_desc;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setDeal_img_url1(String deal_img_url1) {
            this.deal_img_url1 = deal_img_url1;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setSale_type_value(String sale_type_value) {
            this.sale_type_value = sale_type_value;
        }

        public void setApply_img_url2(String apply_img_url2) {
            this.apply_img_url2 = apply_img_url2;
        }

        public void setDeal_img_url2(String deal_img_url2) {
            this.deal_img_url2 = deal_img_url2;
        }

        public void setDeal_img_url3(String deal_img_url3) {
            this.deal_img_url3 = deal_img_url3;
        }

        public void setSend_type(String send_type) {
            this.send_type = send_type;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setPay_order(String pay_order) {
            this.pay_order = pay_order;
        }

        public void setSale_type_name(String sale_type_name) {
            this.sale_type_name = sale_type_name;
        }

        public void setShip_way(String ship_way) {
            this.ship_way = ship_way;
        }

        public void setApply_img_url3(String apply_img_url3) {
            this.apply_img_url3 = apply_img_url3;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
