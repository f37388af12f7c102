package standin;

import static standin.AgentHandlers.failure;
import static standin.AgentHandlers.matches;
import static standin.AgentHandlers.page;
import static standin.AgentHandlers.str;
import static standin.AgentHandlers.success;
import static standin.StandInState.array;
import static standin.StandInState.members;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the agent's home screens (home modules, today's and total performance), the
 * terminal counts of device management, the activation detail, a terminal's detail with its trend
 * and rate change and the limited-time activity's
 * lists, which AgentHandlers does not answer. Computed from what the accounts hold (see
 * AgentHandlers): "terminals", "members", "profits", "purchaseOrders".
 */
final class AgentScreenHandlers {

    private AgentScreenHandlers() {
    }

    static void register(StandInServer server) {
        // 首页模块: the total (MOD003) and today (MOD004) achievement blocks; the configured-content
        // blocks (MOD001 精选, MOD002 活动) are on once the account holds activities of that module
        server.route("reqAppCustomConfig", true, call -> {
            JsonArray home = new JsonArray();
            String[][] modules = {{"MOD003", "累计业绩", "1"}, {"MOD004", "今日业绩", "1"},
                    {"MOD001", "精选", "0"}, {"MOD002", "活动", "0"}};
            for (int i = 0; i < modules.length; i++) {
                JsonObject module = new JsonObject();
                module.addProperty("id", i + 1);
                module.addProperty("moduleNo", modules[i][0]);
                module.addProperty("title", modules[i][1]);
                module.addProperty("status", HomeModuleHandlers.activities(call.account(), modules[i][0]).isEmpty() ? modules[i][2] : "1");
                module.addProperty("arrayStyle", "1");
                home.add(module);
            }
            JsonObject data = new JsonObject();
            data.addProperty("allianceName", "");
            data.add("home", home);
            return success(data);
        });

        // 今日业绩: today's profit, and the terminals received today, of the agent ("2"), of its
        // team members ("1") or of both ("all"); nothing has traded here yet
        server.route("reqTodayPerformance", true, call -> {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<StandInState.Account> scope = new ArrayList<>();
            if (!"1".equals(call.param("dateKey"))) {
                scope.add(call.account());
            }
            if (!"2".equals(call.param("dateKey"))) {
                scope.addAll(members(call.state, call.account()));
            }
            int received = 0;
            for (StandInState.Account account : scope) {
                for (JsonElement e : array(account, "terminals")) {
                    received += str(e.getAsJsonObject(), "receivedTime").startsWith(day) ? 1 : 0;
                }
            }
            BigDecimal income = BigDecimal.ZERO;
            for (JsonElement e : array(call.account(), "profits")) {
                if (str(e.getAsJsonObject(), "time").startsWith(day)) {
                    income = income.add(new BigDecimal(str(e.getAsJsonObject(), "amount")));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("income", income.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.addProperty("transCount", "0.00");
            data.addProperty("activeNumber", "0");
            data.addProperty("standatdNumber", "0");
            data.addProperty("terminalNumber", String.valueOf(received));
            return success(data);
        });

        // 累计业绩: the trade volume of the last six months (nothing traded here), the team's size
        // and how many of the team hold a merchant record
        server.route("reqTotalPerformance", true, call -> {
            int merchants = 0;
            for (StandInState.Account member : members(call.state, call.account())) {
                synchronized (member) {
                    merchants += member.merchantValue("merchantNo").isEmpty() ? 0 : 1;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("transCount", "0.00");
            data.addProperty("teamNumber", String.valueOf(members(call.state, call.account()).size()));
            data.addProperty("merchantNumber", String.valueOf(merchants));
            return success(data);
        });

        server.route("reqShowTerminalNum", true, AgentScreenHandlers::terminalNum);

        // 限时激活（激活工具）: each of the agent's terminals under the limited-time activity, with its
        // assessment: its payments' total, standard (1, else 2) once that reaches the standard
        // amount, rewarded (1, else 0) once a paid limited-time reward lists it.
        // Filtered by SN, model, company and state
        server.route("reqLimTimeRewardList", true, call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject row : limitRows(call)) {
                if ((call.param("sn").isEmpty() || str(row, "sn").contains(call.param("sn")))
                        && matches(call.param("hardwareNo"), str(row, "hardwareNo"))
                        && matches(call.param("companyNo"), str(row, "companyNo"))
                        && matches(call.param("standardStatus"), str(row, "standardStatus"))
                        && matches(call.param("rewardStatus"), str(row, "rewardStatus"))) {
                    rows.add(row);
                }
            }
            return page(rows, call);
        });

        // 限时激活奖励详情: one of those rows, by id
        server.route("reqLimTimeRewardInfo", true, call -> {
            for (JsonObject row : limitRows(call)) {
                if (str(row, "id").equals(call.param("id"))) {
                    return success(row);
                }
            }
            return failure("记录不存在");
        });

        // 激活详情: the agent's terminal of that SN with its activity; no assessment period has been
        // reached or rewarded, nothing traded here
        server.route("reqActiveRewardInfo", true, call -> {
            for (JsonElement e : array(call.account(), "terminals")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "sn").equals(call.param("sn"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("activeSn", str(t, "sn"));
                    data.addProperty("hardwareModel", str(t, "hardwareModel"));
                    data.addProperty("activityName", str(t, "activityName"));
                    data.addProperty("merchantNo", call.param("merchantNo"));
                    data.addProperty("activeRewardStatus", "0");
                    for (int i = 1; i <= 4; i++) {
                        data.addProperty("examineRewardStatus" + i, "0");
                    }
                    data.addProperty("unstandReduceStatus", "0");
                    return success(data);
                }
            }
            return failure("机具不存在");
        });

        // 限时达标奖励 (reqLimitedTimeRewardList): the rewards paid, see TransferScreenHandlers

        registerTerminalDetail(server);
    }

    /**
     * 机具详情: one of the agent's terminals, the payments taken on it (any account's
     * "transactions" with its device_sn; activated by the first) and the merchant it is bound to
     * (the account holding "terminal.SN" = its business product, as onboarding binds it), whose
     * product the agent can change to another of the service's products.
     */
    private static void registerTerminalDetail(StandInServer server) {
        server.route("reqTerminalDetail", true, call -> {
            String sn = call.param("singleString");
            JsonObject t = null;
            for (JsonElement e : array(call.account(), "terminals")) {
                t = str(e.getAsJsonObject(), "sn").equals(sn) ? e.getAsJsonObject() : t;
            }
            if (t == null) {
                return failure("机具不存在");
            }
            List<JsonObject> payments = payments(call.state, sn);
            StandInState.Account merchant = boundMerchant(call.state, sn);
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonObject tx : payments) {
                amount = amount.add(tx.get("trans_amount").getAsBigDecimal());
            }
            JsonObject data = new JsonObject();
            for (String name : new String[]{"sn", "hardwareNo", "hardwareModel", "activityNo", "activityName"}) {
                data.addProperty(name, str(t, name));
            }
            data.addProperty("belongCompanyNo", str(t, "companyNo"));
            data.addProperty("belongCompanyName", str(t, "companyName"));
            data.addProperty("receiveTime", str(t, "receivedTime"));
            data.addProperty("sourceType", "1");
            data.addProperty("activeStatus", payments.isEmpty() ? "0" : "1");
            data.addProperty("activeTime", payments.isEmpty() ? ""
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(payments.get(0).get("trans_time").getAsLong())));
            data.addProperty("status", merchant == null ? "0" : "3");
            data.addProperty("changeRate", merchant == null ? "0" : "1");
            data.addProperty("outMerchantNo", merchant == null ? "" : merchant.merchantValue("merchantNo"));
            data.addProperty("outMerchantName", merchant == null ? "" : merchant.merchantValue("merchantName"));
            data.addProperty("merchantCreateTime", merchant == null ? "" : merchant.createTime);
            data.addProperty("transAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.addProperty("transCount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.add("standardRewardList", new JsonArray());
            return success(data);
        });

        // 交易趋势: the terminal's payments of each of the last 7 days (DAY) or of each month of this year (MONTH)
        server.route("reqTerminalDetailDayMonth", true, call -> {
            boolean month = "MONTH".equals(call.param("countTableTypeEnum"));
            Calendar c = Calendar.getInstance();
            List<String> periods = new ArrayList<>();
            for (int i = month ? c.get(Calendar.MONTH) + 1 : 7; i > 0; i--) {
                periods.add(0, new SimpleDateFormat(month ? "yyyy-MM" : "yyyy-MM-dd").format(c.getTime()));
                c.add(month ? Calendar.MONTH : Calendar.DAY_OF_MONTH, -1);
            }
            JsonArray points = new JsonArray();
            for (String period : periods) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject tx : payments(call.state, call.param("sn"))) {
                    sum = str(tx, "trans_date").startsWith(period) ? sum.add(tx.get("trans_amount").getAsBigDecimal()) : sum;
                }
                JsonObject point = new JsonObject();
                point.addProperty("t1", period.substring(5));
                point.addProperty("t2", sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
                points.add(point);
            }
            return success(points);
        });

        // 更改费率（查询）: the bound merchant's product and the others it can change to
        server.route("reqListCanReplaceBpInfo", true, call -> {
            String sn = call.param("sn");
            StandInState.Account merchant = boundMerchant(call.state, sn);
            if (merchant == null || !AgentHandlers.terminalSns(call.account()).contains(sn)) {
                return failure("该机具未绑定商户");
            }
            String bpId = StandInState.value(merchant, "terminal." + sn, "");
            JsonArray others = new JsonArray();
            for (String id : new String[]{"101", "102"}) { // the service's products (OnboardingHandlers)
                if (!id.equals(bpId) && OnboardingHandlers.product(id) != null) {
                    JsonObject other = new JsonObject();
                    other.addProperty("bpId", id);
                    other.addProperty("bpName", OnboardingHandlers.product(id)[1]);
                    others.add(other);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("bpId", bpId);
            data.addProperty("bpName", OnboardingHandlers.product(bpId) == null ? "" : OnboardingHandlers.product(bpId)[1]);
            data.add("canReplaceBpList", others);
            return success(data);
        });

        // 更改费率: the bound merchant's terminal moves from oldBpId to newBpId
        server.route("reqReplaceBusinessProduct", true, call -> {
            String sn = call.param("sn");
            StandInState.Account merchant = boundMerchant(call.state, sn);
            if (merchant == null || !AgentHandlers.terminalSns(call.account()).contains(sn)) {
                return StartHandlers.header(false, "该机具未绑定商户");
            }
            if (OnboardingHandlers.product(call.param("newBpId")) == null) {
                return StartHandlers.header(false, "请选择更改的商户费率");
            }
            synchronized (merchant) {
                merchant.values.put("terminal." + sn, call.param("newBpId"));
            }
            return StartHandlers.header(true, "费率更改成功");
        });
    }

    /** The payments taken on the terminal sn, oldest first. */
    private static List<JsonObject> payments(StandInState state, String sn) {
        List<JsonObject> payments = new ArrayList<>();
        for (StandInState.Account account : state.accounts()) {
            for (JsonObject tx : StandInState.objects(account, "transactions")) {
                if (!sn.isEmpty() && sn.equals(str(tx, "device_sn"))) {
                    payments.add(tx);
                }
            }
        }
        payments.sort((a, b) -> Long.compare(a.get("trans_time").getAsLong(), b.get("trans_time").getAsLong()));
        return payments;
    }

    /** The merchant the terminal sn is bound to, or null. */
    private static StandInState.Account boundMerchant(StandInState state, String sn) {
        for (StandInState.Account account : state.accounts()) {
            if (!StandInState.value(account, "terminal." + sn, "").isEmpty()) {
                return account;
            }
        }
        return null;
    }

    private static List<JsonObject> limitRows(StandInServer.Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(call.account(), "terminals")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", str(t, "sn"));
            row.addProperty("sn", str(t, "sn"));
            row.addProperty("hardwareNo", str(t, "hardwareNo"));
            row.addProperty("hardwareModel", str(t, "hardwareModel"));
            row.addProperty("companyNo", str(t, "companyNo"));
            BigDecimal traded = BigDecimal.ZERO;
            for (JsonElement tx : array(call.account(), "transactions")) {
                if (str(t, "sn").equals(str(tx.getAsJsonObject(), "device_sn"))) {
                    traded = traded.add(tx.getAsJsonObject().get("trans_amount").getAsBigDecimal());
                }
            }
            boolean standard = traded.compareTo(SalaryStatsHandlers.STANDARD_AMOUNT) >= 0;
            boolean rewarded = false;
            for (JsonElement reward : array(call.account(), "limitedTimeRewards")) {
                JsonObject r = reward.getAsJsonObject();
                for (JsonElement reached : r.has("list") ? r.getAsJsonArray("list") : new JsonArray()) {
                    rewarded |= str(t, "sn").equals(str(reached.getAsJsonObject(), "sn"));
                }
            }
            row.addProperty("standardStatus", standard ? "1" : "2");
            row.addProperty("standardStatusValue", standard ? "已达标" : "未达标");
            row.addProperty("rewardStatus", rewarded ? "1" : "0");
            row.addProperty("rewardStatusValue", rewarded ? "已奖励" : "未奖励");
            row.addProperty("targetTransAmount", traded.setScale(2, RoundingMode.HALF_UP).toPlainString());
            rows.add(row);
        }
        return rows;
    }

    /**
     * 机具数量: the agent's own terminals ("2") or its team members' ("1"); none has been activated
     * by a merchant's trade here, so all wait for activation. directlyPurchaseNum: the team
     * members' paid orders waiting for delivery (orderStatus 1).
     */
    private static JsonObject terminalNum(StandInServer.Call call) {
        List<StandInState.Account> scope = new ArrayList<>();
        if ("1".equals(call.param("tabType"))) {
            scope.addAll(members(call.state, call.account()));
        } else {
            scope.add(call.account());
        }
        int total = 0;
        for (StandInState.Account account : scope) {
            total += array(account, "terminals").size();
        }
        int waiting = 0;
        for (StandInState.Account member : members(call.state, call.account())) {
            for (JsonElement e : array(member, "purchaseOrders")) {
                waiting += "1".equals(str(e.getAsJsonObject(), "orderStatus")) ? 1 : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(total));
        data.addProperty("waitActiveNum", String.valueOf(total));
        data.addProperty("standatdingNum", "0");
        data.addProperty("standatdEndNum", "0");
        data.addProperty("directlyPurchaseNum", String.valueOf(waiting));
        return success(data);
    }
}
