/*
 * Declares, inside one outer interface, a large set of small request, action and callback
 * contracts for a merchant app. They cover onboarding, notices, marketing, transactions, teams,
 * terminals and their transfer, points, members, profit, purchase orders, addresses, settlement
 * cards and login. Most contracts have one void method that takes a Map<String, Object> of request
 * parameters, and paged variants add two leading int arguments. Every method returns void, so an
 * implementer must deliver any outcome some other way, such as through a view or callback object
 * passed in. The types share no state and, apart from the few with several methods, name no call
 * order.
 */
package com.albeza.albeza_v2.api2;

import androidx.annotation.NonNull;
import com.albeza.albeza_v2.i.address.AddressQueryView;
import com.albeza.albeza_v2.api2.integral.IntegralListView;
import com.albeza.albeza_v2.address.NposAddressListCallback;
import com.albeza.albeza_v2.api2.poster.PosterListView;
import com.albeza.albeza_v2.util.AddressPicker.CityResultCallback;
import java.util.List;
import java.util.Map;

/**
 * Declares no methods of its own. Each nested interface is implicitly public and static, so a
 * class implements only the pieces it needs, such as MerchantApi.BannerRequest, and one class may
 * implement several at once.
 */
public interface MerchantApi {

    /**
     * Parameters travel as a loosely typed map, so the compiler checks neither key names nor value
     * types. A misspelt key or a wrong value type only shows when the implementer reads the map.
     * Like most interfaces here it has one abstract method, so it can be given as a lambda such as
     * params -> { ... }.
     */
    interface WechatRealAuthStatusRequest { void reqWechatRealAuthStatus(Map<String, Object> params);
    }

    interface BankCodeInfoRequest { void reqGetBankCodeInfo(Map<String, Object> params);
    }

    interface BusLicenseAddMerRequest { void reqBusLicenAddMerInfo(Map<String, Object> params);
    }

    interface MerInfoRequest { void reqGetMerInfo(Map<String, Object> params);
    }

    interface RealNameAuthRequest {
        void reqRealNameAuth(Map<String, Object> params);
    }

    interface IdCardAuthRequest { void reqGetIdCardAuth(Map<String, Object> params);
    }

    interface VoiceAuthQueryRequest { void reqQueryVoiceAuth(Map<String, Object> params);
    }

    interface VoiceAuthRequest { void reqGetVoiceAuth(Map<String, Object> params);
    }

    interface ClickMenuRequest { void reqClickMenu(Map<String, Object> params);
    }

    interface UserCenterRequest { void reqUserCenter(Map<String, Object> params);
    }

    interface MergeEntryRequest {
        /**
         * The merge-settlement group from here down to MergeDetailsRequest follows one pattern:
         * each interface has its own single method, so a screen implementing several must write
         * each method separately even though all take the same map.
         */
        void reqMergeEntry(Map<String, Object> params);
    }

    interface MerMergeInfoRequest {
        void reqGetMerMergeInfo(Map<String, Object> params);
    }

    interface MergeSettleStatusRequest {
        void reqMergeSettleStatus(Map<String, Object> params);
    }

    interface MerMergeSwitchRequest {
        void reqUpdateMerMergeSwitch(Map<String, Object> params);
    }

    interface MergeSettleWithdrawRequest {
        void reqMergeSettleWithdraw(Map<String, Object> params);
    }

    interface MergeDetailsRequest {
        void reqGetMergeDetails(Map<String, Object> params);
    }

    interface FeedbackListRequest {
        void reqFeedbackList(Map<String, Object> params);
    }

    interface FeedbackSubmitRequest { void submitFeedback(Map<String, Object> params);
    }

    interface FeedbackProblemTypeRequest { void reqQueryFeedbackProblemType(Map<String, Object> params);
    }

    interface MerchantBoundTerminalRequest { void reqMerchantBoundTerminal(Map<String, Object> params);
    }

    interface MerchantStatusRequest { void reqMerchantGetMerStatus(Map<String, Object> params);
    }

    interface MerchantUpdateInfoRequest { void reqMerchantUpdateMerInfo(Map<String, Object> params);
    }

    interface MerchantFixedComboRequest { void reqMerchantFialMerCombo(Map<String, Object> params);
    }

    interface MerchantProductRequest {
        void reqMerchantGetProduct(Map<String, Object> params);
    }

    interface MerchantRegisterRequest {
        /**
         * Registration is submitted as one map, so whatever field set the server expects is
         * assembled by the caller. Nothing in the signature checks that required entries are
         * present before the call.
         */
        void submitRegister(Map<String, Object> params);
    }

    interface MerchantUpdateRequest {
        void reqUpdateMerchant(Map<String, Object> params);
    }

    interface MerchantAgeScopeRequest { void reqMerchantRegAgeScope(Map<String, Object> params);
    }

    interface MerchantNameCheckRequest { void reqMerchantCheckMerName(Map<String, Object> params);
    }

    interface MerchantStatusCheckRequest { void checkStatus(Map<String, Object> params);
    }

    interface SettleAccountNoCheckRequest { void reqMerchantCheckSettleAccountNo(Map<String, Object> params);
    }

    interface AddressByLocationRequest { void reqMerchantGetAddressByLocation(Map<String, Object> params);
    }

    interface RegistExclusionCheckRequest { void reqMerchantCheckRegistIsExclusion(Map<String, Object> params);
    }

    interface BankAndCnapRequest { void reqMerchantGetBankAndCnap(Map<String, Object> params);
    }

    /**
     * Takes two callback objects instead of a parameter map. NposAddressQueryCallback below has
     * the same parameter list but a different method name, so a class implementing both still
     * needs two methods.
     */
    interface GetNPOSAddressListCallback {
        void getMerchantNPOSAddressByCityList(NposAddressListCallback nposAddressListCallback, CityResultCallback baseDataCallback);
    }

    interface NposAddressQueryCallback {
        void queryMerchantNPOSAddress(NposAddressListCallback nposAddressListCallback, CityResultCallback baseDataCallback);
    }

    interface AutoMbpChannelRequest { void reqAutoCheckGetAutoMbpChannel(Map<String, Object> params);
    }

    /**
     * The file paths arrive as a list next to the map. Nothing in the type stops an empty or null
     * list, so an upload implementer decides what such a call does.
     */
    interface SmallSignUploadRequest { void reqUploadSmallSign(List<String> filePaths, Map<String, Object> params);
    }

    interface ImageOcrUploadRequest { void reqUploadImageOcr(List<String> filePaths, Map<String, Object> params);
    }

    interface MerchantRequireRequest {
        void reqMerchantGetRequire(Map<String, Object> params);
    }

    interface MerchantProductListRequest { void reqMerchantGetMerProduct(Map<String, Object> params);
    }

    interface MerchantInfoSubmitRequest {
        void submitMerchantInfo(Map<String, Object> params);
    }

    interface NoticeUnreadRequest {
        /**
         * Takes no arguments, so whatever scope the unread query needs must already be held by the
         * implementer. The same holds for the no-argument actions further down.
         */
        void reqNoticeUnread();
    }

    interface NoticeReadAllRequest {
        void reqNoticeReadAll();
    }

    /**
     * The page and limit ints are plain primitives with no range check, and the implementer
     * decides the paging base. Under 1-based paging, page 2 with limit 20 addresses items 21 to
     * 40. Under 0-based paging the same call addresses items 41 to 60.
     */
    interface NoticePageRequest {
        void reqNoticePage(int page, int limit, Map<String, Object> params);
    }

    interface NoticeDetailRequest {
        /**
         * The record id is a separate String argument rather than a map entry, so a detail call
         * carries the id even when the map is empty.
         */
        void reqNoticeDetail(String id, Map<String, Object> params);
    }

    /**
     * Its method has exactly the same signature as NoticeRequest.reqNoticeListData further down. A
     * class implementing both interfaces therefore satisfies them with one method.
     */
    interface NoticeListRequest { void reqNoticeListData(int page, int limit, Map<String, Object> params);
    }

    interface BannerRequest {
        void reqBanner(Map<String, Object> params);
    }

    interface MarketTypeRequest {
        void reqMarketType(Map<String, Object> params);
    }

    interface MarketConfigRequest {
        void reqMarketConfig(Map<String, Object> params);
    }

    interface HomeDataAction {
        /**
         * HomeDataAction, HomeMenuAction and HomeNoticeAction each declare one no-argument method.
         * A screen implementing all three has three independent entry points, and no order among
         * them is set here.
         */
        void loadHomeData();
    }

    interface HomeMenuAction {
        void loadHomeMenu();
    }

    interface HomeNoticeAction {
        void loadHomeNotice();
    }

    // 商户营销
    interface MarketShowListRequest { void reqMarketShowList(Map<String, Object> params);
    }

    interface MarketDetailRequest {
        void reqMarketDetail(Map<String, Object> params);
    }

    interface MarketPageRequest {
        void reqMarketPage(int page, int limit, Map<String, Object> params);
    }

    interface MarketRefreshAction {
        void refreshMarket();
    }

    interface TransListRequest {
        /**
         * The transaction list, detail and day/month requests all share the page, limit, map
         * shape. Only the method name tells them apart, so a lambda written for one compiles for
         * the others.
         */
        void reqTransList(int page, int limit, Map<String, Object> params);
    }

    interface TransListDetailRequest {
        void reqTransListDetail(int page, int limit, Map<String, Object> params);
    }

    interface TransListDayMonthRequest {
        void reqTransListDayMonthData(int page, int limit, Map<String, Object> params);
    }

    interface TransSummaryAction {
        void loadTransSummary();
    }

    interface TeamInfoRequest {
        void reqTeamInfo(Map<String, Object> params);
    }

    interface TeamSummaryAction {
        void loadTeamSummary();
    }

    interface TeamNewMemberListRequest { void reqTeamNewMemberListData(int page, int limit, Map<String, Object> params);
    }

    interface TeamMemberPageRequest {
        void reqTeamMemberPage(int page, int limit, Map<String, Object> params);
    }

    interface TeamMemberDetailRequest {
        void reqTeamMemberDetail(Map<String, Object> params);
    }

    interface TeamMemberSettingRequest {
        void reqTeamMemberSetting(Map<String, Object> params);
    }

    interface TerminalSummaryAction {
        void loadTerminalSummary();
    }

    interface TerminalDetailRequest {
        /**
         * Like the transfer detail, confirm and cancel requests below, it takes the id separately
         * from the map. The ids are untyped Strings, so a terminal id and a transfer id are
         * interchangeable to the compiler.
         */
        void reqTerminalDetail(String id, Map<String, Object> params);
    }

    interface TerminalListRequest {
        void reqTerminalList(int page, int limit, Map<String, Object> params);
    }

    interface TerminalStandardEndRequest {
        void reqTerminalListPersonStandardEnd(int page, int limit, Map<String, Object> params);
    }

    interface TerminalStandardingRequest {
        void reqTerminalListPersonStandarding(int page, int limit, Map<String, Object> params);
    }

    interface TerminalActiveRequest {
        void reqTerminalListPersonActive(int page, int limit, Map<String, Object> params);
    }

    interface TerminalAllRequest {
        void reqTerminalListPersonAll(int page, int limit, Map<String, Object> params);
    }

    interface TerminalTeamListRequest {
        void reqTerminalTeamList(int page, int limit, Map<String, Object> params);
    }

    interface TerminalSearchCallback {
        /**
         * The search value is a bare String with no null or empty constraint in the signature.
         */
        void searchTerminal(String value);
    }

    interface TerminalBindRequest {
        void reqTerminalBind(Map<String, Object> params);
    }

    interface TerminalStatusRequest {
        /**
         * Has two abstract methods, so unlike its neighbours it cannot be written as a lambda. The
         * interface sets no order between the status query and the status update.
         */
        void reqTerminalStatus(Map<String, Object> params);

        void reqTerminalStatusUpdate(Map<String, Object> params);
    }

    interface TerminalRecycleRequest {
        void reqTerminalRecycle(Map<String, Object> params);
    }

    interface TransferDetailRequest {
        void reqTransferDetail(String id, Map<String, Object> params);
    }

    interface TransferRecordRequest {
        void reqTransferRecord(int page, int limit, Map<String, Object> params);
    }

    interface TransferConfirmRequest {
        void reqTransferConfirm(String id, Map<String, Object> params);
    }

    interface TransferCancelRequest {
        void reqTransferCancel(String id, Map<String, Object> params);
    }

    interface TransferListRequest {
        void reqTransferList(int page, int limit, Map<String, Object> params);
    }

    interface TransferInRecordRequest {
        void reqTransferInRecord(int page, int limit, Map<String, Object> params);
    }

    interface TransferOutRecordRequest {
        void reqTransferOutRecord(int page, int limit, Map<String, Object> params);
    }

    interface TransferTerminalListRequest {
        void reqTransferTerminalList(int page, int limit, Map<String, Object> params);
    }

    interface TransferSelectListRequest {
        void reqTransferSelectList(int page, int limit, Map<String, Object> params);
    }

    interface TerminalChangeActiveRequest {
        void reqTerminalChangeActive(Map<String, Object> params);
    }

    interface TransferRequest {
        void requestTransfer(Map<String, Object> params);
    }

    // 划拨
    interface TransferUserInfoRequest {
        /**
         * The second int is named pageIndex here, where most paged requests use limit. Both ints
         * share one type and are matched by position, so passing them in swapped order compiles
         * without warning.
         */
        void reqListTransferTerminalUserInfo(int page, int pageIndex, Map<String, Object> params);
    }

    interface TransferCheckRequest {
        void reqTransferCheck(Map<String, Object> params);
    }

    interface TransferHistoryRequest {
        void reqTransferHistory(int page, int limit, Map<String, Object> params);
    }

    interface TransferResetAction {
        void resetTransfer();
    }

    interface TransChainListRequest {
        void reqTransChainList(int page, int limit, Map<String, Object> params);
    }

    interface AccountChainListRequest {
        void reqAccountChainList(int page, int limit, Map<String, Object> params);
    }

    interface IntegralGoodsRequest {
        void reqIntegralGoods(Map<String, Object> params);
    }

    interface IntegralRefreshAction {
        void refreshIntegral();
    }

    //积分商城页面(积分支付订单)
    interface IntegralPayOrderRequest {
        void reqIntegralPayOrder(Map<String, Object> params);
    }

    interface IntegralOrderListRequest {
        void reqIntegralOrderList(int page, int limit, Map<String, Object> params);
    }

    interface IntegralTypeListRequest {
        /**
         * The type String comes before the paging arguments, and the signature does not restrict
         * it to any fixed set of values.
         */
        void reqIntegralTypeList(String type, int page, int limit, Map<String, Object> params);
    }

    interface IntegralOrderDetailRequest {
        void reqIntegralOrderDetail(Map<String, Object> params);
    }

    interface IntegralOrderCancelCallback {
        /**
         * Order actions here and in the purchase-order callbacks are keyed by one order-number
         * String. A null or empty number is not excluded by the type.
         */
        void cancelIntegralOrder(String orderNo);
    }

    interface IntegralDetailListRequest {
        void reqIntegralDetailList(int page, int limit, Map<String, Object> params);
    }

    //积分商城页面(积分余额)
    interface MyIntegralRequest {
        void reqGetMyIntegral(Map<String, Object> params);
    }

    interface IntegralExchangeRequest {
        void reqIntegralExchange(Map<String, Object> params);
    }

    interface IntegralConfirmRequest {
        void reqIntegralConfirm(Map<String, Object> params);
    }

    interface IntegralReceiveRequest {
        void reqIntegralReceive(Map<String, Object> params);
    }

    interface IntegralAddressRequest {
        void reqIntegralAddress(Map<String, Object> params);
    }

    interface IntegralListCallback {
        /**
         * Receives the IntegralListView with every call rather than holding one, so one
         * implementer can serve different views. It takes type, page and limit in the same order
         * as IntegralTypeListRequest, but no parameter map.
         */
        void loadIntegralList(IntegralListView view, String type, int page, int limit);
    }

    interface IntegralRecordRequest {
        void reqIntegralRecord(int page, int limit, Map<String, Object> params);
    }

    interface IntegralRuleAction {
        void loadIntegralRule();
    }

    interface IntegralSignRequest {
        void reqIntegralSign(Map<String, Object> params);
    }

    interface IntegralShareCallback {
        void shareIntegral(String value);
    }

    interface NoticeRequest { void reqNoticeListData(int page, int limit, Map<String, Object> params);
    }

    interface NoticeClearAction {
        void clearNotice();
    }

    interface ModelDescListRequest { void reqModelDescListData(int page, int limit, Map<String, Object> params);
    }

    interface PageCallback {
        /**
         * Paging with no parameter map, so pageNo and pageSize are the whole request. Any filter
         * has to be known to the implementer already.
         */
        void loadBalanceOutList(int pageNo, int pageSize);
    }

    interface MemberLevelListRequest {
        void reqMemberLevelList(int page, int limit, Map<String, Object> params);
    }

    interface MemberUpgradeListRequest {
        void reqMemberUpgradeList(int page, int limit, Map<String, Object> params);
    }

    interface UpdateMemberLevelRequest { void reqUpdateMemberLevelData(Map<String, Object> params);
    }

    interface SetLevelRequest { void reqSetLevelData(Map<String, Object> params);
    }

    interface MemberLevelDetailRequest {
        void reqMemberLevelDetail(Map<String, Object> params);
    }

    interface MemberLevelRuleRequest {
        void reqMemberLevelRule(Map<String, Object> params);
    }

    interface MemberInfoRequest {
        void reqMemberInfo(Map<String, Object> params);
    }

    interface MemberRefreshAction {
        void refreshMember();
    }

    interface MemberListRequest { void reqMemberListData(int page, int limit, Map<String, Object> params);
    }

    interface MemberSummaryAction {
        void loadMemberSummary();
    }

    interface MemberPageRequest {
        void reqMemberPage(int page, int limit, Map<String, Object> params);
    }

    interface MemberCountCallback {
        /**
         * Count comes before total, and both are int, so reversing them compiles. Reporting 3
         * members out of 10 is onMemberCount(3, 10).
         */
        void onMemberCount(int count, int total);
    }

    interface SizeCallback {
        /**
         * Current size comes first and expected size second. A page that loaded 5 of an expected
         * 20 items reports onSize(5, 20).
         */
        void onSize(int currentSize, int expectedSize);
    }

    interface DataReadyAction {
        /**
         * Shaped like Runnable but a distinct type, so an existing Runnable r has to be adapted
         * with r::run. The same applies to ReloadDataAction, StartAction and the other no-argument
         * actions.
         */
        void onReady();
    }

    interface ReloadDataAction {
        void reloadData();
    }

    interface InputCallback {
        void onInput(String value);
    }

    interface CompleteAction {
        void loadAppCustomConfig();
    }

    interface InviteRecordRequest {
        void reqInviteRecord(int page, int limit, Map<String, Object> params);
    }

    interface InviteRegistNumRequest { void reqInvitePerformanceData(Map<String, Object> params);
    }

    // 团队管理
    interface TeamCountListRequest { void reqTeamCountListData(int page, int limit, Map<String, Object> params);
    }

    interface TabSelectCallback {
        /**
         * Declares one method per tab, each receiving the position. With three abstract methods it
         * cannot be a lambda, so an implementing class must define all three even if only one tab
         * matters.
         */
        void onTabA(int position);

        void onTabB(int position);

        void onTabC(int position);
    }

    interface TeamDetailListRequest {
        void reqTeamDetailList(int page, int limit, Map<String, Object> params);
    }

    interface TeamDetailRequest {
        void reqTeamDetail(Map<String, Object> params);
    }

    interface TeamPerformanceListRequest {
        void reqTeamPerformanceList(int page, int limit, Map<String, Object> params);
    }

    interface TeamPerformanceRequest {
        void reqTeamPerformance(Map<String, Object> params);
    }

    interface StepRequest {
        /**
         * Declares three steps in one interface. Nothing here makes stepTwo follow stepOne, and
         * each step receives its own map, so any data carried between steps must be kept by the
         * implementer.
         */
        void stepOne(Map<String, Object> params);
        void stepTwo(Map<String, Object> params);
        void stepThree(Map<String, Object> params);
    }

    interface PerformanceListRequest {
        void reqPerformanceList(int page, int limit, Map<String, Object> params);
    }

    /**
     * Five abstract methods with no order enforced by the interface. It is not usable as a lambda,
     * and any sequence among prepare, loadBanners, cleanup and refresh is up to the caller.
     */
    interface IndexLoadAction {
        void prepare();
        void loadBanners();
        void cleanup();
        void reqLoadIndexData();
        void refresh();
    }

    interface LicenseCheckRequest { void reqMerchantLicenseCheck(Map<String, Object> params);
    }

    interface CloudTransRequest {
        void reqCloudTrans(Map<String, Object> params);
    }

    interface CloudCashRequest {
        void reqCloudCloudCash(Map<String, Object> params);
    }

    interface CloudHappySendWithdrawalsRequest {
        void reqCloudHappySendWithdrawals(Map<String, Object> params);
    }

    interface CloudPayProfitRequest {
        void reqCloudPayProfitNew(Map<String, Object> params);
    }

    interface CouponEnterListRequest { void reqCouponEnterList(Map<String, Object> params);
    }

    interface CouponBonusCountRequest { void reqCouponBonusCount(Map<String, Object> params);
    }

    interface CouponCheckRequest {
        void check(Map<String, Object> params);
    }

    interface CouponReceiveRequest {
        void reqCouponReceive(Map<String, Object> params);
    }

    interface CouponListRequest {
        void reqCouponList(Map<String, Object> params);
    }

    interface WeChatBindRequest {
        void reqWeChatBind(Map<String, Object> params);
    }

    interface WeChatUserRequest { void reqWeChatUser(Map<String, Object> params);
    }

    interface AgreementImageRequest { void reqAgreementImage(List<String> filePaths, Map<String, Object> params);
    }

    interface AgreementStatusUrlRequest { void reqAgreementGetStatusUrl(Map<String, Object> params);
    }

    interface StoreQueryIndexRequest { void reqStoreQueryIndex(Map<String, Object> params);
    }

    interface CreditCardRealNameRequest {
        void reqCreditCardRealName(Map<String, Object> params);
    }

    interface CancelYouXiangRequest { void reqMerCancelYouXiangStatus(Map<String, Object> params);
    }

    interface QueryYouXiangRequest { void reqMerQueryYouXiangStatus(Map<String, Object> params);
    }

    interface MerYxMerClickRequest { void reqMerYxMerClick(Map<String, Object> params);
    }

    interface MerYxMerNameAndOffRequest { void reqMerYxMerNameAndOff(Map<String, Object> params);
    }

    interface UserUpdateMobileRequest { void reqUserUpdateMobilephone(Map<String, Object> params);
    }

    interface SeekLoginPwdFirstRequest {
        void reqSeekLoginPwdFirst(Map<String, Object> params);
    }

    interface ProfitRefreshAction {
        void refreshProfit();
    }

    // 分润
    interface MyProfitDetailsRequest {
        void reqMyProfitDetails(int page, int limit, Map<String, Object> params);
    }

    interface MyProfitCountListDetailsRequest {
        void reqMyProfitCountListDetails(Map<String, Object> params);
    }

    interface MyProfitCountListRequest {
        /**
         * Uses the same page then pageIndex naming as the transfer user-info request. The
         * standard, active and transaction count requests below follow it too, so argument order
         * is positional in every one of them.
         */
        void reqMyProfitCountList(int page, int pageIndex, Map<String, Object> params);
    }

    // 达标
    interface PersonStandardCountDetailRequest {
        void reqPersonStandardCountDetail(int page, int pageIndex, Map<String, Object> params);
    }

    interface TeamStandardCountRequest {
        void reqTeamStandardCount(int page, int pageIndex, Map<String, Object> params);
    }

    interface PersonStandardCountRequest {
        void reqPersonStandardCount(int page, int pageIndex, Map<String, Object> params);
    }

    interface PersonActiveCountDetailRequest {
        void reqPersonActiveCountDetail(int page, int pageIndex, Map<String, Object> params);
    }

    interface TeamActiveCountRequest {
        void reqTeamActiveCount(int page, int pageIndex, Map<String, Object> params);
    }

    interface PersonActiveCountRequest {
        void reqPersonActiveCount(int page, int pageIndex, Map<String, Object> params);
    }

    interface TeamTransCountRequest {
        void reqTeamTransCount(int page, int pageIndex, Map<String, Object> params);
    }

    interface PersonTransCountRequest {
        void reqPersonTransCount(int page, int pageIndex, Map<String, Object> params);
    }

    // 数据工具
    interface DataTrendRequest {
        /**
         * Takes only a map, while DataRankingListRequest below adds page and pageIndex. A trend
         * and a ranking call therefore differ in shape as well as name.
         */
        void reqDataTrend(Map<String, Object> params);
    }

    interface DataRankingListRequest {
        void reqDataRankingList(int page, int pageIndex, Map<String, Object> params);
    }
    interface MountAchievementRequest {
        void reqMountAchievement(Map<String, Object> params);
    }
    interface DataHomeRequest {
        void reqDataHome(Map<String, Object> params);
    }
    interface PosterSelectRequest {
        /**
         * The method name is selectPoster, not a req-prefixed name, so searching for req methods
         * will not find it.
         */
        void selectPoster(Map<String, Object> params);
    }

    interface PosterListCallback {
        /**
         * Mirrors IntegralListCallback: a view object plus type, page and limit, with no parameter
         * map.
         */
        void loadPosterList(PosterListView view, String type, int page, int limit);
    }

    interface MarketListRequest {
        /**
         * Has the same method signature as MarketShowListRequest and MarketShowBriefRequest. One
         * reqMarketShowList(Map) method in a class implementing all three serves every one of
         * them.
         */
        void reqMarketShowList(Map<String, Object> params);
    }

    interface BalancePayOrderRequest { void reqBalancePayOrder(Map<String, Object> params);
    }

    interface DeliverGoodsRequest {
        void reqDeliverGoods(Map<String, Object> params);
    }

    interface CheckDeliverRequest {
        void reqCheckDeliver(Map<String, Object> params);
    }

    interface DeliverRefreshAction {
        void refreshDeliver();
    }

    interface PurchaseOrderCancelCallback {
        void cancelPurchaseOrder(String orderNo);
    }

    interface TeamPurchaseOrderPageRequest {
        /**
         * The team and personal purchase-order page requests both use page then pageIndex. Their
         * two ints are positional, as in the count requests above.
         */
        void reqTeamListPurchaseOrder(int page, int pageIndex, Map<String, Object> params);
    }

    interface PurchaseOrderConfirmCallback {
        void confirmPurchaseOrder(String orderNo);
    }

    interface PurchaseOrderReceiveCallback {
        void receivePurchaseOrder(String orderNo);
    }

    interface PurchaseOrderDeleteCallback {
        void deletePurchaseOrder(String orderNo);
    }

    interface ListPurchaseOrderRequest {
        void reqListPurchaseOrder(int page, int pageIndex, Map<String, Object> params);
    }

    interface PurchaseOrderRemindCallback {
        void remindPurchaseOrder(String orderNo);
    }

    // 立即购买
    interface BuyingGoodsRequest { void reqBuyingGoods(Map<String, Object> params);
    }

    interface GoodsCollectCallback {
        /**
         * Takes the goods id as a plain String. Nothing in the type separates it from the order
         * numbers or goods numbers used elsewhere.
         */
        void collectGoods(String goodsId);
    }

    // 商品详情
    interface GoodsDetailsRequest { void reqGoodsDetails(String id, Map<String, Object> params);
    }

    interface GoodsListRequest {
        void reqGoodsList(int page, int limit, Map<String, Object> params);
    }

    interface TripleRequest {
        /**
         * TripleRequest and TripleCallback both take three Strings but use different method names,
         * so an instance of one cannot stand in for the other. Their arguments are matched only by
         * position.
         */
        void sendHappyActivity(String first, String second, String third);
    }

    interface TripleCallback {
        void onTriple(String first, String second, String third);
    }

    interface RegisterCodeCallback {
        void sendRegisterCode(String phone);
    }

    interface RegisterCheckRequest {
        void reqRegisterCheck(Map<String, Object> params);
    }

    interface InviteCodeCheckRequest {
        void reqInviteCodeCheck(Map<String, Object> params);
    }

    interface RegisterRequest {
        void reqRegister(Map<String, Object> params);
    }

    interface MultiUploadRequest {
        /**
         * Takes paths only, with no parameter map and no return value.
         */
        void uploadImages(List<String> filePaths);
    }

    interface UploadResultCallback {
        /**
         * Delivers one URL String per call. Nothing here ties a result back to a particular path
         * given to an upload request.
         */
        void onUploadResult(String url);
    }

    interface AddressListRequest {
        void reqAddressList(Map<String, Object> params);
    }

    interface PairCallback {
        void onPair(String first, String second);
    }

    interface PairRequest {
        void queryRecordDetail(String first, String second);
    }

    interface ListenerRequest {
        /**
         * Takes an AddressQueryView and a CityResultCallback. The second parameter has the same
         * name, baseDataCallback, as in the NPOS address interfaces.
         */
        void requestListener(AddressQueryView addressQueryView, CityResultCallback baseDataCallback);
    }

    interface AddressDeleteCallback {
        /**
         * AddressDeleteCallback.deleteAddress(String) and ItemCallback.deleteAddress(String) have
         * the same signature. One method satisfies both when a class implements the two, since
         * parameter names do not matter to the compiler.
         */
        void deleteAddress(String addressId);
    }

    interface AddressSaveRequest {
        void saveAddress(Map<String, Object> params);
    }

    interface AddressRefreshAction {
        void refreshAddress();
    }

    interface SettleCardAction {
        void loadSettleCard();
    }

    interface SettleCardCheckAction {
        void checkSettleCard();
    }

    interface LabelCallback {
        void onLabel(@NonNull String page);
    }

    interface BindCardRequest {
        void bindNewSettleCard(Map<String, Object> params);
    }

    interface NamedCallback {
        void onNamed(@NonNull String token);
    }

    interface ClearAction {
        void clearAll();
    }

    interface SettleCardInfoRequest {
        void reqSettleCardInfo(Map<String, Object> params);
    }

    interface LogoutCallback {
        void logout();
    }

    // 通用回调
    interface ValueCallback {
        /**
         * ValueCallback and StringCallback both take one String but have different method names,
         * so a lambda assigned to one type cannot be assigned to the other. A method reference
         * such as cb::onValue converts between them.
         */
        void onValue(String value);
    }

    interface StringCallback {
        /**
         * This onResult takes one String, while TriCallback.onResult takes three. A class
         * implementing both interfaces ends up with two overloads of onResult.
         */
        void onResult(String value);
    }

    interface MultiFieldRequest {
        /**
         * LifecycleOwner is written fully qualified instead of imported. The five String
         * parameters share one type, so swapping age and year, for example, compiles silently.
         */
        void requestMulti(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner, @NonNull String selection,
                          @NonNull String age, @NonNull String year, @NonNull String cardId, @NonNull String mobile);
    }

    interface SmsLoginRequest {
        void reqSmsLogin(Map<String, Object> params);
    }

    interface SendSmsCodeRequest {
        void sendSMSCode(Map<String, Object> params);
    }

    interface PasswordLoginRequest {
        void reqPasswordLogin(Map<String, Object> params);
    }

    interface SmsCodeCheckRequest {
        void reqSmsCodeCheck(Map<String, Object> params);
    }

    interface CaptchaCallback {
        /**
         * The captcha code arrives as one String argument.
         */
        void getLoadCaptcha(String code);
    }

    interface CheckVersionRequest { void checkVersion(Map<String, Object> params);
    }

    interface StartAction {
        void start();
    }

    interface QuadFieldRequest {
        /**
         * The four Strings are matched only by position, so a call with second and third swapped
         * compiles silently.
         */
        void requestFields(@NonNull String first, @NonNull String second, @NonNull String third, @NonNull String fourth);
    }

    interface MessageCallback {
        void onMessage(String message);
    }

    interface SettleDetailRequest { void settleDetail(Map<String, Object> params);
    }

    interface ReportCallback {
        /**
         * Keyed by an order number String, in the same way as the order callbacks above.
         */
        void loadVasStatus(String orderNo);
    }

    interface PairNotifyCallback {
        /**
         * Takes the data source first and the area code second. Both are Strings, so reversing
         * them is not caught by the compiler.
         */
        void onPairNotify(String dataSource, String areaCode);
    }

    interface TriCallback {
        /**
         * Takes three positional Strings: country, line, establish.
         */
        void onResult(String country, String line, String establish);
    }

    interface QuerySettleRequest {
        void querySettle(Map<String, Object> params);
    }

    interface SettleRecordRequest {
        void reqSettleRecord(Map<String, Object> params);
    }

    /**
     * Merchant number and address are both Strings; passing them reversed compiles silently.
     */
    interface PairUpdateRequest {
        void updateMerAddress(String merchantNo, String address);
    }

    interface UpdateMerchantNameRequest { void updateMerchantName(Map<String, Object> params);
    }

    interface UploadRequest {
        void upload(Map<String, Object> params);
    }

    interface ApplyRequest {
        void apply(Map<String, Object> params);
    }

    interface AuxiliaryRequest {
        /**
         * Declares req_A as its only method, taking the usual parameter map.
         */
        void req_A(Map<String, Object> params);
    }

    interface CleanupAction {
        /**
         * Several interfaces from here on hold one no-argument void method. Any no-argument void
         * lambda fits CleanupAction, ClearCallback, DismissAction, RefreshCallback,
         * ReloadCallback, ResetCallback and RetryAction alike. Callers must therefore go by the
         * method name, such as loadAddressList or loadAllianceLevels.
         */
        void loadAddressList();
    }

    interface ClearCallback {
        void loadAllianceLevels();
    }

    interface CodeCallback {
        /**
         * The balance type arrives as a free String, and the signature does not restrict it to any
         * fixed set of values.
         */
        void loadBalanceType(String balanceType);
    }

    interface ContentLoadRequest {
        void queryMerchantReward(Map<String, Object> params);
    }

    interface DetailRequest {
        void requestDetail(Map<String, Object> params);
    }

    interface DismissAction {
        void loadUserInfo();
    }

    interface ExtraLoadRequest {
        void loadExtra(Map<String, Object> params);
    }

    interface HintCallback {
        /**
         * Keyed by a purchase order number, like the purchase-order callbacks above.
         */
        void queryOrder(String purchaseOrderNo);
    }

    interface ItemCallback {
        void deleteAddress(String addrId);
    }

    interface LoadCallback {
        /**
         * Takes the merchant number as its one String argument.
         */
        void loadMerAccInfo(String merchantNo);
    }

    interface MarketShowBriefRequest {
        /**
         * This is the third interface declaring reqMarketShowList(Map), so one method
         * implementation satisfies it together with the two earlier ones.
         */
        void reqMarketShowList(Map<String, Object> params);
    }

    interface MerchantExtraRequest {
        void submit(Map<String, Object> params);
    }

    interface OrderPageRequest {
        /**
         * OrderPageRequest and PagedListRequest have the same parameter shape under different
         * method names. One lambda text fits either type, but a single method in a class cannot
         * implement both.
         */
        void loadWageRewards(int pageNo, int pageSize, Map<String, Object> params);
    }

    interface PagedListRequest {
        void requestPage(int pageNo, int pageSize, Map<String, Object> params);
    }

    interface ParamSubmitRequest {
        void cancelUpdateSettle(Map<String, Object> params);
    }

    interface PayInfoRequest {
        void queryTxInfo(Map<String, Object> params);
    }

    interface ProgressCallback {
        /**
         * Has the same shape as PageCallback.loadBalanceOutList: paging ints only, with no map.
         */
        void loadWithdrawList(int pageNo, int pageSize);
    }

    interface QueryRequest {
        void queryRecord(Map<String, Object> params);
    }

    interface RecordRequest {
        void loadMemberInfo(Map<String, Object> params);
    }

    interface RefreshCallback {
        /**
         * RefreshCallback and ReloadCallback each start one notice-list request with no arguments,
         * one for popup notices and one for scroll notices.
         */
        void requestPopupNoticeList();
    }

    interface ReloadCallback {
        void requestScrollNoticeList();
    }

    interface ReportRequest {
        void verifySMSCode(Map<String, Object> params);
    }

    interface ResetCallback {
        void loadConfigTabs();
    }

    interface RetryAction {
        void loadAboutUs();
    }

    interface SaveRequest {
        void loadLevelList(Map<String, Object> params);
    }

    interface SearchRequest {
        void loadMemberInfoCount(Map<String, Object> params);
    }

    interface SubmitByKeyRequest {
        /**
         * The key is passed separately from the map, so the detail lookup always carries it even
         * when the map is empty.
         */
        void queryNoticeDetail(String key, Map<String, Object> params);
    }

    interface SubmitContactRequest {
        /**
         * The four Strings are positional, in the order username, password, agreementType,
         * device_id. Swapping any two compiles without warning.
         */
        void submitContact(String username, String password, String agreementType, String device_id);
    }

    interface SubmitRequest {
        void loadTeamLeaderList(Map<String, Object> params);
    }

    interface UpdateProfileRequest {
        void updateProfile(Map<String, Object> params);
    }

    interface ValueCallback2 {
        /**
         * Takes a goods number String ahead of a purchase, using the same keyed-callback pattern
         * as the order callbacks.
         */
        void queryBeforeBuyingGoods(String goodsNo);
    }
}
