/*
 * Maps a photo item id to a drawable resource for the upload grid and for the example previews.
 * All six public getters go through getDefaultIcon or getBigIcon, and those two differ only in the
 * image for ids outside 8 to 11: add_pic in the grid, default_img in previews. Ids 8, 9 and 10 all
 * share one front-side ID-card image.
 */
package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2_ysb.R;

/**
 * 进件照片项的示例图：按照片项 id 取图片资源。
 * 8/9/10 身份证类，11 银行卡，其它为一般照片。
 */
public class MerchantIcons {

    private MerchantIcons() {
    }

    private static boolean isIdCard(int itemId) {
        return itemId == 8 || itemId == 9 || itemId == 10;
    }

    /** 九宫格里未上传时显示的图 */
    public static int getDefaultIcon(int itemId) {
        if (isIdCard(itemId)) {
            return R.mipmap.icon_buslince_income_idcard_front;
        }
        // Id 11 gets the card image. Any other id, including 0 or a negative one, falls back to
        // add_pic.
        return itemId == 11 ? R.mipmap.my_card : R.mipmap.add_pic;
    }

    public static int getGridImageId(int itemId) {
        return getDefaultIcon(itemId);
    }

    public static int getGridImgId(int itemId) {
        return getDefaultIcon(itemId);
    }

    /** 示例大图 */
    public static int getBigIcon(int itemId) {
        if (isIdCard(itemId)) {
            return R.mipmap.icon_buslince_income_idcard_front;
        }
        return itemId == 11 ? R.mipmap.my_card : R.mipmap.default_img;
    }

    public static int getBigImageId(int itemId) {
        return getBigIcon(itemId);
    }

    public static int getBigImgId(int itemId) {
        return getBigIcon(itemId);
    }

    /** 示例小图 */
    public static int getSmallIcon(int itemId) {
        // The small example image is the same resource as the big one, so a change to getBigIcon
        // reaches every preview getter.
        return getBigIcon(itemId);
    }

    public static int getSmallImageId(int itemId) {
        return getBigIcon(itemId);
    }

    public static int getSmallImgId(int itemId) {
        return getBigIcon(itemId);
    }
}
