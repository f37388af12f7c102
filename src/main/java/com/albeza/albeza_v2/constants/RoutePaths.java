/*
 * Collects navigation paths for the app's screens and fragments as string constants, followed at
 * the end by a few keys that are not paths. Every value is a compile-time constant, so the
 * compiler copies its text into each class that reads it; after changing a value, recompile all
 * callers or they keep the old text. Path values start with a slash and a group such as /home,
 * /me, /dev or /ysb/addMerchantInfo. PURCHASE_ORDER_SCREEN_ACT and PURCHASE_ORDER_SCREEN_ACT_2
 * hold one value, as do DEV_PURCHASE_DETAILS_ACTIVITY2 and DEV_PURCHASE_DETAILS_ACTIVITY2_2; equal
 * literals are interned, so each pair is one String object.
 */
package com.albeza.albeza_v2.constants;

/**
 * 常量类
 */
public final class RoutePaths {

    /**
     * 首页模块----------------------------------------------------------------------
     */

    //主界面
    public static final String MAIN_ACTIVITY = "/config/path/main";
    //app首页
    public static final String HOME_FRAGMENT = "/home/HomeFragment";
    //app-我的信息
    public static final String MINE_FRAGMENT = "/home/MineFragment";
    //app-数据
    public static final String DATA_FRAGMENT = "/home/DataFragment";
    //交易
    public static final String TRANSACTION_FRAGMENT = "/home/TransactionFragment";
    /**
     * This one and the next have no label and sit in the /home group beside HOME_FRAGMENT,
     * MINE_FRAGMENT and DATA_FRAGMENT. Their last segments, DataOptFragment and MyFragment, differ
     * from DataFragment and MineFragment, so they are separate destinations and must not be used
     * in place of those.
     */
    public static final String DATA_OPT_FRAGMENT = "/home/DataOptFragment";
    /**
     * Although MINE_FRAGMENT also names a personal page, its value is /home/MineFragment and this
     * one is /home/MyFragment, so any lookup that compares exact strings treats them as two
     * unrelated entries.
     */
    public static final String MY_FRAGMENT = "/home/MyFragment";

    /**
     * 设备订购模块------------------------------------------------------------------------
     */
    //设备列表
    public static final String DEV_DATES_FRAGMENT = "/fragment/DevDatesFragment";
    //采购列表
    public static final String PURCHASE_DATES_FRAGMENT = "/fragment/PurchaseDatesFragment";

    /**
     * 运营工具模块----------------------------------------------------------------------
     */
    //指标
    public static final String INDEX_FRAGMENT = "/home/IndexFragment";
    //我的数据
    public static final String DATA_MINE_FRAGMENT = "/home/DataMineFragment";
    //团队数据
    public static final String DATA_TEAM_FRAGMENT = "/home/DataTeamFragment";
    //个人中心
    public static final String PERSONAL_CENTER_ACT = "/home/PersonalCenterAct";
    //我的团队
    public static final String TZ_TEAM_ACTIVITY = "/home/TzTeamActivity";
    //交易查询
    public static final String TRANSACTION_QUERY_ACT = "/home/TransactionQueryAct";
    //交易查询详情
    public static final String TRANSACTION_QUERY_DETAIL_ACT = "/home/TransactionQueryDetailAct";
    //历史数据
    public static final String HISTORICAL_DATA_ACTS = "/home/HistoricalDataActs";
    /**
     * Both the name and the path read ThirdDateQuery. The constant's name can be changed freely
     * because callers refer to it by name, but the string is what leaves this class, so editing
     * the text changes the destination that every caller asks for.
     */
    public static final String THIRD_DATE_QUERY_ACT = "/home/ThirdDateQueryAct";
    //激活明细查询
    public static final String ACTIVATE_QUERY_ACT = "/home/ActivateQueryAct";
    //激活明细查询详情
    public static final String ACTIVATE_QUERY_DETAILS_ACT = "/home/ActivateQueryDetailsAct";
    //激活明细查询筛选
    public static final String ACTIVATE_QUERY_FILTER_ACT = "/home/ActivateQueryFilterAct";
    //交易查询
    public static final String TRADE_QUERY_ACT = "/home/TradeQueryAct";
    //交易查询筛选
    public static final String TRADE_QUERY_FILTER_ACT = "/home/TradeQueryFilterAct";
    //到账记录
    public static final String ARRIVAL_RECORD_FRAGMENT = "/home/ArrivalRecordFragment";
    //绑定机具
    public static final String BINDING_MACHINE_ACTIVITY = "/resterpwd/BindingMachineActivity";
    //绑卡管理
    public static final String CARD_MANAGER_AUTH_ACT = "/me/CardManagerAuthAct";
    //微信注册码
    public static final String WX_REGIST_CODE_ACTIVITY = "/mp/WxRegistCodeActivity";
    //营销活动
    public static final String MARKETING_ACTIVITY = "/home/MarketingActivity";
    /**
     * Has no label of its own and follows MARKETING_ACTIVITY. It ends in Activity rather than the
     * Act suffix that many /home entries use; the suffix is part of the text, so
     * /home/OpenClickAct would be a different destination.
     */
    public static final String OPEN_CLICK_ACTIVITY = "/home/OpenClickActivity";

    //月薪
    public static final String MONTHLY_SALARY_ACT = "/home/MonthlySalaryAct";
    //月薪历史
    public static final String MONTHLY_SALARY_HISTORY_ACT = "/home/MonthlySalaryHistoryAct";
    //月薪详情
    public static final String MONTHLY_SALARY_DETAILS_ACT = "/home/MonthlySalaryDetailsAct";
    //月薪邀请盟友
    public static final String MONTHLY_SALARY_INVITE_ALLIES_ACT = "/home/MonthlySalaryInvitealliesAct";

    //采购订单
    public static final String PURCHASE_ORDER_ACT = "/home/PurchaseOrderAct";
    //采购订单-筛选
    public static final String PURCHASE_ORDER_SCREEN_ACT = "/home/PurchaseOrderScreenAct";
    //采购订单
    public static final String PURCHASE_ORDER_ACTS = "/home/PurchaseOrderActs";
    //采购订单-筛选
    public static final String PURCHASE_ORDER_SCREEN_ACT_2 = "/home/PurchaseOrderScreenAct";
    //团队采购订单
    public static final String TEAM_PURCHASE_ORDER_ACT = "/me/TeamPurchaseOrderAct";
    //团队采购订单 筛选
    public static final String TEAM_PURCHASE_SCREEN_ACT = "/me/TeamPurchaseScreenAct";
    //团队订单详情
    public static final String TEAM_ORDER_DETAILS_ACT = "/me/TeamOrderDetailsAct";
    //直采订单
    public static final String DIRECT_PROCUREMENT_ORDER_ACT = "/home/DirectProcurementOrderAct";
    //代理商设备管理
    public static final String DEV_MANAGE_ACT = "/home/DevManageAct";
    //设备管理-全部
    public static final String DEV_MANAGE_ALL_ACT = "/home/DevManageAllAct";
    //设备划拨-选择接收人
    public static final String DEV_TRANSFER_TERMINAL_CHOOSE_RECIPIENT_ACT = "/dev/DevTransferTerminalChooseRecipientAct";

    //订单详情
    public static final String ORDER_DETAILS_ACT = "/home/OrderDetailsAct";

    //更多活动
    public static final String MORE_ACTIVITIES_ACT = "/home/MoreActiviesAct";

    //设置支付密码
    public static final String SET_PAY_PWD1_ACTIVITY = "/me/SetPayPwd1Activity";

    //我的全部设备
    public static final String DEV_MINE_ALL_ACT = "/dev/DevMineAllAct";
    //团队全部设备
    public static final String DEV_TEAM_ALL_ACT = "/dev/DevTeamAllAct";
    //机具列表
    public static final String DEV_MACHINE_LIST_ACT = "/dev/DevMachineListAct";

    //设备下发
    public static final String DEV_DISPATCHING_ACT = "/home/DevDispatChingAct";
    //设备详情
    public static final String DEV_DETAIL_ACT = "/dev/DevDetailAct";

    //申请售后服务
    public static final String APPLY_AFTER_SALE_ACT = "/home/ApplyAfterSaleAct";
    //售后详情
    public static final String AFTER_SALE_DETAILS_ACT = "/home/AfterSaleDetailsAct";

    /*------------------------------------------寄件人-------------------------------*/
    //发货管理可领取机具列表
    public static final String REC_DEV_DETAILS_ACT = "/dev/RecDevDetailsAct";
    //发货机具筛选
    public static final String DEV_MANAGE_ALL_SCREEN_ACT = "/home/DevManageAllScreenAct";
    //领取的机具发货
    public static final String DEV_TRANSFER_SEND_OUT_ACT = "/transfer/DevTransferSendOutAct";
    //收件人选择
    public static final String TRANSFER_TERMINAL_CHOOSE_RECIPIENT_ACT = "/transfer/TransferTerminalChooseRecipientAct";
    //已领取机具发货列表
    public static final String TEAM_SEND_OUT_ACT = "/me/TeamSendOutAct";

    //提交订单
    public static final String DEV_PUR_DET_SUBMIT_ORDER_V3_ACT = "/home/DevPurDetSubmitOrderV3Act";


    //申请提现绑卡认证
    public static final String AUTH_BIND_CARD_ACT = "/me/AuthBindCardAct";
    //选择结算银行卡
    public static final String MY_SETTLE_CARD_ACT = "/me/MySettleCardAct";
    //绑定新结算银行卡
    public static final String BIND_NEW_SETTLE_CARD_ACT = "/me/BindNewSettleCardAct";

    //激活分类收益明细查询
    public static final String ACTIVATION_STATIS_ACT = "/datasanalysis/ActivationStatisAct";
    //激活分类收益明细查看详情
    public static final String ACTIVATION_STATIS_DETILS_ACT = "/datasanalysis/ActivationStatisDetilsAct";
    //达标福利统计
    public static final String STANDARD_STATIS_ACT = "/datasanalysis/StandardStatisAct";
    //达标福利统计详情
    public static final String STANDARD_STATIS_DETILS_ACT = "/datasanalysis/StandardStatisDetilsAct";
    //交易分润统计
    public static final String PROFIT_STATIS_ACT = "/datasanalysis/ProfitStatisAct";
    //交易分润统计交易详情
    public static final String PROFIT_STATIS_DETILS_ACT = "/datasanalysis/ProfitStatisDetilsAct";

    //数据分析
    public static final String DATA_ANALYSIS_ACT = "/datasanalysis/DataAnalysisAct";
    //交易统计
    public static final String TRANS_STATIS_ACT = "/datasanalysis/TransStatisAct";

    //变更费率记录
    public static final String DEV_CHANGE_MRATE_RECORD_ACT = "/transfer/DevChangeMRateRecordAct";
    //变更费率记录筛选
    public static final String DEV_CHANGE_MRATE_RECORE_FILTER_ACT = "/transfer/DevChangeMRateRecoreFilterAct";
    //变更活动记录
    public static final String DEV_CHANGE_ACTIVES_RECORD_ACT = "/transfer/DevChangeActivesRecordAct";
    //变更活动记录筛选
    public static final String DEV_CHANGE_ACTIVES_RECORE_FILTER_ACT = "/transfer/DevChangeActivesRecoreFilterAct";
    //变更活动
    public static final String DEV_CHANGE_ACVTIVES_ACT = "/transfer/DevChangeAcvtivesAct";
    //全部变更活动
    public static final String DEV_ALL_CHANGE_ACVTIVES_ACT = "/transfer/DevAllChangeAcvtivesAct";
    //划拨记录
    public static final String TRANSFER_RECORD_ACT = "/transfer/TransferRecordAct";


    /**
     * 基础页面模块------------------------------------------------------------------------
     */
    public static final String SPLASH_ACTIVITY = "/config/path/SplashActivity";
    /**
     * Unlike SPLASH_ACTIVITY and the web pages around it, this path has no /path segment after
     * /config. It therefore does not share their /config/path prefix, even though it is declared
     * in the same section.
     */
    public static final String GUIDE_PAGE_ACTIVITY = "/config/GuidePageActivity";
    /**
     * The plain web page destination. The JS-bridge page, the rich-text page and the two
     * face-verify pages below share its /config/path group, but each has its own last segment, so
     * each constant names a distinct page.
     */
    public static final String WEB_VIEW_ACTIVITY = "/config/path/WebViewActivity";
    //与JS交互的网页
    public static final String WEB_VIEW_TO_JS2_ACTIVITY = "/config/path/WebViewToJs2Activity";
    /**
     * The only path in this section whose last segment is all lower case and ends in neither
     * Activity nor Act. Java string comparison is case-sensitive, so /config/path/updateIP or
     * /config/path/UpdateIp would not equal this value.
     */
    public static final String UPDATE_IP = "/config/path/updateip";
    /**
     * Differs from WEB_VIEW_X5_H5_FACE_VERIFY_ACT only by the X5 in the last segment
     * (WebViewH5faceverifyAct versus WebViewX5H5faceverifyAct). The lower-case faceverify is part
     * of the value, so it must be written exactly this way wherever the path is typed out instead
     * of referenced.
     */
    public static final String WEB_VIEW_H5_FACE_VERIFY_ACT = "/config/path/WebViewH5faceverifyAct";
    //X5内核的H5人脸核验
    public static final String WEB_VIEW_X5_H5_FACE_VERIFY_ACT = "/config/path/WebViewX5H5faceverifyAct";
    //富文本展示
    public static final String WEB_VIEW_RICH_TXT_ACT = "/config/path/WebViewRichTxtAct";
    //消息详情富文本
    public static final String NEWS_DETAILS_WEB_VIEW_RICH_TXT_ACT = "/me/NewsDetailsWebViewRichTxtAct";
    //协议网页
    public static final String WEB_AGREEMENT_ACTIVITY = "/config/path/WebAgreementActivity";
    //电子签约网页
    public static final String WEB_SIGN_VIEW_ACTIVITY = "/config/path/WebSignViewActivity";
    /**
     * Sits in the /config/path group with the splash and web pages, not in /login where
     * LOGIN_APP_ACT and the register pages live. Any code that groups destinations by their
     * leading segments will therefore place it with those base pages.
     */
    public static final String TOKEN_ERROR_ACT = "/config/path/TokenErrorAct";


    /**
     * 云收宝的模块------------------------------------------------------------------------
     */
    //收款服务
    public static final String COLLECTION_SERVE_ACTIVITY = "/ysb/collectionServer/CollectionServeActivity";
    //收款服务-结算周期
    public static final String SERVER_SETTLE_ACTIVITY = "/ysb/collectionServer/ServerSettleActivity";
    //修改登录账号
    public static final String MODIFY_LOGIN_ACCOUNT_ACT = "/me/ModifyLoginAccountAct";
    //服务详情
    public static final String SERVE_DETAIL_ACTIVITY = "/ysb/collectionServer/ServeDetailActivity";
    //资金账户
    public static final String BALANCE_ACTIVITY = "/me/BalanceActivity";
    //全部资金
    public static final String BALANCE_ALL_ACTIVITY = "/me/BalanceAllActivity";
    //限时激活工具筛选
    public static final String ACTIVATE_QUERY_LIMIT_TOOL_FILTER_ACT = "/limit/ActivateQueryLimitToolFilterAct";
    //收款服务-基本
    public static final String SERVER_BASIC_ACTIVITY = "/ysb/collectionServer/ServerBasicActivity";
    //收款服务-业务
    public static final String SERVER_BUS_ACTIVITY = "/ysb/collectionServer/ServerBusActivity";
    //收款服务-费率
    public static final String SERVER_FEE_ACTIVITY = "/ysb/collectionServer/ServerFeeActivity";
    //收款服务-限额
    public static final String SERVER_LIMIT_ACTIVITY = "/ysb/collectionServer/ServerLimitActivity";
    //收款服务-照片
    public static final String SERVER_PHOTO_ACTIVITY = "/ysb/collectionServer/ServerPhotoActivity";

    /**
     * 地址管理-----------------------------------------------------------------------------------
     */
    //操作地址
    public static final String RECEIVING_ADDRESS_ACT = "/me/RecevingAddressAct";
    //预览图片
    public static final String SHOW_IMAGE_ACT = "/apppages/ShowImageAct";
    //管理地址
    public static final String MANAGE_ADDRESS_ACT = "/me/ManageAddressAct";


    /**
     * 测试模块
     */
    public static final String TAB_TEST_ACTIVITY = "/home/Tab_TestActivity";
    /**
     * Declared under the test section label, yet its path is in /home like the regular screens.
     * Nothing in the value marks it as a test page; only its placement in this class does.
     */
    public static final String SHOW_BILL_ACT = "/home/ShowBillAct";

    /**
     * 登注模块
     */
    //登录
    public static final String LOGIN_APP_ACT = "/login/loginapp_act";
    //注册
    public static final String LOGIN_APP_REGISTER = "/login/loginapp_register";
    //注册成功
    public static final String LOGIN_APP_REGISTER_SUCC = "/login/loginapp_register_succ";
    //忘记密码
    public static final String FORGET_PWD_ACT = "/resterpwd/forgetpwd_act";
    //修改登录密码
    public static final String RESTER_PWD_ACT = "/resterpwd/resterpwd_act";
    //修改登录密码2
    public static final String MODIFY_PWD_SMS_ACT = "/resterpwd/modifypwd_sms_act";
    //修改密码
    public static final String CHANGE_PASS1_ACT = "/resterpwd/ChangePass1Act";


    /*-------------------------------------代理分协议---------------------------------*/
    //新增服务地址
    public static final String MY_BUSINESS_NEW_ADDRESS_ACT = "/resterpwd/MyBusinessNewAddressAct";
    //兑换记录
    public static final String RECORD_ACTIVITY = "/resterpwd/RecordActivity";
    //兑换具体记录
    public static final String RECORD_DETAIL_ACTIVITY = "/resterpwd/RecordDetailActivity";
    //兑换明细记录
    public static final String RECORD_FLOW_DETAIL_ACTIVITY = "/resterpwd/RecordFlowDetailActivity";
    //我的服务结算
    public static final String MY_SERVER_SETTLE_ACTIVITY = "/resterpwd/MyServerSettleActivity";
    //开票
    public static final String TICKET_ACTIVITY = "/resterpwd/TicketActivity";
    //签署协议
    public static final String SIGN_AGREEMENT_ACT = "/me/SignAgeementAct";

    //更换银行卡
    public static final String CHANGE_CARD_ACTIVITY = "/resterpwd/ChangeCardActivity";

    //新增服务地址第二步
    public static final String MY_BUSINESS_NEW_ADDRESS_STEP2_ACT = "/resterpwd/MyBusinessNewAddressStep2Act";

    /*------------------------------------我的模块-------------------------------------*/
    //我的积分
    public static final String MY_INTEGRAL_ACT = "/integral/MyIntegralAct";
    //积分明细查询
    public static final String INTEGRAL_DETAILS_ACT = "/integral/IntegralDetailsAct";
    //积分明细筛选
    public static final String INTEGRAL_DETAILS_LIST_SCREEN_ACT = "/integral/IntegralDetailsListScreenAct";
    //积分明细查询列表
    public static final String INTEGRAL_DETAIL_LIST_ACT = "/integral/IntegralDetailListAct";
    //积分转账
    public static final String INTEGRAL_TRANSFER_ACT = "/integral/IntegralTransferAct";
    //积分转账记录
    public static final String INTEGRAL_TRANSFER_RECORD_ACT = "/integral/IntegralTransferRecordAct";
    //积分转账记录筛选
    public static final String INTEGRAL_TRANSFER_RECORD_SCREEN_ACT = "/integral/IntegralTransferRecordScreenAct";
    //选择转账收件人
    public static final String CHOOSE_RECIPIENT_ACT = "/integral/ChooseRecipientAct";

    //区块链详情
    public static final String BLOCK_CHAIN_DETAILS_ACT = "/blockchain/BlockChainDetailsAct";
    //区块链记录筛选
    public static final String BLOCK_CHAIN_RECORD_SCREEN_ACT = "/blockchain/BlockChainRecordScreenAct";
    //区块链记录
    public static final String BLOCK_CHAIN_RECORD_ACT = "/blockchain/BlockChainRecordAct";
    //区块链设备记录筛选
    public static final String BLOCK_CHAIN_DEV_RECORD_SCREEN_ACT = "/blockchain/BlockChainDevRecordScreenAct";
    //区块链设备记录
    public static final String BLOCK_CHAIN_DEV_RECORD_ACT = "/blockchain/BlockChainDevRecordAct";


    //意见反馈
    public static final String FEEDBACK_ACTIVITY = "/mp/FeedbackActivity";
    //扫码
    public static final String CAPTURE_ACTIVITY = "/me/CaptureActivity";
    //消息中心
    public static final String NEWS_CENTER_ACTIVITY = "/home/NewsCenterActivity";
    //消息中心数据
    public static final String NEWS_CENTER_DATA_ACT = "/me/NewsCenterDataAct";
    //消息数据
    public static final String MESSAGE_CENTER_DATA_ACT = "/me/MessageCenterDataAct";
    //資金賬戶
    public static final String ACCOUNT_ACTIVITY = "/me/AccountActivity";
    //收益提现
    public static final String ACCOUNT_PROFIT_TIXIAN_ACTIVITY = "/me/AccountProfitTixianActivity";
    //提现确认
    public static final String ACCOUNT_PROFIT_TIXIAN_CONFIRM_ACTIVITY = "/me/AccountProfitTixianConfirmActivity";
    //选择结算银行卡
    public static final String SELECT_BANK_ACTIVITY = "/me/SelectBankActivity";
    //收益明细
    public static final String ACCOUNT_PROFIT_DETILS_ACTIVITY = "/me/AccountProfitDetilsActivity";
    //账户设置
    public static final String SETTING = "/me/Setting";
    //设置支付密码
    public static final String SET_PAY_PWD2_ACTIVITY = "/me/SetPayPwd2Activity";
    //修改支付密码
    public static final String SET_PAY_PWD3_ACTIVITY = "/me/SetPayPwd3Activity";

    //修改昵称
    public static final String UPDATE_NICKNAME_ACT = "/me/UpdateNicknameAct";
    //系统公告
    public static final String NEWS_SYSTEM_ANN_DATA_ACT = "/me/NewsSystemAnnDataAct";
    //资金变动消息
    public static final String NEWS_FOUND_CHANGE_DATA_ACT = "/me/NewsFoundChangeDataAct";
    //划拨记录筛选
    public static final String TRANSFER_RECORD_SCREEN_ACT = "/transfer/TransferRecordScreenAct";
    //我的服务协议
    public static final String AGREEMENT_ACT = "/me/AgreementAct";
    //图片上传
    public static final String IMAGE_LOAD_ACT = "/me/ImageLoadAct";
    //查询产品
    public static final String QUERY_PRODUCT_ACTIVITY = "/ysb/addMerchantInfo/QueryProductActivity";
    //代理商分润记录
    public static final String RECORD_PROFIT_ACTIVITY = "/wallet/RecordProfitActivity";
    //钱包记录
    public static final String RECORD_WALLET_FRAGMENT = "/fragment/RecordWalletFragment";
    //钱包记录详情
    public static final String RECORD_WALLET_DETAIL_ACTIVITY = "/wallet/RecordWalletDetailActivity";
    //我的钱包-提现
    public static final String PROFIT_MONEY_ACTIVITY = "/wallet/ProfitMoneyActivity";
    //我的钱包-提现中
    public static final String PROFIT_WITHDRAWING_ACTIVITY = "/wallet/ProfitWithdraWingActivity";
    //提現記錄
    public static final String RECORD_TIXIAN_FRAGMENT = "/fragment/RecordTixianFragment";
    //关于我们1
    public static final String ABOUT_ME_ACT = "/apppages/AboutMeAct";
    //关于我们2
    public static final String ABOUT_US_ACT = "/apppages/AboutUsAct";
    //版本信息
    public static final String ABOUT_VER_ACTIVITY = "/apppages/AboutVerActivity";

    //合并支付详情
    public static final String CONSOLIDATED_PAYMENT_DETAIL_ACTIVITY = "/ui/activity/ysb/ConsolidatedPaymentDetailActivity";
    /**
     * Together with CONSOLIDATED_PAYMENT_DETAIL_ACTIVITY, this is one of the only two paths with
     * three group segments, /ui/activity/ysb, before the page name. Most entries have one group
     * segment, and the /config/path and /ysb/... pages have two.
     */
    public static final String CONSOLIDATED_PAYMENT_ACTIVITY = "/ui/activity/ysb/ConsolidatedPaymentActivity";


    /**
     * 限时激活活动
     */
    //限时激活设备详情
    public static final String LIMITED_TIME_ACTIVATION_DEV_DETAIL_ACT = "/limit/LimitedTimeActivationDevDetailAct";
    //限时奖励筛选
    public static final String ACTIVATE_QUERY_LIMIT_REWARD_FILTER_ACT = "/limit/ActivateQueryLimitRewardFilterAct";
    //限时激活奖励详情
    public static final String LIMITED_TIME_ACTIVATION_REWARD_DETAIL_ACT = "/limit/LimitedTimeActivationRewardDetailAct";
    //新增激活筛选
    public static final String ACTIVATE_QUERY_NEWLY_FILTER_ACT = "/limit/ActivateQueryNewlyFilterAct";
    //活动进度
    public static final String ACTIVES_PROGRESS_ACT = "/home/ActivesProgressAct";
    //限时活动
    public static final String LIMIT_ACTIVES_ACTIVITY = "/limit/LimitActivesActivity";
    //优惠券
    public static final String PREFERENTIAL_ACTIVITY = "/home/PreferentialActivity";
    //优惠券详情
    public static final String PREFERENTIAL_DETAIL_ACTIVITY = "/home/PreferentialDetailActivity";
    //已使用优惠券列表
    public static final String PREFER_USED_FRAGMENT = "/fragment/PreferUsedFragment";
    //可使用优惠券列表
    public static final String PREFER_EMPLOY_FRAGMENT = "/fragment/PreferEmployFragment";
    //过期优惠券列表
    public static final String PREFER_EXPIRE_FRAGMENT = "/fragment/PreferExpireFragment";
    //好返活动
    public static final String HAPPY_RETURN_ACTIVITY = "/ysb/HappyReturnActivity";
    //团队管理
    public static final String TEAM_MANAGER_ACT = "/teammanager/TeamManagerAct";
    //成员信息
    public static final String MEMBER_INFO_ACT = "/teammanager/MemberInfoAct";
    //成员等级管理
    public static final String MEMBER_LEVAL_MANAGER_ACT = "/teammanager/MemberLevalManagerAct";

    /**
     * Unlabelled, and kept with the merchant-information pages because its group is
     * /ysb/addMerchantInfo, the same as QUERY_PRODUCT_ACTIVITY and ACCOUNT_CHOOSE_BANK_ACT. Where
     * a constant is declared in this file does not affect it; only the string does.
     */
    public static final String ENJOYMENT_ACTIVITY = "/ysb/addMerchantInfo/EnjoymentActivity";

    /**
     * Also in /ysb/addMerchantInfo. It is a different value from SHOW_IMAGE_ACT, whose path is
     * /apppages/ShowImageAct, so the two constants are never equal even though both name
     * image-showing pages.
     */
    public static final String SHOW_CARD_IMG_ACTIVITY = "/ysb/addMerchantInfo/ShowCardImgActivity";

    //选择银行
    public static final String ACCOUNT_CHOOSE_BANK_ACT = "/ysb/addMerchantInfo/AccountChooseBankAct";

    //设备采购
    public static final String DEV_PURCHASE_ACTIVITY = "/home/DevPurchaseActivity";
    //设备采购详情
    public static final String DEV_PURCHASE_DETAILS_ACTIVITY2 = "/home/DevPurchaseDetailsActivity2";
    //设备采购详情
    public static final String DEV_PURCHASE_DETAILS_ACTIVITY2_2 = "/home/DevPurchaseDetailsActivity2";
    //设备采购详情
    public static final String DEV_PURCHASE_DETAILS_ACTIVITY = "/home/DevPurchaseDetailsActivity";
    //选择商户类型
    public static final String CHOOSE_MERCHANT_TYPE_ACTIVITY = "/ysb/ChooseMerchantTypeActivity";
    //身份认证
    public static final String ADD_ENTITY_INFO_AUTHEN_ACTIVITY = "/ysb/addMerchantInfo/AddEntityInfoAuthenActivity";
    //签协议
    public static final String ADD_ENTITY_SIGN_ACTIVITY = "/ysb/addMerchantInfo/AddEntitySignActivity";
    //结算信息
    public static final String ADD_ENTITY_SETTLE_ACTIVITY = "/ysb/addMerchantInfo/AddEntitySettleActivity";
    //营业执照录入
    public static final String BUS_LINCE_INCOME_ACTIVITY = "/ysb/addMerchantInfo/BusLinceIncomeActivity";
    //认证结果
    public static final String FACE_VERIFY_RESULT_ACTIVITY = "/ysb/addMerchantInfo/FaceVerifyResultActivity";
    //活体检测
    public static final String ADD_ENTITY_LIVENESS_ACTIVITY = "/ysb/addMerchantInfo/AddEntityLivenessActivity";
    //商户认证
    public static final String ADD_ENTITY_MER_AUTHEN_ACTIVITY = "/ysb/addMerchantInfo/AddEntityMerAuthenActivity";
    //基本信息
    public static final String ADD_BASE_INFO_ACTIVITY = "/ysb/addMerchantInfo/AddBaseInfoActivity";
    //签约确认
    public static final String ADD_ENTITY_SIGN_CONFIRM_ACTIVITY = "/ysb/addMerchantInfo/AddEntitySignConfirmActivity";
    //认证个人信息
    public static final String ADD_LIVENESS_INFO_ACTIVITY = "/ysb/addMerchantInfo/AddLivenessInfoActivity";
    //承诺函
    public static final String ADD_COMMITMENT_LETTER_SIGN_ACTIVITY = "/ysb/addMerchantInfo/AddCommitmentLetterSignActivity";



    /*-----------------------------------------支付---------------------------------------*/
    //支付方式
    public static final String PAY_MODE_ACT = "/home/PayModeAct";
    /** 支付密码页面 */
    public static final String PAY_ACCOUNT_PWD_ACT = "/home/PayAccountPwdAct";
    /** 支付结果页面 */
    public static final String PAY_RESULT_ACT = "/home/PayResultAct";

    /*-----------------------------------------其他模块的路由key---------------------------------------*/
    public static final String IS_LOGIN = "isLogin";

    /**
     * A screen path placed in the section labelled as route keys for other modules. Unlike
     * IS_LOGIN above it, its value has the /home/... form, so it follows the same shape as the
     * screen paths in the rest of the class despite where it sits.
     */
    public static final String VIDEO_PLAY_ACT = "/home/VideoPlayAct";


    /**
     * TEST_KEY and TEST_KEY_URL have no leading slash, so neither can equal any path constant,
     * since every path here starts with one. They are bare keys like IS_LOGIN, and each value is
     * the lower-case, underscore form of its name.
     */
    public static final String TEST_KEY = "test_key";
    /**
     * The _url ending is only part of the key's text; nothing in this class stores an address
     * under it or checks one.
     */
    public static final String TEST_KEY_URL = "test_key_url";


    /**
     * Declared final static rather than static final. Java accepts modifiers in either order, so
     * these two behave exactly like every other constant here and are likewise copied into callers
     * at compile time.
     */
    public final static String A_ACTIVITY = "a_activity";
    /**
     * Differs from A_ACTIVITY only in its first letter, which keeps the two keys distinct. Like
     * the other slash-free values at the end of the class, it is not shaped as a navigation path.
     */
    public final static String B_ACTIVITY = "b_activity";
}
