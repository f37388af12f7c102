/*
 * Wraps one int message type, given at construction and changeable afterwards with setMessType.
 */
package com.albeza.albeza_v2.holder;

/**
 * <p>
 * description: 传递消息的类型
 */
public class MessTypeHolder {
    private int messType;

    public MessTypeHolder(int messType) {
        this.messType = messType;
    }

    public int getMessType() {
        return messType;
    }

    public void setMessType(int messType) {
        this.messType = messType;
    }
}
