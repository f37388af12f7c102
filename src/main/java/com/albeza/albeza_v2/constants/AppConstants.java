/*
 * Holds the app's shared strings and ints in one interface and its nested interfaces, grouped by
 * concern: intent and storage keys, status and filter codes paired with Chinese labels, menu
 * codes, account types and share options. Every field is implicitly public static final. All of
 * them except ThemeColor.COLOR_VALUE are compile-time constants, which Java copies into each class
 * that reads them, so changing a value means rebuilding those classes. Most filter groups give an
 * ALL_VALUE with 全部 and then a CODE and a TEXT for each choice. Codes are strings, so matching
 * them takes equals rather than ==.
 */
package com.albeza.albeza_v2.constants;

import android.graphics.Color;

/**
 * An interface used only for its fields and nested interfaces, read as AppConstants.Group.NAME;
 * nested interfaces here are implicitly public and static, so nothing is ever instantiated.
 */
public interface AppConstants {
    /**
     * 默认校验证书（PEM）。仅当 SP key_hostCert 列出的域名没有给出证书时使用；发布证书不在源码中。
     */
    String certificateChain = "";
    String TITLE = "title";
    String CANPS_QUERY = "canps_query";
    String AGREEMENT = "agreement";
    String INTENT_FLAG = "intent_flag";
    String vasDetailExtraKey = "vasDetailKey";
    /**
     * The strings "0", "1" and "2" recur as codes in many groups below, and equals holds between
     * any two groups' codes with the same text, so a code means something only together with the
     * group it came from.
     */
    String ZERO_STR = "0";
    String ONE_STR = "1";
    String TWO_STR = "2";
    /** 代理商、商户资源类型 */
    String ALLY = "ally";
    String ITOC = "itoc";
    String GO_ENTITY_TYPE = "goEntityType";

    interface UpdateKeys {
        String UPDATE_APP_TIME = "update_app_time";
    }

    interface StatusCode {
        String STATUS_CODE_0 = "0";
        String STATUS_CODE_1 = "1";
        String STATUS_CODE_2 = "2";
        String STATUS_CODE_3 = "3";
        String STATUS_CODE_4 = "4";
    }

    /**
     * The texts and codes here are separate fields and nothing pairs them; SettleAccountOwner
     * below does pair them, with 对私 as "0" and 对公 as "1", although PUBLIC_TEXT is listed first
     * here.
     */
    interface SettleAccountType {
        String PUBLIC_TEXT = "对公";
        String PRIVATE_TEXT = "对私";
        String CODE_ZERO = "0";
        String CODE_ONE = "1";
    }

    /**
     * Each owner type has a text, a code and a description, and the codes run in declaration order
     * except that 对私 "0" comes before 对公 "1" and 非法人对私 is "2".
     */
    interface SettleAccountOwner {
        String PRIVATE_TEXT = "对私";
        String PRIVATE_CODE = "0";
        String PRIVATE_DESC = "属于营业执照主体法人私人账户";
        String PUBLIC_TEXT = "对公";
        String PUBLIC_CODE = "1";
        String PUBLIC_DESC = "属于营业执照主体对公账户";
        String NON_LEGAL_PRIVATE_TEXT = "非法人对私";
        String NON_LEGAL_PRIVATE_CODE = "2";
        String NON_LEGAL_PRIVATE_DESC = "属于营业执照法人授权其他私人账户";
    }

    interface ThirdPartyCheckType {
        String XIAO_WEI = "xiao_wei";
        String GETI_QIYE = "geti_qiye";
        String SHOUKUAN_FUWU = "shoukuan_fuwu";
    }

    /**
     * The four names carry only two values: THREE_STR_1 and THREE_STR_4 are both "0001",
     * THREE_STR_2 and THREE_STR_3 both "0000", so either name of a pair matches the same reply.
     */
    interface ResponseCode {
        String THREE_STR_1 = "0001";
        String THREE_STR_2 = "0000";
        String THREE_STR_3 = "0000";
        String THREE_STR_4 = "0001";
    }

    /** 成功失败 */
    interface ResultStatus {
        String RESULT_SUCCESS = "SUCCESS";
        String RESULT_FAIL = "FAIL";
    }

    /** 进件状态 */
    interface IncomeStatus {
        String APPLY = "apply";
        String FAIL = "fail";
        String UPDATE = "update";
        String CHECKING = "checking";
        String SUCCESS = "success";
    }

    interface Income {
        /**
         * These statuses are ints, not strings like IncomeStatus, and are declared out of numeric
         * order (23 sits between 11 and 12, 16 between 30 and 31); the number in each name is its
         * value.
         */
        int INCOME_STATUS_8 = 8;
        int INCOME_STATUS_9 = 9;
        int INCOME_STATUS_10 = 10;
        int INCOME_STATUS_11 = 11;
        int INCOME_STATUS_23 = 23;
        int INCOME_STATUS_12 = 12;
        int INCOME_STATUS_13 = 13;
        int INCOME_STATUS_14 = 14;
        int INCOME_STATUS_27 = 27;
        int INCOME_STATUS_30 = 30;
        int INCOME_STATUS_16 = 16;
        int INCOME_STATUS_31 = 31;
        /** 进件标识 */
        String INCOME_FLAG_ONE = "1";
        String INCOME_FLAG_TWO = "2";
        /** 进件绑定标识 */
        String INCOME_BINDTOOL_FLAG = "income_bindtool_flag";
        String INCOME_TAG = "income_tag";
        String INCOME_TAG_BINDTOOL = "INCOME_TAG_BINDTOOL";
        String INCOME_OCRFAIL_TRUE_TIMES = "income_ocrfail_true_times";
        String INCOME_OCRFAIL_ORIGIN_TIMES = "income_ocrfail_origin_times";
        /** 进件签名 */
        String INCOME_SIGNATURE = "income_sign_ature_key";
        String INCOME_MATERIALBEAN = "income_material_bean";
        String INCOME_CHOOSEPHOTOINFO = "income_choose_photoinfo";
        String INCOME_CHOOSEPHOTO_ITEMID = "income_choose_photo_itemid";
        String INCOME_CHOOSEIMAGE_FILEPATH = "income_chooseimage_filepath_key";
        String INCOME_CIMAGE_IDCARDNO = "income_cimage_idcardno_key";
        String INCOME_CIMAGE_IDCARDNAME = "income_cimage_idcardname_key";
        String INCOME_CIMAGE_BANKCARDNO = "income_cimage_bankcardno_key";
        String INCOME_CIMAGE_BANKCARDNAME = "income_cimage_bankcardname_key";
        String INCOME_TYPE = "income_type";
        /**
         * Each CODE_n and TYPE_n holds exactly the n in its name, so CODE_1 and TYPE_1 are equal
         * ints.
         */
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int TYPE_0 = 0;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
        String STATE_ONE = "1";
        String STATE_TWO = "2";
    }

    interface jpushConstants {
        String JPUSH_COMMON_BACK_MAIN = "jpush_common_back_main";
        /** 邀请码注册*/
        String JPUSH_INVITE_TO_REGIS ="jpush_invite_to_regis";
        /** 我的余额*/
        String JPUSH_BALANCE ="jpush_balance";
        /** 订单详情*/
        String JPUSH_ORDER_DETAILS ="jpush_order_details";
        /** 等级变更*/
        String JPUSH_CHANGE_LEAVAL ="jpush_change_leaval";
    }

    /** 消息类型 */
    interface NotifyType {
        String NOTIFY_REGISTER_TYPE = "register"; // 注册
        String NOTIFY_FUND_CHANGE_TYPE = "fundChange"; // 资金变更
        String NOTIFY_INTEGRAL_CHANGE_TYPE = "integralChange"; // 积分变更
        String NOTIFY_INTEGRAL_EXPIRE_TYPE = "integralExpire"; // 积分即将过期
        String NOTIFY_DELIVER_GOODS_TYPE = "deliverGoods"; // 发货
        String NOTIFY_TRANSFER_TERMINAL_TYPE = "transferTerminal"; // 终端划拨通知
        String NOTIFY_DELIVER_TERMINAL_TYPE = "deliverTerminal"; // 派送终端
        String NOTIFY_LEVEL_CHANGE_TYPE = "levelChange"; // 等级变更
    }

    /** 消息分类及其标题 */
    interface MessageCategory {
        /**
         * The four categories and the four titles follow the same order (fund, integral, level,
         * system), so the title for a category sits at the same position among the titles.
         */
        String MESSAGE_FUND_CATEGORY = "fund"; // 资金
        String MESSAGE_INTEGRAL_CATEGORY = "integral"; // 积分
        String MESSAGE_LEVEL_CATEGORY = "level"; // 等级
        String MESSAGE_SYSTEM_CATEGORY = "system"; // 系统
        String FUND_CHANGE_TITLE = "资金变动通知";
        String INTEGRAL_CHANGE_TITLE = "积分变动通知";
        String LEVEL_CHANGE_TITLE = "等级变更通知";
        String SYSTEM_MESSAGE_TITLE = "系统消息通知";
    }

    /** 服务电话 */
    interface ServicePhone {
        String SERVICE_PHONE = "10000000000";
    }

    /**
     * ALL_VALUE is the choice that selects neither dimension; day is "0" and month "1", both
     * strings.
     */
    interface TimeDimension {
        String ALL_VALUE = "";
        String ALL_TEXT = "全部";
        String DAY_CODE = "0";
        String DAY_TEXT = "日维度";
        String MONTH_CODE = "1";
        String MONTH_TEXT = "月维度";
    }

    /**
     * Transfer direction here is coded "1" and "2", while TransferState, ChangeDirection and
     * AllotDirection below use "IN" and "OUT", so a direction code must be read against the group
     * it belongs to.
     */
    interface TransferDirection {
        String IN = "1";
        String OUT = "2";
    }

    /**
     * The codes are strings that start with "0X" and are not int literals; they run 0X001 to 0X008
     * in declaration order, each after its menu text.
     */
    interface MachineMenu {
        String MACHINE_TRANSFER_TEXT = "机具划拨";
        String MACHINE_TRANSFER_CODE = "0X001";
        String TRANSFER_RECORD_TEXT = "划拨记录";
        String TRANSFER_RECORD_CODE = "0X002";
        String CHANGE_ACTIVITY_TEXT = "更改活动";
        String CHANGE_ACTIVITY_CODE = "0X003";
        String CHANGE_ACTIVITY_RECORD_TEXT = "更改活动记录";
        String CHANGE_ACTIVITY_RECORD_CODE = "0X004";
        String CHANGE_RATE_RECORD_TEXT = "更改费率记录";
        String CHANGE_RATE_RECORD_CODE = "0X005";
        String RECEIVE_RECORD_TEXT = "领取记录";
        String RECEIVE_RECORD_CODE = "0X006";
        String SUB_RECEIVE_PENDING_TEXT = "下级领取待收";
        String SUB_RECEIVE_PENDING_CODE = "0X007";
        String TEAM_PURCHASE_ORDER_TEXT = "团队采购订单";
        String TEAM_PURCHASE_ORDER_CODE = "0X008";
    }

    /**
     * Each choice has two wordings of one code: TEXT is the short form, for example 成功 for "1",
     * and LABEL the long form 修改成功, which matches RateChangeStatus.SUCCESS_TEXT.
     */
    interface RateChangeStatusFilter {
        String ALL_VALUE = "";
        String ALL_TEXT = "全部";
        String ALL_LABEL = "全部";
        String PROCESSING_CODE = "0";
        String PROCESSING_TEXT = "处理中";
        String PROCESSING_LABEL = "处理中";
        String SUCCESS_CODE = "1";
        String SUCCESS_TEXT = "成功";
        String SUCCESS_LABEL = "修改成功";
        String FAIL_CODE = "2";
        String FAIL_TEXT = "失败";
        String FAIL_LABEL = "修改失败";
        String EXCEPTION_CODE = "3";
        String EXCEPTION_TEXT = "处理异常";
        String EXCEPTION_LABEL = "处理异常";
    }

    /**
     * Here 已达标 is "1" and 未达标 is "2"; AssessProgressFilter below gives the same words "2" and "3",
     * so the code for a word depends on the filter.
     */
    interface AssessResultFilter {
        String ALL_VALUE = "";
        String ALL_TEXT = "全部";
        String CHECKING_CODE = "0";
        String CHECKING_TEXT = "考核中";
        String REACHED_CODE = "1";
        String REACHED_TEXT = "已达标";
        String NOT_REACHED_CODE = "2";
        String NOT_REACHED_TEXT = "未达标";
    }

    interface RewardStatusFilter {
        String ALL_VALUE = "";
        String ALL_TEXT = "全部";
        String UNREWARDED_CODE = "0";
        String UNREWARDED_TEXT = "未奖励";
        String REWARDED_CODE = "1";
        String REWARDED_TEXT = "已奖励";
    }

    /**
     * Codes "0" to "3" run in declaration order, and ALL_VALUE selects none of them.
     */
    interface AccountEntryStatusFilter {
        String ALL_VALUE = "";
        String ALL_TEXT = "全部";
        String NOT_ENTERED_CODE = "0";
        String NOT_ENTERED_TEXT = "未入账";
        String ENTERED_CODE = "1";
        String ENTERED_TEXT = "已入账";
        String ENTRY_FAILED_CODE = "2";
        String ENTRY_FAILED_TEXT = "入账失败";
        String NO_ENTRY_NEEDED_CODE = "3";
        String NO_ENTRY_NEEDED_TEXT = "无需入账";
    }

    interface GlobalValue {
        int VALUE_ONE = 1;
    }

    interface UsageStatusFilter {
        String ALL_VALUE = "";
        String ALL_TEXT = "全部";
        String UNUSED_CODE = "0";
        String UNUSED_TEXT = "未使用";
        String USED_CODE = "1";
        String USED_TEXT = "已使用";
    }

    /**
     * The same codes and texts as the TEXT fields of RateChangeStatusFilter, without the LABEL
     * wordings.
     */
    interface ProcessStatusFilter {
        String ALL_VALUE = "";
        String ALL_TEXT = "全部";
        String PROCESSING_CODE = "0";
        String PROCESSING_TEXT = "处理中";
        String SUCCESS_CODE = "1";
        String SUCCESS_TEXT = "成功";
        String FAIL_CODE = "2";
        String FAIL_TEXT = "失败";
        String EXCEPTION_CODE = "3";
        String EXCEPTION_TEXT = "处理异常";
    }

    /**
     * No ALL choice here; each TEXT equals the matching LABEL of RateChangeStatusFilter, for
     * example "2" is 修改失败.
     */
    interface RateChangeStatus {
        String PROCESSING_CODE = "0";
        String PROCESSING_TEXT = "处理中";
        String SUCCESS_CODE = "1";
        String SUCCESS_TEXT = "修改成功";
        String FAIL_CODE = "2";
        String FAIL_TEXT = "修改失败";
        String EXCEPTION_CODE = "3";
        String EXCEPTION_TEXT = "处理异常";
    }

    interface SelectMode {
        int SELECT_MODE_ONE = 1 ;
        int SELECT_MODE_TWO = 2 ;
        int SELECT_MODE_THREE = 3 ;
    }

    interface ProfitRecordType {
        String PROFIT = "1";
        String ALLOWANCE = "2";
    }

    interface ActivateFlagScheme {
        String ACTIVATE_FLAG_ONE = "1";
        String ACTIVATE_FLAG_TWO = "2";
    }

    /**
     * Codes 1003 and 1006 appear here and also in AccountTypeCodeScheme, each with its own text
     * field, so the text shown for one code depends on which scheme is used for the lookup.
     */
    interface TradeAccountCodeScheme {
        String TRADE_PROFIT_ACCOUNT_CODE = "1003";
        String TRADE_PROFIT_ACCOUNT_TEXT = "交易分润账户";
        String OTHER_ACCOUNT_CODE = "1006";
        String OTHER_ACCOUNT_TEXT = "其他账户账户";
        String ORG_ACCOUNT_CODE = "1007";
        String ORG_ACCOUNT_TEXT = "机构账户";
    }

    /** 展示跳转页面名称*/
    interface PageName {
        String PREVIOUS_PAGE = "previous_page";
        String HOME_PAGE = "home_page";
        String PURCHASEORDER_PAGE = "purchaseorder_page";
        String DEVPURCHASEACT_PAGE ="devpurchaseact_page";
    }

    /** 积分支付标识*/
    interface IntegralPay {
        String INTEGRAL = "integral";
        String INTEGRAL_PAY = "INTEGRAL_PAY";
        String INTEGRAL_PAY_TEXT = "积分支付";
    }

    /** 转移状态转入转出*/
    interface TransferState {
        /**
         * TransferState, ChangeDirection and AllotDirection all code their two directions as "IN"
         * and "OUT" and differ only in the Chinese text: 转入/转出, 增加/减少, 划入/划出.
         */
        String TRANSFERSTATE_IN = "IN";
        String TRANSFERSTATE_IN_TEXT = "转入";
        String TRANSFERSTATE_OUT = "OUT";
        String TRANSFERSTATE_OUT_TEXT = "转出";
    }

    interface ChangeDirection {
        String INCREASE_CODE = "IN";
        String INCREASE_TEXT = "增加";
        String DECREASE_CODE = "OUT";
        String DECREASE_TEXT = "减少";
    }

    /**
     * The code for 押金版 is TEMPLATE_CODE "1"; its text field is named DEPOSIT_TEMPLATE_TEXT, not
     * TEMPLATE_TEXT.
     */
    interface ServiceTypeConstants {
        String NON_TEMPLATE_CODE = "0";
        String NON_TEMPLATE_TEXT = "非押版";
        String TEMPLATE_CODE = "1";
        String DEPOSIT_TEMPLATE_TEXT = "押金版";
    }

    interface AllotDirection {
        String ALLOT_IN_CODE = "IN";
        String ALLOT_IN_TEXT = "划入";
        String ALLOT_OUT_CODE = "OUT";
        String ALLOT_OUT_TEXT = "划出";
    }

    /**
     * Integral payment is coded "2" here, and its text equals IntegralPay.INTEGRAL_PAY_TEXT.
     */
    interface PaymentMethodCodeScheme {
        String CASH_CODE = "1";
        String CASH_PAY_TEXT = "现金支付";
        String INTEGRAL_CODE = "2";
        String INTEGRAL_PAY_TEXT = "积分支付";
    }

    interface PageIndex {
        int INDEX_0 = 0;
        int INDEX_1 = 1;
        int INDEX_2 = 2;
        int INDEX_3 = 3;
        int INDEX_4 = 4;
    }

    interface GoodsType {
        String POS = "pos";
        String MATTER = "matter";
    }

    /**
     * Codes 1001 to 1006 run in declaration order, with each TEXT field placed before its CODE.
     */
    interface AccountTypeCodeScheme {
        String OUTGO_ACCOUNT_TEXT = "出款账户";
        String OUTGO_ACCOUNT_CODE = "1001";
        String CAPITAL_ACCOUNT_TEXT = "资金账户";
        String CAPITAL_ACCOUNT_CODE = "1002";
        String TRADE_PROFIT_ACCOUNT_TEXT = "交易分润账户";
        String TRADE_PROFIT_ACCOUNT_CODE = "1003";
        String OTHER_PROFIT_ACCOUNT_TEXT = "其他分润账户";
        String OTHER_PROFIT_ACCOUNT_CODE = "1004";
        String RECEIPT_ACCOUNT_TEXT = "收款账户";
        String RECEIPT_ACCOUNT_CODE = "1005";
        String OTHER_ACCOUNT_TEXT = "其他账户";
        String OTHER_ACCOUNT_CODE = "1006";
    }

    interface StorageKey {
        String BANK_INFO_LIST = "bankInfoList";
        String SUB_BANK = "subBank";
        String SUB_BANK_LIST = "subBankList";
        String appVersionCodeKey = "app_version_code";
        String appVersionNameKey = "app_version_name";
        String appShowGuidKey = "app_showguid_value";
        String appRegisterIdKey = "app_registerid_value";
    }

    interface ThemeColor {
        /**
         * The same colour as COLOR_VALUE, kept as text for places that take a colour string.
         */
        String COLOR_TEXT = "#094B97";
        /**
         * This field is not a compile-time constant, unlike the rest of the interface: its value
         * comes from the Android Color.parseColor call when ThemeColor is first initialized. It
         * therefore cannot serve as a switch case label, and reading it needs the Android runtime.
         */
        int COLOR_VALUE = Color.parseColor("#094B97");
    }

    interface SkinIds {
        String DEFAULT = "THE001";
        String SELECTED = "THE001";
    }

    interface WelfareKey {
        String defaultKey = "default";
        String firstKey = "first";
        String seconedKey = "seconed";
    }

    interface DetailKey {
        String wageKey = "wage";
        String extendKey ="extend";
        String attach005Key = "attach005";
    }

    interface ModCode {
        String MOD001 = "MOD001";
        String MOD002 = "MOD002";
        String MOD003 = "MOD003";
        String MOD004 = "MOD004";
    }

    interface IncomeMerType {
        String MERTYPE_0 = "0";
        String MERTYPE_1 = "1";
        String MERTYPE_2 = "2";
    }

    interface RequestCode {
        int CODE_30  = 30;
        int CODE_40  = 40;
        int CODE_41  = 41;
    }

    interface StateCode {
        String STATE_1 = "1";
        String STATE_2 = "2";
        String STATE_3 = "3";
        String STATE_4 = "4";
    }

    /**
     * The codes are not in declaration order: 未达标 is "3" and is listed before 已达标, which is "2".
     */
    interface AssessProgressFilter {
        /**
         * Here the 全部 value is a single space, the same in StandardProgressFilter and YesNoFilter,
         * and it is not equal to the ALL_VALUE of the earlier filter groups, so a check written
         * for one will not match the other.
         */
        String ALL_VALUE = " ";
        String ALL_TEXT = "全部";
        String NOT_STARTED_CODE = "0";
        String NOT_STARTED_TEXT = "未开始";
        String CHECKING_CODE = "1";
        String CHECKING_TEXT = "考核中";
        String NOT_REACHED_CODE = "3";
        String NOT_REACHED_TEXT = "未达标";
        String REACHED_CODE = "2";
        String REACHED_TEXT = "已达标";
    }

    /**
     * The same codes, texts and ALL_VALUE as AssessProgressFilter, field for field.
     */
    interface StandardProgressFilter {
        String ALL_VALUE = " ";
        String ALL_TEXT = "全部";
        String NOT_STARTED_CODE = "0";
        String NOT_STARTED_TEXT = "未开始";
        String CHECKING_CODE = "1";
        String CHECKING_TEXT = "考核中";
        String NOT_REACHED_CODE = "3";
        String NOT_REACHED_TEXT = "未达标";
        String REACHED_CODE = "2";
        String REACHED_TEXT = "已达标";
    }

    interface YesNoFilter {
        String ALL_VALUE = " ";
        String ALL_TEXT = "全部";
        String NO_CODE = "0";
        String NO_TEXT = "否";
        String YES_CODE = "1";
        String YES_TEXT = "是";
    }

    interface IntegralMenu {
        String MY_INTEGRAL_MANAGER = "my_integral_manager";
        String MY_INTEGRAL_MANAGER_TEXT = "积分管理";
    }

    /**
     * Each menu has a code and a Chinese text. The entries from MER_EXCLUSIVE to RECEIVER_MACHINE
     * also carry an _INDEX string from "0" to "7" in order; these indexes are strings, unlike the
     * ints of PageIndex.
     */
    interface MenuCode{
        /** 交易查询 */
        String TRADE_QUERY = "trade_query";
        String TRADE_QUERY_TEXT = "交易查询";
        /** 机具管理 */
        String MACHINE_MANAGE = "machine_manage";
        String MACHINE_MANAGE_TEXT = "机具管理";
        /** 营销活动 */
        String MARKETING_ACTIVATE = "marchketing_activate";
        String MARKETING_ACTIVATE_TEXT = "营销活动";
        /** 分享推广 */
        String SHARE_PLANT = "share_plant";
        String SHARE_PLANT_TEXT = "分享推广";
        /** 团队管理 */
        String MY_TEAMMANAGER = "my_teammanager";
        String MY_TEAMMANAGER_TEXT = "团队管理";
        /** 我的订单 */
        String MY_LIST = "my_list";
        String MY_LIST_TEXT = "我的订单";
        /** 我的积分 */
        String MY_JIFEN = "my_jifen";
        String MY_JIFEN_TEXT = "我的积分";
        /** 拓展团队 */
        String EXPAND_THE_TEAM = "expandTheTeam";
        String EXPAND_THE_TEAM_TEXT = "拓展团队";
        /** 活动进度 */
        String ACTIVITY_PROGRESS = "activityProgress";
        String ACTIVITY_PROGRESS_TEXT = "活动进度";
        /** 三方数据 */
        String TRIPARTITE_DATA = "tripartiteData";
        String TRIPARTITE_DATA_TEXT = "三方数据";
        /** 达标查询 */
        String DB_QUERY = "db_query";
        String DB_QUERY_TEXT = "达标查询";
        /** 商户专属 */
        String MER_EXCLUSIVE = "mer_exclusive";
        String MER_EXCLUSIVE_INDEX = "0";
        String MER_EXCLUSIVE_TEXT = "商户专属";
        /** 收益钱包 */
        String PROFIT_WALLET = "profit_wallet";
        String PROFIT_WALLET_INDEX = "1";
        String PROFIT_WALLET_TEXT = "收益钱包";
        /** 收款服务 */
        String COLLECTION_SERVICE = "collection_service";
        String COLLECTION_SERVICE_INDEX = "2";
        String COLLECTION_SERVICE_TEXT = "收款服务";
        /** 优惠券 */
        String COUPON = "coupon";
        String COUPON_INDEX = "3";
        String COUPON_TEXT = "优惠券";
        /** 绑定公众号 */
        String WECHAT_ACCOUNT = "wechat_account";
        String WECHAT_ACCOUNT_INDEX = "4";
        String WECHAT_ACCOUNT_TEXT = "绑定公众号";
        /** 卡片认证 */
        String CARD_AUTO = "card_auto";
        String CARD_AUTO_INDEX = "5";
        String CARD_AUTO_TEXT = "卡片认证";
        /** 营业执照进件 */
        String BUSLICEN_INCOME = "buslicen_income";
        String BUSLICEN_INCOME_INDEX = "6";
        String BUSLICEN_INCOME_TEXT = "营业执照进件";
        /**
         * This index is declared before its menu's code and text, unlike the other _INDEX fields,
         * and still continues the sequence with "7".
         */
        String RECEIVER_MACHINE_INDEX = "7";
        /** 领取机具 */
        String RECEIVER_MACHINE = "receiver_machine";
        String RECEIVER_MACHINE_TEXT = "领取机具";
        /** 激活查询 */
        String ACTIVATE_QUERY = "activate_query";
        String ACTIVATE_QUERY_TEXT = "激活查询";
    }

    interface DefaultFlag {
        String FLAG_ONE = "1";
    }

    /**
     * The content kinds are strings, and TYPE_ZERO to TYPE_TWO and the two _VALUE fields are ints;
     * TYPE_ZERO and ZERO_VALUE are both 0, and TYPE_ONE and ONE_VALUE are both 1, so comparisons
     * cannot tell them apart.
     */
    interface ShareContent {
        String IMAGE = "image";
        String WEBPAGE = "webpage";
        int TYPE_ZERO = 0 ;
        int TYPE_ONE = 1 ;
        int TYPE_TWO = 2 ;
        int ZERO_VALUE = 0 ;
        int ONE_VALUE = 1 ;
    }
}
