/*
 * Computes a fee as amount times rate, rounded HALF_UP to two decimals; a blank or non-numeric
 * rate yields a zero fee.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 手续费 = 金额 × 费率，保留两位小数（四舍五入）；费率为空或不是数字时为 0
 */
public class FeeUtil {

    private FeeUtil() {
    }

    public static BigDecimal calculateFee(String rate, BigDecimal amount) {
        BigDecimal rateValue;
        try {
            rateValue = TextUtils.isEmpty(rate) ? BigDecimal.ZERO : new BigDecimal(rate.trim());
        } catch (NumberFormatException e) {
            rateValue = BigDecimal.ZERO;
        }
        // Amount 1000 at rate "0.0055" gives 5.5000, which is returned as 5.50 with scale 2.
        return amount.multiply(rateValue).setScale(2, RoundingMode.HALF_UP);
    }
}
