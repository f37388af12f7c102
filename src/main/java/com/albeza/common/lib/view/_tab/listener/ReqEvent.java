/*
 * Mutable event holding only a name string, which is null until setEvent is called.
 */
package com.albeza.common.lib.view._tab.listener;

/**
 * 数据请求事件：事件名告诉订阅者要请求哪一类数据
 */
public class ReqEvent {

    private String event;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
