/*
 * Mutable bean passing a user's head image string and nickname; both are null until their setters
 * are called.
 */
package com.albeza.albeza_v2.holder;

/**
 * <p>
 * 传递用户的头像和nickname 的Holder
 * </p>
 */
public class UserProfileHolder {
    private String headImg;
    private String nickName;

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
