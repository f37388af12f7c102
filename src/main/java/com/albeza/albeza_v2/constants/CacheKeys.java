/*
 * Holds the string keys under which values are cached and looked up. Each upper-case KEY_ constant
 * equals its own name, so identifier and stored text stay matched.
 */
package com.albeza.albeza_v2.constants;

public class CacheKeys {

    public static final String KEY_PAPERS_FILE = "KEY_PAPERS_FILE";

    public static final String KEY_BASIC_INFO = "KEY_BASIC_INFO";

    public static final String KEY_BUSINESS_INFO = "KEY_BUSINESS_INFO";

    public static final String KEY_SETTLE_INFO = "KEY_SETTLE_INFO";

    public static final String KEY_SERVICE_RATE = "KEY_SERVICE_RATE";

    public static final String KEY_SERVICE_QUOTA = "KEY_SERVICE_QUOTA";

    public static final String KEY_MER_INFO = "KEY_MER_INFO";

    public static final String KEY_MER_CARD_INFO = "KEY_MER_CARD_INFO";

    public static final String KEY_SERVICE_INFO = "KEY_SERVICE_INFO";

    /**
     * From here on, the stored text differs from the field name in case or spelling, so lookups
     * must go through the constant.
     */
    public static final String insertMerchantPhoneKey = "insert_merchant_phone";
    public static final String filePathKey = "filePath";
    public static final String imgFileKey = "imgFile";
    public static final String fileNameKey = "fileName";
    public static final String merTypeKey = "mer_type";
}
