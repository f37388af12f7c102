/*
 * Serializable province, city or district entry holding a code and a name. toString returns only
 * the name, so two entries with the same name print the same.
 */
package com.albeza.common.lib.bean;

import java.io.Serializable;

/**
 * 省/市/区 一项：编码和名称
 */
public class Cityinfo implements Serializable {

    private String id;
    private String city_name;

    public Cityinfo(String id, String city_name) {
        this.id = id;
        this.city_name = city_name;
    }

    public String getId() {
        return id;
    }

    public String getCity_name() {
        return city_name;
    }

    /**
     * 选择器中显示的文字
     */
    @Override
    public String toString() {
        return city_name;
    }
}
