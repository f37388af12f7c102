/*
 * Mutable event carrying a name string and a map of conditions; both fields are null until set,
 * and the setter keeps the caller's map reference.
 */
package com.albeza.common.lib.view._tab.listener;

import java.util.Map;

/**
 * 记录筛选事件：事件名（哪个列表）和筛选条件
 */
public class RecordEvent {

    private String event;
    private Map<Object, String> dataMap;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Map<Object, String> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<Object, String> dataMap) {
        this.dataMap = dataMap;
    }
}
