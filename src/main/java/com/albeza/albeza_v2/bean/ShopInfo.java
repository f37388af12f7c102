/*
 * Holds one display entry: a name with an optional code, url and link text, an int image value, a
 * show-new flag and a counter. It is filled by setters or by one of five constructors that each
 * set a different subset.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShopInfo implements Serializable {

    private String name;            //名称
    /**
     * These three default to "" so constructors that skip them leave empty strings, not null; name
     * has no default, but every constructor assigns it.
     */
    private String nameCode = "";       //名称代码
    private String url = "";            //地址
    private String link = "";           //链接
    private int img;                //图标
    private boolean isShowNew;      //是否显示new
    private int countNumber;    //计数

    public ShopInfo() {
    }

    public int getCountNumber() {
        return countNumber;
    }

    public int getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowNew() {
        return isShowNew;
    }

    public void setCountNumber(int countNumber) {
        this.countNumber = countNumber;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    public void setShowNew(boolean showNew) {
        isShowNew = showNew;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ShopInfo(String name, String nameCode, int img, boolean isShowNew) {
        this.name = name;
        this.nameCode = nameCode;
        this.img = img;
        this.isShowNew = isShowNew;
    }

    public ShopInfo(String name, int img, boolean isShowNew) {
        this.name = name;
        this.img = img;
        this.isShowNew = isShowNew;
    }
    /**
     * The overload is chosen by the third argument's type. new ShopInfo("a", 1, 5) lands here and
     * sets countNumber to 5, while new ShopInfo("a", 1, true) goes to the boolean constructor and
     * leaves countNumber at 0.
     */
    public ShopInfo(String name, int img, int countNumber) {
        this.name = name;
        this.img = img;
        this.countNumber = countNumber;
    }
    /**
     * Chains to the boolean constructor with false, so nameCode, url and link keep their ""
     * defaults.
     */
    public ShopInfo(String name, int img) {
        this(name, img, false);
    }
    public ShopInfo(String name, String nameCode, int img) {
        this(name, nameCode, img, false);
    }
}
