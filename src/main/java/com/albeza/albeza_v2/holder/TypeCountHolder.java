/*
 * Mutable pair of an int message type and an int count, both 0 until set, with plain getters and
 * setters.
 */
package com.albeza.albeza_v2.holder;

/**
 * <p>
 * description: 传递消息的类型和数目
 */
public class TypeCountHolder {
    private int messType;
    private int count;

    public int getCount() {
        return count;
    }

    public int getMessType() {
        return messType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessType(int messType) {
        this.messType = messType;
    }
}
