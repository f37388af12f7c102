/*
 * Lists what the onboarding screens call on their presenters. Each method returns nothing, so
 * results reach the screen by some path other than a return value. Most take only a parameter map.
 * The two address contracts instead take an address list callback as the view and a city result
 * callback, and the OCR upload takes file paths with a map of any value type.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.albeza_v2.address.NposAddressListCallback;
import com.albeza.albeza_v2.util.AddressPicker.CityResultCallback;

import java.util.List;
import java.util.Map;

/**
 * 进件请求契约: what the onboarding screens ask of their presenters.
 */
public interface Contracts {

    interface AddressByLocationRequest {
        void reqMerchantGetAddressByLocation(Map<String, Object> params);
    }

    interface BankAndCnapRequest {
        void reqMerchantGetBankAndCnap(Map<String, Object> params);
    }

    interface BaseInfoCheckRequest {
        void checkStatus(Map<String, Object> params);
    }

    interface IndustryMccRequest {
        void requestShopInfo(Map<String, Object> params);
    }

    interface MerchantNameCheckRequest {
        void reqMerchantCheckMerName(Map<String, Object> params);
    }

    interface MerchantUpdateRequest {
        void reqUpdateMerchant(Map<String, Object> params);
    }

    interface NposAddressListRequest {
        /**
         * The view passed here is typed as the address list callback, not as a BaseView.
         */
        void onSignResult(NposAddressListCallback view, CityResultCallback callback);
    }

    interface NposAddressRequest {
        void loadBankCards(NposAddressListCallback view, CityResultCallback callback);
    }

    interface RegistExclusionRequest {
        void reqMerchantCheckRegistIsExclusion(Map<String, Object> params);
    }

    interface SettleAccountNoRequest {
        void reqMerchantCheckSettleAccountNo(Map<String, Object> params);
    }

    interface UploadImageOcrRequest {
        /**
         * Map<String, ?> accepts maps of any value type, such as Map<String, String>, but nothing
         * can be put into the map through this type.
         */
        void reqUploadImageOcr(List<String> filePaths, Map<String, ?> params);
    }
}
