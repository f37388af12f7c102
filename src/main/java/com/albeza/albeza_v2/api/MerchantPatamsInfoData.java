/*
 * Keeps one process-wide holder of merchant parameter data and stores it encrypted in
 * SharedPreferences. Saving serializes the instance, derives a key from a hash of that text,
 * encrypts the text with the key with AES, and stores key and ciphertext under two separate
 * entries. getMerchantPatamsInfoDataInSP reads both entries back and decrypts them on first use,
 * or falls back to an empty instance.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.encrypt.AesUtil;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.utils.SerializeUtil;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.bean.MerchantParamsInfo;

import com.orhanobut.logger.Logger;

import java.io.Serializable;

public final class MerchantPatamsInfoData implements Serializable {

    private static volatile MerchantPatamsInfoData instance;

    public MerchantParamsInfo.DataBean getMerchantParamsInfoBean() {
        return merchantParamsInfoBean;
    }

    public void setMerchantParamsInfoBean(MerchantParamsInfo.DataBean merchantParamsInfoBean) {
        this.merchantParamsInfoBean = merchantParamsInfoBean;
    }

    private MerchantParamsInfo.DataBean merchantParamsInfoBean;

    private static final String MERCHANTPATAMSINFODATA = "merchantparamsinfo";

    private MerchantPatamsInfoData() {

    }

    public static MerchantPatamsInfoData getInstance() {
        if (instance == null) {
            synchronized (MerchantPatamsInfoData.class) {
                if (instance == null) {
                    instance = new MerchantPatamsInfoData();
                }
            }
        }

        return instance;
    }

    public static MerchantPatamsInfoData getMerchantPatamsInfoDataInSP() {
        if (instance == null) {
            String deskey = SpUtils.getString(MERCHANTPATAMSINFODATA);
            // The key saved under l_a_p is passed first and the ciphertext second, the same
            // argument order that encryptText uses when saving.
            instance = (MerchantPatamsInfoData) SerializeUtil.deserialize(AesUtil.decryptText(SpUtils.getString("l_a_p"), deskey
            ));
            if (instance == null) {
                getInstance();
            }
        }
        return instance;
    }

    public void removeMerchantParamsinfo() {
        instance = null;
        SpUtils.remove(MERCHANTPATAMSINFODATA);
    }

    public void saveMerchantParamsinfo() {
        if (instance != null) {
            String serialize = SerializeUtil.serialize(instance);
            // The key is derived from the serialized content, so it changes whenever the data
            // changes. That is why both entries are written together.
            String deskey = EncryptUtils.encrypt(EncryptUtils.hash(serialize) + "key=YOUR_MERCHANT_PARAMS_SECRET");
            String deskeyEncryptText = AesUtil.encryptText(deskey, serialize);
            SpUtils.putString("l_a_p", deskey);
            SpUtils.putString(MERCHANTPATAMSINFODATA, deskeyEncryptText);
        } else {
            Logger.d("保存商户需要的参数失败");
        }
    }
}
