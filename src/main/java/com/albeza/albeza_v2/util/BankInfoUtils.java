/*
 * Looks up bank display assets from a cached bank list and picks a bank entry at random for branch
 * number data. Each lookup reloads the list from SpUtils under the key "bankInfoList" on every
 * call and overwrites the static field with it, so it reads the latest saved list. The random pick
 * works only on the list it is given.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BankInfoUtils {
    /**
     * Holds only the most recent load; each lookup reassigns it before reading.
     */
    private static List<BankInfo.DataBean> bankInfoList = new ArrayList<>();

    /**
     * Returns the backgroundImg of the last entry whose bankCode equals bankCode, skipping null
     * entries. It returns "" when the cache is empty or nothing matches. bankCode must be
     * non-null, because equals is called on it.
     */
    public static String getBackgroundImage(String bankCode) {
        bankInfoList = SpUtils.getList("bankInfoList");
        if (AppUtils.isListEmpty(bankInfoList)) {
            return "";
        }
        String backgroundImg = "";

        for (BankInfo.DataBean item : bankInfoList) {
            if (item != null) {
                if (bankCode.equals(item.getBankCode())) {
                    backgroundImg = item.getBackgroundImg();
                }
            }
        }

        return backgroundImg;
    }

    /**
     * 获取银行Logo
     */
    public static String getBankLogo(String bankCode) {
        bankInfoList = SpUtils.getList("bankInfoList");
        if (AppUtils.isListEmpty(bankInfoList)) {
            return "";
        }
        String logo = "";

        for (BankInfo.DataBean item : bankInfoList) {
            if (item != null) {
                if (bankCode.equals(item.getBankCode())) {
                    logo = item.getLogo();
                }
            }
        }

        return logo;
    }

    /**
     * 从银行数据中随机选择一个分行，没有分行时随机选择列表中的一项
     *
     * @param bankList 包含所有银行信息的列表。
     * @return 随机选择的银行信息，如果列表为空则返回null。
     */
    public static BankAndCnapInfo.BodyBean pickRandomBranchBank(List<BankAndCnapInfo.BodyBean> bankList) {

        //过滤出分行
        List<BankAndCnapInfo.BodyBean> branchBanks = new ArrayList<>();
        // Keeps entries whose bank_name contains 分行. For example, from three entries where only
        // one name contains it, that one is always returned.
        for (BankAndCnapInfo.BodyBean bankInfo : bankList) {
            if (!TextUtils.isEmpty(bankInfo.getBank_name()) && bankInfo.getBank_name().contains("分行")) {
                branchBanks.add(bankInfo);
            }
        }
        int len = branchBanks.size();
        if (len > 0) {
            //随机生成一个索引，选择一个对象返回
            int index = new Random().nextInt(len);
            return branchBanks.get(index);
        } else if (bankList.size() > 0) {
            //当列表中不存在银行分行，但存在其他联行号，随机取列表中数据作为联行号信息
            int len2 = bankList.size();
            // With no branch entries, every item of the whole list is equally likely. An empty
            // list falls through to null, while a null list throws at the loop above.
            int index2 = new Random().nextInt(len2);
            return bankList.get(index2);
        }

        return null;
    }
}
