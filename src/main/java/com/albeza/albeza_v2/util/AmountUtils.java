/*
 * Parses amount strings into BigDecimal and formats, converts or combines them as text or double.
 * Every entry point goes through toDecimal, so blank or unparsable input counts as zero instead of
 * throwing. Most formatters end in twoDecimals (HALF_UP, two places). The DecimalFormat-based ones
 * round with DecimalFormat's own default HALF_EVEN mode. The many same-bodied methods are aliases
 * that share one of these paths.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额的解析、计算与显示（单位：元）。无法解析的值按 0 处理。
 */
public class AmountUtils {

    /**
     * Divisor for the yuan to ten-thousand-yuan conversions.
     */
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    private AmountUtils() {
    }

    /**
     * Package-private parse step shared by every method here; "1,234.50 " becomes 1234.50 after
     * trimming and removing commas, while null, "" or "abc" become 0.
     */
    static BigDecimal toDecimal(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(amount.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * HALF_UP to two places, so 2.345 becomes "2.35"; toPlainString keeps the result in plain
     * digits.
     */
    private static String twoDecimals(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 两位小数，例如 "12.5" → "12.50" */
    public static String formatAmount(String amount) {
        return twoDecimals(toDecimal(amount));
    }

    public static String formatAmount(double amount) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 formats as "0.10" rather than a
        // long binary expansion.
        return twoDecimals(BigDecimal.valueOf(amount));
    }

    public static String formatAmount(BigDecimal amount) {
        // A null amount is treated as zero and yields "0.00".
        return twoDecimals(amount == null ? BigDecimal.ZERO : amount);
    }

    public static String format(String amount) {
        return formatAmount(amount);
    }

    public static String format(double amount) {
        return formatAmount(amount);
    }

    public static String formatMoney(String amount) {
        return formatAmount(amount);
    }

    public static String formatMoney(double amount) {
        return formatAmount(amount);
    }

    public static String formatFee(String fee) {
        return formatAmount(fee);
    }

    /** 金额文字（可为负数），两位小数 */
    public static String formatAmountText(String amount) {
        return formatAmount(amount);
    }

    /** 目标金额：去掉无意义的小数位，例如 "10000.00" → "10000" */
    public static String formatTargetAmount(String amount) {
        // DecimalFormat rounds HALF_EVEN by default, so "12.345" gives "12.34" here, while
        // formatAmount gives "12.35".
        return new DecimalFormat("0.##").format(toDecimal(amount));
    }

    /** 千分位两位小数，例如 "1234567.8" → "1,234,567.80" */
    public static String formatWithSeparator(String amount) {
        // Also HALF_EVEN: "1234567.805" gives "1,234,567.80".
        return new DecimalFormat("#,##0.00").format(toDecimal(amount));
    }

    /** 两位小数 */
    public static String formatNumber(double number) {
        return twoDecimals(BigDecimal.valueOf(number));
    }

    public static String formatNumber(String number) {
        return formatAmount(number);
    }

    /** 比率等小数：最多四位小数，去掉末尾的0，例如 0.55 → "0.55" */
    public static String formatDouble(double value) {
        // Uses BigDecimal.valueOf so 0.55 keeps its decimal digits before DecimalFormat trims
        // them; 0.123456 gives "0.1235" (HALF_EVEN) and 2.0 gives "2".
        return new DecimalFormat("0.####").format(BigDecimal.valueOf(value));
    }

    /** 金额文字去掉千分位和空白；空为 "0" */
    public static String normalize(String amount) {
        // No rounding or fixed scale: "1,000.5" gives "1000.5", "1e3" gives "1000", and blank
        // gives "0".
        return toDecimal(amount).toPlainString();
    }

    /** 去掉千分位后保留两位小数 */
    public static String normalizeAmount(String amount) {
        return formatAmount(amount);
    }

    public static String toAmount(String amount) {
        return normalize(amount);
    }

    public static double parseAmount(String amount) {
        return toDecimal(amount).doubleValue();
    }

    public static double toDouble(String amount) {
        return parseAmount(amount);
    }

    public static String parseTotalAmount(String amount) {
        return normalize(amount);
    }

    public static String add(String a, String b) {
        // The sum keeps the larger input scale and is not rounded: "1.50" + "2" gives "3.50",
        // while "1.5" + "2" gives "3.5".
        return toDecimal(a).add(toDecimal(b)).toPlainString();
    }

    public static String subtract(String a, String b) {
        // Unlike add, the difference is rounded to two places, for example "10" − "3.333" gives
        // "6.67".
        return twoDecimals(toDecimal(a).subtract(toDecimal(b)));
    }

    public static String multiply(String a, String b) {
        return twoDecimals(toDecimal(a).multiply(toDecimal(b)));
    }

    /** a×b，保留 scale 位小数 */
    public static String multiply(String a, String b, int scale) {
        // scale may be negative, which rounds to tens, hundreds and so on before toPlainString
        // prints the digits.
        return toDecimal(a).multiply(toDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** 元 → 万元，两位小数，例如 "123456" → "12.35" */
    public static String formatToTenThousand(String amount) {
        // "123456" / 10000 = 12.3456, which rounds HALF_UP to "12.35".
        return toDecimal(amount).divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 元 → 万元，去掉末尾的0，例如 "120000" → "12" */
    public static String toTenThousandUnit(String amount) {
        // "120000" gives 12.00, which strips to 1.2E+1 and prints as "12"; "125000" gives 12.50,
        // which prints as "12.5".
        BigDecimal value = toDecimal(amount).divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Compares by value so any zero, whatever its scale, prints as "0".
        return value.compareTo(BigDecimal.ZERO) == 0 ? "0" : value.toPlainString();
    }
}
