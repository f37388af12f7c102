/*
 * Groups the request-presenter contracts: one nested generic interface per backend call, each with
 * a single method that takes the call's inputs and a callback. Two callback shapes appear. With
 * ResultCallback, success hands over the tag and the data, and an error gives a tag and a message.
 * With CodeResultCallback, success also carries a response code and a count, and an error carries
 * a code. Most methods take a String-to-Object parameter map; some take plain strings, file path
 * lists, paging ints, or only the callback. Implementers choose T as the reply bean or the part of
 * it they deliver.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.albeza_v2.mvp.base.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 接口契约: what each request presenter offers the presenter that uses it. T is the reply bean
 * (or the part of it) handed to the callback.
 */
public interface ApiContract {

    interface AInfoContract<T> {
        void queryAInfo(Map<String, Object> mParams, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Takes no inputs besides the callback, yet uses the code-aware callback, so success reports a
     * code and a count as well.
     */
    interface AboutUsContract<T> {
        void loadAboutUs(ApiCallbacks.CodeResultCallback<T> callback);
    }

    /**
     * Paged: pageNo and pageSize are separate ints ahead of the filter map, and the reply comes
     * with a code and a count.
     */
    interface AccountChainContract<T> {
        void queryAccountChainList(int pageNo, int pageSize, Map<String, Object> params, ApiCallbacks.CodeResultCallback<T> callback);
    }

    interface AccountDetailContract<T> {
        void querySettleDetail(Map<String, Object> maps, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    /**
     * The two int arguments here are named p and limit; like the other paged contracts, it reports
     * through the code-aware callback.
     */
    interface ActiveListContract<T> {
        void requestActiveList(int p, int limit, Map<String, Object> params, ApiCallbacks.CodeResultCallback<T> callback);
    }

    interface AddressByLocationContract<T> {
        void requestAddressByLocation(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Only a callback is passed, so no request data comes from the caller.
     */
    interface AdvertListContract<T> {
        void requestBanners(ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Takes a list of file paths to send together with the parameter map; the result arrives
     * through the plain callback.
     */
    interface AgreementImageContract<T> {
        void uploadAgreementImages(List<String> filePaths, Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface AgreementStatusContract<T> {
        void queryAgreementStatus(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface AutoMbpChannelContract<T> {
        void queryAutoMbpChannel(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface BankAndCnapContract<T> {
        void requestBankAndCnap(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface BankCodeInfoContract<T> {
        void queryBankCodeInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface BaseInfoCheckContract<T> {
        void checkBaseInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Keyed by a single goods number string instead of a map.
     */
    interface BeforeBuyingGoodsContract<T> {
        void queryBeforeBuyingGoods(String goodsNo, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface BoundTerminalContract<T> {
        void loadBoundTerminals(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface BusLicenseAddMerContract<T> {
        void addBusLicenseMerInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface BuyingGoodsContract<T> {
        void queryBuyingGoods(Map<String, Object> mMap, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface CancelUpdateSettleContract<T> {
        void cancelUpdateSettle(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface CancelYouXiangStatusContract<T> {
        void cancelYouXiangStatus(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface ClickMenuContract<T> {
        void queryClickMenu(Map<String, Object> mMaps, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    /**
     * CloudCashApi and the other Api-suffixed interfaces here share one shape: a parameter map and
     * a plain result callback.
     */
    interface CloudCashApi<T> {
        void loadCloudCash(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface CloudHappySendWithdrawalsApi<T> {
        void loadCloudHappySendWithdrawals(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface CloudPayProfitDetailNewApi<T> {
        void loadCloudPayProfitDetailNew(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface CloudPayProfitNewApi<T> {
        void loadCloudPayProfitNew(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface FeedbackProblemTypeContract<T> {
        void queryFeedbackProblemTypes(Map<String, Object> mParams, ApiCallbacks.ResultCallback<T> callback);
    }

    interface FialMerComboContract<T> {
        void loadFialMerCombo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    /**
     * Takes three strings, a merchant number, an agreement type and an agreement, in place of a
     * parameter map.
     */
    interface HappySendContract<T> {
        void sendHappyActivity(String merchantNo, String agreementType, String agreement, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface IdCardAuthApi<T> {
        void loadIdCardAuth(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface IndustryMccContract<T> {
        void queryIndustryMccList(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface LicenseCheckContract<T> {
        void requestLicenseCheck(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Takes the phone, password, agreement type and device_id as separate strings rather than a
     * map.
     */
    interface LoginContract<T> {
        void login(String phone, String pwd, String agreementType, String device_id, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Looks up by merchant number alone.
     */
    interface MerAccInfoContract<T> {
        void queryMerAccInfo(String merchantNo, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface MerInfoAddContract<T> {
        void requestMerInfoAdd(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface MerInfoContract<T> {
        void queryMerInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface MerMergeInfoContract<T> {
        void queryMerMergeInfo(Map<String, Object> mMaps, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface MerProductContract<T> {
        void requestMerProduct(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface MerStatusContract<T> {
        void requestMerStatus(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * No inputs besides the callback.
     */
    interface MerchantAreaContract<T> {
        void queryMerchantArea(ApiCallbacks.ResultCallback<T> callback);
    }

    interface MerchantNameCheckContract<T> {
        void checkMerchantName(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface MerchantRewardContract<T> {
        void queryMerchantReward(Map<String, Object> mMaps, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface MerchantUpdateContract<T> {
        void updateMerchantInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface MergeDetailsContract<T> {
        void queryMergeDetails(Map<String, Object> mMaps, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface MergeSettleStatusContract<T> {
        void queryMergeSettleStatus(Map<String, Object> mMaps, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface MergeSettleWithdrawContract<T> {
        void withdrawMergeSettle(Map<String, Object> mMaps, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface PosterApi<T> {
        void loadPoster(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface ProductContract<T> {
        void loadProducts(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    /**
     * Looked up by one purchase order number.
     */
    interface QueryOrderContract<T> {
        void queryOrder(String purchaseOrderNo, ApiCallbacks.ResultCallback<T> callback);
    }

    interface QuerySettleContract<T> {
        void querySettle(Map<String, Object> mMaps, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface QueryVoiceAuthApi<T> {
        void loadQueryVoiceAuth(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface QueryYouXiangStatusContract<T> {
        void queryYouXiangStatus(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface QueryYouXiangSwitchContract<T> {
        void queryYouXiangSwitch(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface RecordContract<T> {
        void queryRecord(Map<String, Object> mMaps, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    /**
     * Needs both an order number and a merchant number, each as a string.
     */
    interface RecordDetailContract<T> {
        void queryRecordDetail(String orderNo, String merchantNo, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface RegAgeScopeContract<T> {
        void requestRegAgeScope(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface RegistExclusionCheckContract<T> {
        void checkRegistExclusion(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface RegisterContract<T> {
        void register(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface RequireItemContract<T> {
        void requestRequireItem(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Callback only, with no request inputs.
     */
    interface RiskAreaListContract<T> {
        void requestRiskAreaList(ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface SettleAccountNoCheckContract<T> {
        void checkSettleAccountNo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface StoreIndexContract<T> {
        void queryStoreIndex(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Paged like the account chain contract, with a code and a count on success.
     */
    interface TransChainContract<T> {
        void queryTransChainList(int pageNo, int pageSize, Map<String, Object> params, ApiCallbacks.CodeResultCallback<T> callback);
    }

    interface TxInfoContract<T> {
        void queryTxInfo(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface UpdateMerMergeSwitchContract<T> {
        void updateMerMergeSwitch(Map<String, Object> mMaps, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface UpdateMerchantContract<T> {
        void requestUpdateMerchant(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Same shape as the agreement image upload: file paths plus a parameter map.
     */
    interface UploadImgContract<T> {
        void uploadImages(List<String> filePaths, Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Also takes a list of files plus a map, here named fileList.
     */
    interface UploadSignContract<T> {
        void uploadSmallSign(List<String> fileList, Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface UserCenterContract<T> {
        void loadUserCenter(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface UserFeedbackContract<T> {
        void submitUserFeedback(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * No inputs besides the callback.
     */
    interface UserInfoContract<T> {
        void queryUserInfo(ApiCallbacks.ResultCallback<T> callback);
    }

    /**
     * Keyed by a single order_no string.
     */
    interface VasStatusContract<T> {
        void loadVasStatus(String order_no, ApiCallbacks.ResultCallback<T> resultCallback);
    }

    interface VoiceAuthApi<T> {
        void loadVoiceAuth(Map<String, Object> params, ApiCallbacks.ResultCallback<T> resultCallBack);
    }

    interface WeChatUserContract<T> {
        void queryWeChatUser(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }

    interface YxMerNameAndOffContract<T> {
        void queryYxMerNameAndOff(Map<String, Object> params, ApiCallbacks.ResultCallback<T> callback);
    }
}
