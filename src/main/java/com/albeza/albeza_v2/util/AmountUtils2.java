package com.albeza.albeza_v2.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额工具：数量×单价、万元换算（单位：元）。无法解析的值按 0 处理。
 */
public class AmountUtils2 {

    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    private AmountUtils2() {
    }

    public static String formatAmount(String amount) {
        return AmountUtils.formatAmount(amount);
    }

    public static double toDouble(String amount) {
        return AmountUtils.parseAmount(amount);
    }

    /** a×b，保留 scale 位小数 */
    public static String multiply(String a, String b, int scale) {
        return AmountUtils.toDecimal(a).multiply(AmountUtils.toDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** 元 → 万元，两位小数，例如 "123456" → "12.35" */
    public static String formatToTenThousand(String amount) {
        return AmountUtils.toDecimal(amount).divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 元 → 万元，去掉末尾的0，例如 "120000" → "12" */
    public static String toTenThousandUnit(String amount) {
        BigDecimal value = AmountUtils.toDecimal(amount).divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP).stripTrailingZeros();
        return value.compareTo(BigDecimal.ZERO) == 0 ? "0" : value.toPlainString();
    }
}
