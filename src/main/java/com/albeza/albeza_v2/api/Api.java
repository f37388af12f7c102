/*
 * Declares the backend calls as a Retrofit service interface whose methods return RxJava
 * Observables. Each method names one relative path; most send their map as the request body, some
 * also add @Query values to the URL, and the upload calls build a multipart form instead. Results
 * decode into a bean per endpoint, except that many calls share JsonHeader and some return
 * ResponseBody, which hands the raw response to the caller. Nothing is sent until an Observable is
 * subscribed, and each new subscription sends the request again.
 */
package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.AddUserFeedbackRsBean;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.albeza_v2.bean.BusLicenAddMerInfoRsBean;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.CancleUpdateSettleRsBean;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.bean.CreditCardRealNameInfo;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;
import com.albeza.albeza_v2.bean.GetIdCardAuthRsBean;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.bean.GetMerInfoRsBean;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.bean.MerCancelYouXiangStatusInfo;
import com.albeza.albeza_v2.bean.MerQueryYouXiangStatusInfo;
import com.albeza.albeza_v2.bean.MerQueryYouXiangSwitchInfo;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.bean.MerchantRewardRsBean;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryFeedbackProblemTypeRsBean;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.RecordDetailInfo;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.bean.RegisterInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.bean.UpdateMerAddress;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.bean.UserUpdateMobilephoneInfo;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.albeza_v2.bean.WechatRealAuthStatusRsBean;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/****************************************
 * 功能说明: 后台接口 (RetrofitManager.getApi())
 * Every method posts its parameters as the JSON body, which DataEncryptInterceptor encrypts;
 * the path is the method's own name, relative to the base URL ".../front/". The public data
 * sits at front/pub/merPubData.do, which NetUtil moves to domain A or B. The image code is the
 * picture card/createPicCode?key= draws (beside front/, as the screens load it); it is fetched
 * unencrypted (isSkip: 10086).
 *****************************************/
public interface Api {

    @POST("reqLonin")
    Observable<LoginInfo> reqLonin(@Body Map<String, Object> params);

    /**
     * Shares LoginInfo with reqLonin, so a field change in that bean changes what both calls
     * parse.
     */
    @POST("reqUserInfo")
    Observable<LoginInfo> reqUserInfo(@Body Map<String, Object> params);

    @POST("reqGetAppInfo")
    Observable<GetAppInfoRsBean> reqGetAppInfo(@Body Map<String, Object> params);

    /**
     * Together with createPicCode, the only method whose path is not its own name, so searching
     * for the method name will not find the path string; the pub/ folder and .do suffix resolve
     * like any other relative path.
     */
    @POST("pub/merPubData.do")
    Observable<PubDataInfo> reqMerPubData(@Body Map<String, Object> params);

    @POST("reqRegister")
    Observable<RegisterInfo> reqRegister(@Body Map<String, Object> params);

    @POST("reqUserCenter")
    Observable<UserCenterRsBean> reqUserCenter(@Body Map<String, Object> params);

    @POST("reqClickMenu")
    Observable<ClickMenuRsBean> reqClickMenu(@Body Map<String, Object> params);

    @POST("reqMerchantGetMerStatus")
    Observable<MerchantGetMerStatusInfo> reqMerchantGetMerStatus(@Body Map<String, Object> params);

    @POST("reqMerchantGetProduct")
    Observable<ContentBeanInfo> reqMerchantGetProduct(@Body Map<String, Object> params);

    @POST("reqStoreQueryIndex")
    Observable<StoreQueryIndexInfo> reqStoreQueryIndex(@Body Map<String, Object> params);

    /**
     * Decodes into MerQueryYouXiangSwitchInfo rather than a bean named after this call, so this
     * response must fit that type's fields.
     */
    @POST("reqMerYxMerClick")
    Observable<MerQueryYouXiangSwitchInfo> reqMerYxMerClick(@Body Map<String, Object> params);

    @POST("reqMerYxMerNameAndOff")
    Observable<MerYxMerNameAndOffInfo> reqMerYxMerNameAndOff(@Body Map<String, Object> params);

    @POST("reqMerQueryYouXiangStatus")
    Observable<MerQueryYouXiangStatusInfo> reqMerQueryYouXiangStatus(@Body Map<String, Object> params);

    @POST("reqMerCancelYouXiangStatus")
    Observable<MerCancelYouXiangStatusInfo> reqMerCancelYouXiangStatus(@Body Map<String, Object> params);

    @POST("reqWeChatUser")
    Observable<WeChatUserRsBean> reqWeChatUser(@Body Map<String, Object> params);

    @POST("reqAgreementGetStatusUrl")
    Observable<AgreementGetStatusUrlInfo> reqAgreementGetStatusUrl(@Body Map<String, Object> params);

    /**
     * The multipart calls add each MultipartBody.Part in the list as it is, with its own name and
     * file name, then one part per map entry, named by its key. Two files plus a one-entry map
     * give three parts. A null file list is skipped, while a null map, or a null key or value in
     * it, makes Retrofit throw.
     */
    @Multipart
    @POST("reqAgreementImage")
    Observable<AgreementImageInfo> reqAgreementImage(@Part List<MultipartBody.Part> files, @PartMap Map<String, RequestBody> params);

    /**
     * reqUploadSmallSign, reqUploadImageOcr and reqUploadHeadImg all decode into UploadImgInfo, so
     * a change to that bean touches all three uploads.
     */
    @Multipart
    @POST("reqUploadSmallSign")
    Observable<UploadImgInfo> reqUploadSmallSign(@Part List<MultipartBody.Part> files, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("reqUploadImageOcr")
    Observable<UploadImgInfo> reqUploadImageOcr(@Part List<MultipartBody.Part> files, @PartMap Map<String, RequestBody> params);

    @POST("reqaddUserFeedback")
    Observable<AddUserFeedbackRsBean> reqaddUserFeedback(@Body Map<String, Object> params);

    @POST("reqQueryFeedbackProblemType")
    Observable<QueryFeedbackProblemTypeRsBean> reqQueryFeedbackProblemType(@Body Map<String, Object> params);

    @POST("reqAboutUs")
    Observable<AboutUsRsBean> reqAboutUs(@Body Map<String, Object> params);

    @POST("reqMergeSettleStatus")
    Observable<MergeSettleStatusInfo> reqMergeSettleStatus(@Body Map<String, Object> params);

    @POST("reqGetMerMergeInfo")
    Observable<GetMerMergeInfo> reqGetMerMergeInfo(@Body Map<String, Object> params);

    @POST("reqUpdateMerMergeSwitch")
    Observable<UpdateMerMergeSwitchInfo> reqUpdateMerMergeSwitch(@Body Map<String, Object> params);

    @POST("reqMergeSettleWithdraw")
    Observable<MergeSettleWithdrawInfo> reqMergeSettleWithdraw(@Body Map<String, Object> params);

    @POST("reqGetMergeDetails")
    Observable<MergeDetailsInfo> reqGetMergeDetails(@Body Map<String, Object> params);

    /**
     * A ResponseBody result is the raw, unconverted response: the caller has to parse it, can read
     * it only once, and must close it, or the connection is not released.
     */
    @POST("happySendActivity")
    Observable<ResponseBody> happySendActivity(@Body Map<String, Object> params);

    @POST("reqMerchantReward")
    Observable<MerchantRewardRsBean> reqMerchantReward(@Body Map<String, Object> params);

    /**
     * The record list comes back raw, while its detail call below decodes into RecordDetailInfo,
     * so only the detail benefits from bean changes.
     */
    @POST("selectCollectionRecordV22")
    Observable<ResponseBody> selectCollectionRecordV22(@Body Map<String, Object> params);

    @POST("selectCollectionRecordDetailV22")
    Observable<RecordDetailInfo> selectCollectionRecordDetailV22(@Body Map<String, Object> params);

    /**
     * querySettle, settleDetail and vasDetail all return raw bodies, each parsed by its caller.
     */
    @POST("querySettle")
    Observable<ResponseBody> querySettle(@Body Map<String, Object> params);

    @POST("settleDetail")
    Observable<ResponseBody> settleDetail(@Body Map<String, Object> params);

    @POST("vasDetail")
    Observable<ResponseBody> vasDetail(@Body Map<String, Object> params);

    @POST("merAccInfo")
    Observable<MerAccInfo> merAccInfo(@Body Map<String, Object> params);

    @POST("reqCancelUpdateSettle")
    Observable<CancleUpdateSettleRsBean> reqCancelUpdateSettle(@Body Map<String, Object> params);

    /**
     * updateSettlementAccount and updateMerchantName decode into the shared JsonHeader, so any
     * extra response field they need has to be added there, and that change reaches every
     * JsonHeader call.
     */
    @POST("updateSettlementAccount")
    Observable<JsonHeader> updateSettlementAccount(@Body Map<String, Object> params);

    @POST("updateMerchantName")
    Observable<JsonHeader> updateMerchantName(@Body Map<String, Object> params);

    /**
     * These paths start with reg, not req, and must be sent exactly as written; the read and the
     * update decode into separate beans, MerAddress and UpdateMerAddress.
     */
    @POST("regGetMerAddr")
    Observable<MerAddress> regGetMerAddr(@Body Map<String, Object> params);

    @POST("regUpdateMerAddr")
    Observable<UpdateMerAddress> regUpdateMerAddr(@Body Map<String, Object> params);

    @POST("reqCloudPayProfitNew")
    Observable<CloudPayProfitNewInfo> reqCloudPayProfitNew(@Body Map<String, Object> params);

    @POST("reqCloudHappySendWithdrawals")
    Observable<CloudHappySendWithdrawalsInfo> reqCloudHappySendWithdrawals(@Body Map<String, Object> params);

    @POST("reqCloudCloudCash")
    Observable<CloudCloudCashInfo> reqCloudCloudCash(@Body Map<String, Object> params);

    @POST("reqLoudPayCloudPayProfitDetailNew")
    Observable<CloudPayProfitDetailNewInfo> reqLoudPayCloudPayProfitDetailNew(@Body Map<String, Object> params);

    @POST("reqGetIdCardAuth")
    Observable<GetIdCardAuthRsBean> reqGetIdCardAuth(@Body Map<String, Object> params);

    @POST("reqGetVoiceAuth")
    Observable<GetVoiceAuthRsBean> reqGetVoiceAuth(@Body Map<String, Object> params);

    @POST("reqQueryVoiceAuth")
    Observable<QueryVoiceAuthRsBean> reqQueryVoiceAuth(@Body Map<String, Object> params);

    @POST("reqGetMerInfo")
    Observable<GetMerInfoRsBean> reqGetMerInfo(@Body Map<String, Object> params);

    @POST("reqBusLicenAddMerInfo")
    Observable<BusLicenAddMerInfoRsBean> reqBusLicenAddMerInfo(@Body Map<String, Object> params);

    @POST("reqMerchantGetMerProduct")
    Observable<ServiceInfo> reqMerchantGetMerProduct(@Body Map<String, Object> params);

    @POST("reqMerchantGetRequire")
    Observable<RequireItemInfo> reqMerchantGetRequire(@Body Map<String, Object> params);

    @POST("reqAutoCheckGetAutoMbpChannel")
    Observable<AutoMbpChannelInfo> reqAutoCheckGetAutoMbpChannel(@Body Map<String, Object> params);

    @POST("reqMerchantGetBankAndCnap")
    Observable<BankAndCnapInfo> reqMerchantGetBankAndCnap(@Body Map<String, Object> params);

    @POST("reqGetBankCodeInfo")
    Observable<GetBankCodeInfoRsBean> reqGetBankCodeInfo(@Body Map<String, Object> params);

    @POST("reqMerchantBaseInfoCheck")
    Observable<BaseInfoCheckInfo> reqMerchantBaseInfoCheck(@Body Map<String, Object> params);

    @POST("reqMerchantCheckSettleAccountNo")
    Observable<CheckSettleAccountNoInfo> reqMerchantCheckSettleAccountNo(@Body Map<String, Object> params);

    @POST("reqMerchantCheckMerName")
    Observable<CheckMerchantNameInfo> reqMerchantCheckMerName(@Body Map<String, Object> params);

    /**
     * The address-by-location result is returned raw, so its fields are read by the caller, not by
     * a bean here.
     */
    @POST("reqMerchantGetAddressByLocation")
    Observable<ResponseBody> reqMerchantGetAddressByLocation(@Body Map<String, Object> params);

    @POST("reqMerchantCheckRegistIsExclusion")
    Observable<CheckRegistIsExclusionInfo> reqMerchantCheckRegistIsExclusion(@Body Map<String, Object> params);

    @POST("reqMerchantRegAgeScope")
    Observable<RegAgeScopeInfo> reqMerchantRegAgeScope(@Body Map<String, Object> params);

    @POST("reqIndustryMccGetList")
    Observable<IndustryMccGetListRsBean> reqIndustryMccGetList(@Body Map<String, Object> params);

    @POST("reqMerchantLicenseCheck")
    Observable<MerchantLicenseCheckInfo> reqMerchantLicenseCheck(@Body Map<String, Object> params);

    /**
     * The area list and the risk-area list share ListNposAddressInfo, so both responses have to
     * fit the same shape.
     */
    @POST("reqMerchantAreaList")
    Observable<ListNposAddressInfo> reqMerchantAreaList(@Body Map<String, Object> params);

    @POST("reqMerchantRiskAreaList")
    Observable<ListNposAddressInfo> reqMerchantRiskAreaList(@Body Map<String, Object> params);

    @POST("reqMerchantMerInfoAdd")
    Observable<MerchantMerInfoAddInfo> reqMerchantMerInfoAdd(@Body Map<String, Object> params);

    @POST("reqUpdateMerchant")
    Observable<UpdateMerchantInfo> reqUpdateMerchant(@Body Map<String, Object> params);

    @POST("reqMerchantUpdateMerInfo")
    Observable<MerchantUpdateMerInfo> reqMerchantUpdateMerInfo(@Body Map<String, Object> params);

    @POST("reqMerchantFialMerCombo")
    Observable<FialMerComboInfo> reqMerchantFialMerCombo(@Body Map<String, Object> params);

    @POST("reqMerchantBoundTerminal")
    Observable<BoundTerminalInfo> reqMerchantBoundTerminal(@Body Map<String, Object> params);

    @POST("reqfindBannerList")
    Observable<ListAdverInfoRsBean> reqfindBannerList(@Body Map<String, Object> params);

    @POST("reqMarketShowList")
    Observable<MarketShowListData> reqMarketShowList(@Body Map<String, Object> params);

    /**
     * This list pages with the query names p and limit, unlike the pageNo and pageSize used
     * elsewhere; reqNewlyActiveList(1, 20, map) posts to reqNewlyActiveList?p=1&limit=20.
     * Primitive int values are always sent, even 0.
     */
    @POST("reqNewlyActiveList")
    Observable<ActiveListNewlyRsBean> reqNewlyActiveList(@Query("p") int p, @Query("limit") int limit, @Body Map<String, Object> params);

    @POST("reqQueryOrder")
    Observable<QueryOrderInfo> reqQueryOrder(@Query("purchaseOrderNo") String purchaseOrderNo, @Body Map<String, Object> params);

    /**
     * The goods number travels in the URL here, while reqBuyingGoods below takes all its input
     * from the body map.
     */
    @POST("reqBeforeBuyingGoods")
    Observable<BeforeBuyingGoodsInfo> reqBeforeBuyingGoods(@Query("goodsNo") String goodsNo, @Body Map<String, Object> params);

    @POST("reqBuyingGoods")
    Observable<BuyingGoodsInfo> reqBuyingGoods(@Body Map<String, Object> params);

    @POST("selectPoster")
    Observable<ShowBill> selectPoster(@Body Map<String, Object> params);

    @POST("req_A")
    Observable<A_Info> req_A(@Body Map<String, Object> params);

    /**
     * Query values are added in parameter order, so reqAccountChainList(2, 10, map) posts to
     * reqAccountChainList?pageNo=2&pageSize=10 with the map as the body.
     */
    @POST("reqAccountChainList")
    Observable<AccountChainListRsBean> reqAccountChainList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    @POST("reqTransChainList")
    Observable<TransChainListRsBean> reqTransChainList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    @POST("reqGetTxInfo")
    Observable<GetTxInfoRsBean> reqGetTxInfo(@Body Map<String, Object> params);

    @POST("sendSMSCode")
    Observable<SendSMSCodeInfo> sendSMSCode(@Body Map<String, Object> params);

    /**
     * verifySMSCode and reqSeekLoginPwdFirst both decode into VerifySMSCodeInfo, so a change to
     * that bean affects both.
     */
    @POST("verifySMSCode")
    Observable<VerifySMSCodeInfo> verifySMSCode(@Body Map<String, Object> params);

    @POST("reqSeekLoginPwdFirst")
    Observable<VerifySMSCodeInfo> reqSeekLoginPwdFirst(@Body Map<String, Object> params);

    @POST("reqUserUpdateMobilephone")
    Observable<UserUpdateMobilephoneInfo> reqUserUpdateMobilephone(@Body Map<String, Object> params);

    @POST("reqCouponBonusCount")
    Observable<CouponBonusCountInfo> reqCouponBonusCount(@Body Map<String, Object> params);

    @POST("reqCouponEnterList")
    Observable<CouponEnterListInfo> reqCouponEnterList(@Body Map<String, Object> params);

    @POST("reqMerchantNotice")
    Observable<MerchantNoticeRsBean> reqMerchantNotice(@Body Map<String, Object> params);

    /**
     * reqAddressList decodes into AddressInfo while reqListAddress uses ListAddressInfo; these are
     * two separate endpoints with separate beans.
     */
    @POST("reqAddressList")
    Observable<AddressInfo> reqAddressList(@Body Map<String, Object> params);

    @POST("reqListAddress")
    Observable<ListAddressInfo> reqListAddress(@Body Map<String, Object> params);

    /**
     * The address id is sent as a query value next to the body map, and the result is raw; a null
     * addrId is dropped from the URL by Retrofit, not sent as empty.
     */
    @POST("deleteAddress")
    Observable<ResponseBody> deleteAddress(@Query("addrId") String addrId, @Body Map<String, Object> params);

    @POST("saveAddress")
    Observable<ResponseBody> saveAddress(@Body Map<String, Object> params);

    /**
     * The key goes in the URL and is URL-encoded; a null key leaves the parameter out entirely.
     */
    @POST("queryNoticeDetail")
    Observable<NoticeDetailsRsBean> queryNoticeDetail(@Query("key") String key, @Body Map<String, Object> params);

    /**
     * The notice list and the station-message list below page with pageNo and pageSize in the URL,
     * in that order.
     */
    @POST("queryNoticeList")
    Observable<NoticeListDataRsBean> queryNoticeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    @POST("queryPopupNotices")
    Observable<PopupNoticeListRsBean> queryPopupNotices(@Body Map<String, Object> params);

    @POST("queryScrollNotices")
    Observable<ScrollNoticeListRsBean> queryScrollNotices(@Body Map<String, Object> params);

    @POST("queryStationMessages")
    Observable<StationMessageInfoListRsBean> queryStationMessages(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * The submit result is raw, so the caller reads and closes it.
     */
    @POST("submitNotice")
    Observable<ResponseBody> submitNotice(@Body Map<String, Object> params);

    @POST("countUnreadMsg")
    Observable<CountUnReadMsgRsBean> countUnreadMsg(@Body Map<String, Object> params);

    @POST("reqAllianceLevelList")
    Observable<AllianceLeveListRsBean> reqAllianceLevelList(@Body Map<String, Object> params);

    @POST("reqAppCustomConfig")
    Observable<AppCustomConfigRsBean> reqAppCustomConfig(@Body Map<String, Object> params);

    /**
     * The balance-out list is paged by URL parameters, while reqBalanceType sends its balanceType
     * as a query string that is dropped when null.
     */
    @POST("reqBalanceOutList")
    Observable<BalanceOutListRsBean> reqBalanceOutList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    @POST("reqBalanceType")
    Observable<BalanceTypeRsBean> reqBalanceType(@Query("balanceType") String balanceType, @Body Map<String, Object> params);

    @POST("reqLevelManagement")
    Observable<LevelManagementRsBean> reqLevelManagement(@Body Map<String, Object> params);

    @POST("reqMarketShowConfigTab")
    Observable<SelectMarketShowConfigTabRsBean> reqMarketShowConfigTab(@Body Map<String, Object> params);

    @POST("reqMemberInfoCount")
    Observable<MemberInfoCountDayMonthRsBean> reqMemberInfoCount(@Body Map<String, Object> params);

    @POST("reqMemberInfo")
    Observable<MemberInfoRsBean> reqMemberInfo(@Body Map<String, Object> params);

    /**
     * reqMemberList and reqTeamMemberList share MemberListRsBean and the same pageNo/pageSize
     * paging, so one bean change affects both lists.
     */
    @POST("reqMemberList")
    Observable<MemberListRsBean> reqMemberList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * reqSetLevel returns a raw body, whereas reqUpdateMemberLevel further down decodes into
     * JsonHeader; the two differ in how callers must read the result.
     */
    @POST("reqSetLevel")
    Observable<ResponseBody> reqSetLevel(@Body Map<String, Object> params);

    @POST("reqTeamLeaderList")
    Observable<ShowTeamLeaderListRsBean> reqTeamLeaderList(@Body Map<String, Object> params);

    @POST("reqTeamMemberList")
    Observable<MemberListRsBean> reqTeamMemberList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    /**
     * Both lists page through pageNo and pageSize in the URL.
     */
    @POST("reqWagereward")
    Observable<WagerewardRsBean> reqWagereward(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    @POST("reqWithdrawList")
    Observable<WithdrawllistRsBean> reqWithdrawList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body Map<String, Object> params);

    @POST("reqWechatRealAuthStatus")
    Observable<WechatRealAuthStatusRsBean> reqWechatRealAuthStatus(@Body Map<String, Object> params);

    @POST("reqCreditCardRealName")
    Observable<CreditCardRealNameInfo> reqCreditCardRealName(@Body Map<String, Object> params);

    /**
     * reqForgetPwd and reqUpdatePwd both decode into ForGetPwdInfo.
     */
    @POST("reqForgetPwd")
    Observable<ForGetPwdInfo> reqForgetPwd(@Body Map<String, Object> params);

    @POST("reqUpdatePwd")
    Observable<ForGetPwdInfo> reqUpdatePwd(@Body Map<String, Object> params);

    /**
     * The only GET and the only method that takes no map, so it sends no body. "../" resolves
     * against the base URL as a relative reference: a base ending in front/ drops that segment and
     * gives card/createPicCode?key=…. The fixed isSkip header goes with this call alone. The body
     * is returned raw for the caller to decode.
     */
    @Headers("isSkip: 10086")
    @GET("../card/createPicCode")
    Observable<ResponseBody> createPicCode(@Query("key") String key);

    /**
     * The three pay-password calls all decode into JsonHeader.
     */
    @POST("reqSetPayPwd")
    Observable<JsonHeader> reqSetPayPwd(@Body Map<String, Object> params);

    @POST("reqModifyPayPwd")
    Observable<JsonHeader> reqModifyPayPwd(@Body Map<String, Object> params);

    @POST("reqCheckPayPwd")
    Observable<JsonHeader> reqCheckPayPwd(@Body Map<String, Object> params);

    @POST("reqPersonActiveCountDetail")
    Observable<PersonActiveCountDetailInfo> reqPersonActiveCountDetail(@Body Map<String, Object> params);

    @POST("reqAccountProfitDetail")
    Observable<AccountProfitDetailRsBean> reqAccountProfitDetail(@Body Map<String, Object> params);

    @POST("reqDataHome")
    Observable<DataHomeInfo> reqDataHome(@Body Map<String, Object> params);

    @POST("reqDataRankingList")
    Observable<DataRankingInfo> reqDataRankingList(@Body Map<String, Object> params);

    @POST("reqDataTrend")
    Observable<DataCountTrendInfo> reqDataTrend(@Body Map<String, Object> params);

    @POST("reqMountAchievement")
    Observable<MountAchievementInfo> reqMountAchievement(@Body Map<String, Object> params);

    @POST("reqListCanReplaceBpInfo")
    Observable<ListCanReplaceBpInfoRsBean> reqListCanReplaceBpInfo(@Body Map<String, Object> params);

    /**
     * The active and all-terminal personal lists use different beans, so their responses are not
     * interchangeable.
     */
    @POST("reqTerminalListPersonActive")
    Observable<TerminalListPersonalActiveRsBean> reqTerminalListPersonActive(@Body Map<String, Object> params);

    @POST("reqTerminalListPersonAll")
    Observable<TerminalListPersonalAllRsBean> reqTerminalListPersonAll(@Body Map<String, Object> params);

    @POST("reqHardwareTypeList")
    Observable<ComHardwareTypeListRsBean> reqHardwareTypeList(@Body Map<String, Object> params);

    @POST("reqReplaceBusinessProduct")
    Observable<JsonHeader> reqReplaceBusinessProduct(@Body Map<String, Object> params);

    /**
     * The pre-check before a change decodes into its own bean, while reqChangeActive further down
     * returns only JsonHeader.
     */
    @POST("reqBeforeChangeActive")
    Observable<BeforeTerminalChangeActiveRsBean> reqBeforeChangeActive(@Body Map<String, Object> params);

    /**
     * The single-order detail uses PurchaseOrdeDetailsInfo, while the team detail call further
     * down reuses the team list bean TeamPurchaseOrdeInfo.
     */
    @POST("reqPurchaseOrderDetail")
    Observable<PurchaseOrdeDetailsInfo> reqPurchaseOrderDetail(@Body Map<String, Object> params);

    @POST("reqBindTerminalNum")
    Observable<BindTerminalNumRsBean> reqBindTerminalNum(@Body Map<String, Object> params);

    @POST("reqShowTerminalNum")
    Observable<ShowTerminalNumRsBean> reqShowTerminalNum(@Body Map<String, Object> params);

    /**
     * GoodsDetailsInfo nests the help-center entry type that HelpCenterAdapter displays.
     */
    @POST("reqGoodsDetails")
    Observable<GoodsDetailsInfo> reqGoodsDetails(@Body Map<String, Object> params);

    @POST("reqGoodsList")
    Observable<BaseGoodsInfo> reqGoodsList(@Body Map<String, Object> params);

    @POST("reqListBuyingType")
    Observable<ListBuyingTypeRsBean> reqListBuyingType(@Body Map<String, Object> params);

    @POST("reqTranslateParam")
    Observable<GetTranslateParamInfo> reqTranslateParam(@Body Map<String, Object> params);

    @POST("reqIntegralRecDetail")
    Observable<GetIntegralRecDetailRsBean> reqIntegralRecDetail(@Body Map<String, Object> params);

    /**
     * reqGetMyIntegral decodes into JsonHeader only, while the record, detail and transfer calls
     * around it each have their own bean.
     */
    @POST("reqGetMyIntegral")
    Observable<JsonHeader> reqGetMyIntegral(@Body Map<String, Object> params);

    @POST("reqListIntegralRecord")
    Observable<ListIntegralRecordRsBean> reqListIntegralRecord(@Body Map<String, Object> params);

    @POST("reqListTransferIntegral")
    Observable<ListTransferIntegralRsBean> reqListTransferIntegral(@Body Map<String, Object> params);

    @POST("reqListTransferToUserInfo")
    Observable<ListTransferToUserInfoRsBean> reqListTransferToUserInfo(@Body Map<String, Object> params);

    /**
     * The LimTime and LimitedTime calls are separate paths with separate beans,
     * LimtimerewardlistRsBean and LimitedTimeRewardListRsBean for the lists, so check which pair a
     * screen uses before changing one.
     */
    @POST("reqLimTimeRewardInfo")
    Observable<LimTimeRewardInfoRsBean> reqLimTimeRewardInfo(@Body Map<String, Object> params);

    @POST("reqLimTimeRewardList")
    Observable<LimtimerewardlistRsBean> reqLimTimeRewardList(@Body Map<String, Object> params);

    @POST("reqLimitedTimeRewardDetail")
    Observable<LimitedTimeRewardDetailRsBean> reqLimitedTimeRewardDetail(@Body Map<String, Object> params);

    @POST("reqLimitedTimeRewardList")
    Observable<LimitedTimeRewardListRsBean> reqLimitedTimeRewardList(@Body Map<String, Object> params);

    @POST("reqCancelPurchaseOrder")
    Observable<JsonHeader> reqCancelPurchaseOrder(@Body Map<String, Object> params);

    /**
     * Shares TeamPurchaseOrdeInfo with reqTeamListPurchaseOrder; that bean's DataBean is the row
     * type TeamPurchaseOrderAdapter binds.
     */
    @POST("reqTeamPurchaseOrderDetail")
    Observable<TeamPurchaseOrdeInfo> reqTeamPurchaseOrderDetail(@Body Map<String, Object> params);

    /**
     * reqListPurchaseOrder and reqDirectProcurementOrder both decode into PurchaseOrdeInfo.
     */
    @POST("reqListPurchaseOrder")
    Observable<PurchaseOrdeInfo> reqListPurchaseOrder(@Body Map<String, Object> params);

    @POST("reqConfirmReceipt")
    Observable<JsonHeader> reqConfirmReceipt(@Body Map<String, Object> params);

    @POST("reqTeamListPurchaseOrder")
    Observable<TeamPurchaseOrdeInfo> reqTeamListPurchaseOrder(@Body Map<String, Object> params);

    /**
     * Balance and integral payment both return only JsonHeader.
     */
    @POST("reqBalancePayOrder")
    Observable<JsonHeader> reqBalancePayOrder(@Body Map<String, Object> params);

    @POST("reqIntegralPayOrder")
    Observable<JsonHeader> reqIntegralPayOrder(@Body Map<String, Object> params);

    @POST("reqPersonStandardCountDetail")
    Observable<PersonStandardCountDetailInfo> reqPersonStandardCountDetail(@Body Map<String, Object> params);

    @POST("reqTerminalListPersonTeamAll")
    Observable<TerminalListPersonTeamAllRsBean> reqTerminalListPersonTeamAll(@Body Map<String, Object> params);

    @POST("reqChangeActive")
    Observable<JsonHeader> reqChangeActive(@Body Map<String, Object> params);

    @POST("reqTerminalListPersonStandardEnd")
    Observable<TerminalListPersonStandardEndRsBean> reqTerminalListPersonStandardEnd(@Body Map<String, Object> params);

    @POST("reqTerminalListPersonStandarding")
    Observable<TerminalListPersonalStandingRsBean> reqTerminalListPersonStandarding(@Body Map<String, Object> params);

    @POST("reqTerminalList")
    Observable<TerminalListRsBean> reqTerminalList(@Body Map<String, Object> params);

    /**
     * Decodes into TerminalListByChangeDataRsBean, not a bean named after this call.
     */
    @POST("reqTransferTerminalList")
    Observable<TerminalListByChangeDataRsBean> reqTransferTerminalList(@Body Map<String, Object> params);

    @POST("reqTerminalDetail")
    Observable<ShowTerminalDetailRsBean> reqTerminalDetail(@Body Map<String, Object> params);

    @POST("reqTerminalDetailDayMonth")
    Observable<TerminalDetailDayMonthRsBean> reqTerminalDetailDayMonth(@Body Map<String, Object> params);

    @POST("reqTransListDayMonthData")
    Observable<TransListDayMonthRsBean> reqTransListDayMonthData(@Body Map<String, Object> params);

    @POST("reqTradeTypeList")
    Observable<TradeTypeListRsBean> reqTradeTypeList(@Body Map<String, Object> params);

    @POST("reqTransList")
    Observable<TransListRsBean> reqTransList(@Body Map<String, Object> params);

    @POST("reqTreeTransList")
    Observable<TreeTransListRsBean> reqTreeTransList(@Body Map<String, Object> params);

    /**
     * The New check and the older check below use different beans; reqCheckDeliver reuses the
     * older CheckTerCanTransferRsBean.
     */
    @POST("reqCheckTerCanTransferNew")
    Observable<CheckTerCanTransferNewRsBean> reqCheckTerCanTransferNew(@Body Map<String, Object> params);

    @POST("reqListTerminalChangeRateLog")
    Observable<ListTerminalChangeRateLogRsBean> reqListTerminalChangeRateLog(@Body Map<String, Object> params);

    @POST("reqListTerminalChangeActivesLog")
    Observable<ListTerminalChangeActivesLogRsBean> reqListTerminalChangeActivesLog(@Body Map<String, Object> params);

    @POST("reqCheckTerCanTransfer")
    Observable<CheckTerCanTransferRsBean> reqCheckTerCanTransfer(@Body Map<String, Object> params);

    /**
     * The transfer submit returns only JsonHeader.
     */
    @POST("reqSubmitTransfer")
    Observable<JsonHeader> reqSubmitTransfer(@Body Map<String, Object> params);

    @POST("reqListTransferTerminalUserInfo")
    Observable<ListTransferTerminalUserInfoRsBean> reqListTransferTerminalUserInfo(@Body Map<String, Object> params);

    @POST("reqListTransferRecord")
    Observable<TransferRecordRsBean> reqListTransferRecord(@Body Map<String, Object> params);

    @POST("reqCurrentMonthIncome")
    Observable<CurrentmonthincomeRsBean> reqCurrentMonthIncome(@Body Map<String, Object> params);

    @POST("reqExtendRewardList")
    Observable<ExtendRewardListRsBean> reqExtendRewardList(@Body Map<String, Object> params);

    @POST("reqInvitePerformance")
    Observable<InvitePerformanceRsBean> reqInvitePerformance(@Body Map<String, Object> params);

    @POST("reqModelDescList")
    Observable<ModelDescListRsBean> reqModelDescList(@Body Map<String, Object> params);

    @POST("reqWageRewardInfo")
    Observable<WageRewardInfoRsBean> reqWageRewardInfo(@Body Map<String, Object> params);

    @POST("reqHisReward")
    Observable<HisRewardRsBean> reqHisReward(@Body Map<String, Object> params);

    @POST("reqNoticeList")
    Observable<NoticeListRsBean> reqNoticeList(@Body Map<String, Object> params);

    @POST("reqProfitDetails")
    Observable<ProfitDetailsDataRsBean> reqProfitDetails(@Body Map<String, Object> params);

    @POST("reqProfitTypeList")
    Observable<ProfitTypeListRsBean> reqProfitTypeList(@Body Map<String, Object> params);

    @POST("reqCashWithdrawal")
    Observable<CashWithDrawalRsBean> reqCashWithdrawal(@Body Map<String, Object> params);

    @POST("reqHisMarketShowList")
    Observable<HisMarketShowListRsBean> reqHisMarketShowList(@Body Map<String, Object> params);

    @POST("reqDirectProcurementOrder")
    Observable<PurchaseOrdeInfo> reqDirectProcurementOrder(@Body Map<String, Object> params);

    /**
     * PersonActiveCountInfo holds the Data.Children rows that ExpandableChildAdapter shows; the
     * team count below uses the separate PersonActiveCountTeamInfo.
     */
    @POST("reqPersonActiveCount")
    Observable<PersonActiveCountInfo> reqPersonActiveCount(@Body Map<String, Object> params);

    @POST("reqTeamActiveCount")
    Observable<PersonActiveCountTeamInfo> reqTeamActiveCount(@Body Map<String, Object> params);

    @POST("reqUserLevelData")
    Observable<UserleveldataRsBean> reqUserLevelData(@Body Map<String, Object> params);

    @POST("reqMyInviter")
    Observable<MyInviterRsBean> reqMyInviter(@Body Map<String, Object> params);

    @POST("reqVipLevel")
    Observable<ViplevelRsBean> reqVipLevel(@Body Map<String, Object> params);

    /**
     * Personal and team standard counts have separate beans, PersonStandardCountInfo and
     * PersonStandardCountTeamInfo.
     */
    @POST("reqPersonStandardCount")
    Observable<PersonStandardCountInfo> reqPersonStandardCount(@Body Map<String, Object> params);

    @POST("reqTeamStandardCount")
    Observable<PersonStandardCountTeamInfo> reqTeamStandardCount(@Body Map<String, Object> params);

    /**
     * Personal and team transaction counts share PersonTransCountInfo.
     */
    @POST("reqPersonTransCount")
    Observable<PersonTransCountInfo> reqPersonTransCount(@Body Map<String, Object> params);

    @POST("reqTeamTransCount")
    Observable<PersonTransCountInfo> reqTeamTransCount(@Body Map<String, Object> params);

    @POST("reqActiveRewardInfo")
    Observable<ActiverewardinfoRsBean> reqActiveRewardInfo(@Body Map<String, Object> params);

    @POST("reqStandardRewardInfo")
    Observable<StandardRewardInfoRsBean> reqStandardRewardInfo(@Body Map<String, Object> params);

    @POST("reqUnstandardReduceInfo")
    Observable<UnstandardRecudeInfoRsBean> reqUnstandardReduceInfo(@Body Map<String, Object> params);

    @POST("reqMyProfitCountList")
    Observable<MyProfitCountInfo> reqMyProfitCountList(@Body Map<String, Object> params);

    @POST("reqMyProfitDetails")
    Observable<MyProfitDetailsInfo> reqMyProfitDetails(@Body Map<String, Object> params);

    @POST("reqMyProfitTypeList")
    Observable<MyProfitTypeListInfo> reqMyProfitTypeList(@Body Map<String, Object> params);

    /**
     * reqNewMyAccount and reqMyAccount are separate endpoints with separate beans,
     * NewMyAccountRsBean and MyAccountRsBean.
     */
    @POST("reqNewMyAccount")
    Observable<NewMyAccountRsBean> reqNewMyAccount(@Body Map<String, Object> params);

    @POST("reqMyAccount")
    Observable<MyAccountRsBean> reqMyAccount(@Body Map<String, Object> params);

    /**
     * Bank list, settle-card list and sub-bank list decode into BankInfo, BankCardInfo and
     * SubBankInfo respectively.
     */
    @POST("reqBankList")
    Observable<BankInfo> reqBankList(@Body Map<String, Object> params);

    @POST("reqSettleCardList")
    Observable<BankCardInfo> reqSettleCardList(@Body Map<String, Object> params);

    /**
     * Both level updates return only JsonHeader.
     */
    @POST("updateTeamLowestLevel")
    Observable<JsonHeader> updateTeamLowestLevel(@Body Map<String, Object> params);

    @POST("reqUpdateMemberLevel")
    Observable<JsonHeader> reqUpdateMemberLevel(@Body Map<String, Object> params);

    @POST("reqAuthBindCard")
    Observable<JsonHeader> reqAuthBindCard(@Body Map<String, Object> params);

    @POST("reqSubBankList")
    Observable<SubBankInfo> reqSubBankList(@Body Map<String, Object> params);

    @POST("reqBindNewSettleCard")
    Observable<JsonHeader> reqBindNewSettleCard(@Body Map<String, Object> params);

    @POST("reqAppCustomConfigDesc")
    Observable<AppCustomConfigDescRsBean> reqAppCustomConfigDesc(@Body Map<String, Object> params);

    @POST("reqTodayPerformance")
    Observable<TodayPerformanceRsBean> reqTodayPerformance(@Body Map<String, Object> params);

    @POST("reqTotalPerformance")
    Observable<TotalPerformanceRsBean> reqTotalPerformance(@Body Map<String, Object> params);

    @POST("reqVipPopupShown")
    Observable<JsonHeader> reqVipPopupShown(@Body Map<String, Object> params);

    /**
     * Shares CheckTerCanTransferRsBean with reqCheckTerCanTransfer, so that bean has to fit both
     * responses.
     */
    @POST("reqCheckDeliver")
    Observable<CheckTerCanTransferRsBean> reqCheckDeliver(@Body Map<String, Object> params);

    /**
     * The deliver action returns only JsonHeader.
     */
    @POST("reqDeliverGoods")
    Observable<JsonHeader> reqDeliverGoods(@Body Map<String, Object> params);

    /**
     * Same multipart rules as the other uploads: a null file list is skipped and a null map
     * throws.
     */
    @Multipart
    @POST("reqUploadHeadImg")
    Observable<UploadImgInfo> reqUploadHeadImg(@Part List<MultipartBody.Part> files, @PartMap Map<String, RequestBody> params);
}
