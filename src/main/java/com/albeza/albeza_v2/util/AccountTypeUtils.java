/*
 * Static checks that compare account-type and settle-type code strings and build an account-type
 * label; any argument compared with equals must be non-null or the call throws.
 */
package com.albeza.albeza_v2.util;

public class AccountTypeUtils {

    public static String getAccountTypeLabel(String lawyerStatus, String accountType) {
        // The prefix is added only when the account type is 对私 and the status is "0", so that pair
        // yields 非法人对私; any other pair returns accountType unchanged.
        return (accountType.equals("对私") && lawyerStatus.equals("0")) ? ("非法人" + accountType) : accountType;
    }

    public static boolean isPrivateAccountSettleOne(String accountType, String lawyerSettleType) {
        return accountType.equals("对私") && lawyerSettleType.equals("1");
    }

    // 是否对公账户
    public static boolean isPublicAccount(String accountType, String lawyerSettleType) {
        return accountType.equals("对公");
    }

    // 对私没有法人
    public static boolean isPrivateWithoutLawyer(String accountType, String lawyerSettleType) {
        return lawyerSettleType.equals("0") && accountType.equals("对私");
    }

}
