/*
 * Holds nine string filter codes plus a marker annotation. Whatever consumes a code compares its
 * exact text, so the values must stay as written, whatever the field names.
 */
package com.albeza.albeza_v2.constants;

public class SettleFilters {

    public static final String allFilter = "ALL";
    public static final String officialFilter = "OFFICAL";
    public static final String childrenFilter = "CHILDREN";
    public static final String queryFilter = "QUERY";
    public static final String selfFilter = "SELF";
    public static final String otherAllFilter = "OTHERALL";
    public static final String defaultOrderFilter = "DEFAULT_ORDER";
    public static final String qualityFilter = "QUALITY";
    public static final String curMonthTransDescFilter = "CUR_MONTH_TRANS_DESC";

    /**
     * Default CLASS retention applies here.
     */
    public @interface FilterMarker {}

}
