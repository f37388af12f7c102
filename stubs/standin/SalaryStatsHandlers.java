package standin;

import static standin.AgentHandlers.matches;
import static standin.AgentHandlers.pageRows;
import static standin.AgentHandlers.parseInt;
import static standin.AgentHandlers.str;
import static standin.StandInState.array;
import static standin.StandInState.member;
import static standin.StandInState.members;
import static standin.StandInState.objects;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the agent's statistics, transaction and activation query, team trade data (三方数据), salary, posters, activities and their
 * history, levels and member details. Everything is counted from what the
 * accounts hold: an account's own "transactions" (as RecordHandlers.takePayment stores them: trans_time, trans_date, trans_amount,
 * pay_method_n, device_sn), its "terminals" and "members" (as AgentHandlers keeps them), "profits",
 * "purchaseOrders", "vipLevel", "initVipLevel", and the lists "posters" (image URLs of the share
 * posters), "activities" ({moduleNo, title, contentImg, jumpType, jumpContent}) and "marketHistory" (past
 * campaigns as reqHisMarketShowList lists them, with their marketType) the account holds.
 *
 * Rules:
 * - person statistics are the account's own transactions; team statistics are those of each
 *   team member (the accounts in "members");
 * - a terminal is activated by its first transaction (that transaction's date) and is standard
 *   (达标) once its transactions add up to STANDARD_AMOUNT (the date of the one that reached it);
 * - the month's salary (月度工资) is SALARY_RATE of the month's team amount (own + the direct
 *   members' transactions of that calendar month); its level is the highest of LEVEL_TARGETS that
 *   amount reached, and the next one is the target shown; a direct member is standard in a month
 *   when its month amount reaches MEMBER_STANDARD;
 * - the invite reward is INVITE_REWARD per team member standard this month;
 * - the agent's profit on a transaction (transaction query) is PROFIT_RATE of its amount.
 *
 * Its codeReply and codeError (the form ApiCodeObserver reads) serve the other handlers too.
 */
final class SalaryStatsHandlers {

    static final BigDecimal STANDARD_AMOUNT = new BigDecimal("10000");
    private static final BigDecimal SALARY_RATE = new BigDecimal("0.001");
    private static final BigDecimal MEMBER_STANDARD = new BigDecimal("10000");
    private static final BigDecimal INVITE_REWARD = new BigDecimal("50");
    private static final BigDecimal PROFIT_RATE = new BigDecimal("0.0005");
    /** 月度工资等级: month team amount reached and the level's name. */
    private static final String[][] LEVEL_TARGETS = {{"0", "见习"}, {"100000", "一级"}, {"500000", "二级"}, {"1000000", "三级"}};
    /** Member levels with their profit rate. */
    private static final String[][] LEVELS = {{"1", "V1", "0.50%"}, {"2", "V2", "0.55%"}, {"3", "V3", "0.60%"},
            {"4", "V4", "0.65%"}, {"5", "V5", "0.70%"}};

    private SalaryStatsHandlers() {
    }

    static void register(StandInServer server) {
        // 交易统计 (直营): the account's transactions by day or month, by pay method, by terminal
        server.route("reqPersonTransCount", true, call -> {
            Map<String, List<JsonObject>> byPeriod = byPeriod(transactions(call.account()), keyLength(call));
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> period : byPeriod.entrySet()) {
                JsonObject row = transRow(period.getKey(), period.getKey(), period.getValue());
                row.addProperty("directly", true);
                rows.add(row);
            }
            return page(call, rows);
        });

        // 交易统计 (团队): each member's transactions of searchDate (that day, or its month)
        server.route("reqTeamTransCount", true, call -> {
            String period = period(call);
            List<JsonObject> rows = new ArrayList<>();
            for (StandInState.Account member : members(call.state, call.account())) {
                String name = userName(member);
                if (!call.param("userName").isEmpty() && !name.contains(call.param("userName"))) {
                    continue;
                }
                List<JsonObject> txs = new ArrayList<>();
                for (JsonObject tx : transactions(member)) {
                    if (str(tx, "trans_date").startsWith(period)) {
                        txs.add(tx);
                    }
                }
                JsonObject row = transRow(name, member.userId, txs);
                row.addProperty("directly", true);
                rows.add(row);
            }
            boolean asc = "ASC".equals(call.param("sort"));
            rows.sort((a, b) -> (asc ? 1 : -1) * new BigDecimal(str(a, "amount")).compareTo(new BigDecimal(str(b, "amount"))));
            return page(call, rows);
        });

        // 激活统计 / 达标统计 (直营): the account's terminals by the day or month they were activated / reached the standard
        server.route("reqPersonActiveCount", true, call -> page(call, terminalPeriods(call, false)));
        server.route("reqPersonStandardCount", true, call -> page(call, terminalPeriods(call, true)));
        server.route("reqPersonActiveCountDetail", true, call -> terminalDetail(call, false));
        server.route("reqPersonStandardCountDetail", true, call -> terminalDetail(call, true));

        // 激活统计 / 达标统计 (团队): each member with its terminals activated / standard
        server.route("reqTeamActiveCount", true, call -> teamTerminals(call, false));
        server.route("reqTeamStandardCount", true, call -> teamTerminals(call, true));

        // 交易查询: the account's transactions, filtered as the query screen asks, newest first
        server.route("reqTransList", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            String begin = call.param("transTimeBegin");
            String end = call.param("transTimeEnd");
            for (JsonObject tx : newestFirst(transactions(call.account()))) {
                JsonObject row = transListRow(call.account(), tx);
                String day = str(tx, "trans_date");
                if (contains(call.param("sn"), str(row, "sn")) && contains(call.param("orderNo"), str(row, "orderNo"))
                        && matches(call.param("hardwareNo"), str(row, "hardwareNo"))
                        && matches(call.param("activityNo"), str(row, "activityNo"))
                        && contains(call.param("outMerchantName"), str(row, "outMerchantName"))
                        && contains(call.param("outMobileNo"), str(row, "outMobileNo"))
                        && (begin.isEmpty() || day.compareTo(begin.substring(0, Math.min(10, begin.length()))) >= 0)
                        && (end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)) {
                    rows.add(row);
                }
            }
            return page(call, rows);
        });

        // 交易查询 by day or month {transTime, dateType, hardwareNo, payType, searchKey (SN or order)}
        server.route("reqTransListDayMonthData", true, call -> {
            String period = call.param("transTime");
            period = period.substring(0, Math.min(period.length(), keyLength(call)));
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject tx : newestFirst(transactions(call.account()))) {
                JsonObject row = transListRow(call.account(), tx);
                String key = call.param("searchKey");
                if (str(tx, "trans_date").startsWith(period) && matches(call.param("hardwareNo"), str(row, "hardwareNo"))
                        && matches(call.param("payType"), str(tx, "pay_method"))
                        && (key.isEmpty() || str(row, "sn").contains(key) || str(row, "orderNo").contains(key))) {
                    rows.add(row);
                    total = total.add(tx.get("trans_amount").getAsBigDecimal());
                }
            }
            JsonObject paged = page(call, rows);
            JsonObject data = new JsonObject();
            data.addProperty("totalTransAmount", money(total));
            data.addProperty("totalTransNumber", String.valueOf(rows.size()));
            data.add("transInfoList", paged.get("data"));
            paged.add("data", data);
            return paged;
        });

        // 交易类型: the pay methods among the account's transactions
        server.route("reqTradeTypeList", true, call -> {
            Map<String, String> types = new TreeMap<>();
            for (JsonObject tx : transactions(call.account())) {
                types.put(str(tx, "pay_method"), str(tx, "pay_method_n"));
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, String> type : types.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("value", type.getKey());
                row.addProperty("text", type.getValue());
                data.add(row);
            }
            return codeReply(data, data.size());
        });

        // 历史活动数据: the account's past campaigns ("marketHistory") of one type (singleString)
        server.route("reqHisMarketShowList", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : array(call.account(), "marketHistory")) {
                JsonObject row = e.getAsJsonObject();
                if (matches(call.param("singleString"), str(row, "marketType"))) {
                    rows.add(row);
                }
            }
            return page(call, rows);
        });

        // 月度工资: this month's figures and the direct members over 80% of the member standard
        server.route("reqWagereward", true, call -> {
            StandInState.Account agent = call.account();
            String month = month(new Date());
            BigDecimal amount = teamMonthAmount(call.state, agent, month);
            int level = level(amount);
            List<StandInState.Account> members = members(call.state, agent);
            int standard = 0;
            List<JsonObject> shown = new ArrayList<>();
            BigDecimal shownFrom = MEMBER_STANDARD.multiply(new BigDecimal("0.8"));
            for (StandInState.Account member : members) {
                BigDecimal memberAmount = monthAmount(member, month);
                standard += memberAmount.compareTo(MEMBER_STANDARD) >= 0 ? 1 : 0;
                if (memberAmount.compareTo(shownFrom) >= 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userName", userName(member));
                    row.addProperty("monthTransAmount", money(memberAmount));
                    shown.add(row);
                }
            }
            shown.sort((a, b) -> new BigDecimal(str(b, "monthTransAmount")).compareTo(new BigDecimal(str(a, "monthTransAmount"))));
            JsonArray list = pageRows(shown.size(), shown::get, call);
            boolean top = level == LEVEL_TARGETS.length - 1;
            JsonObject reward = new JsonObject();
            reward.addProperty("wageMonthText", monthText(month));
            reward.addProperty("rewardName", LEVEL_TARGETS[level][1]);
            JsonObject data = new JsonObject();
            data.addProperty("topLevel", top ? "1" : "0");
            data.add("userReward", reward);
            data.addProperty("monthTransAmount", money(amount));
            data.addProperty("targetMonthTransAmount", top ? money(amount) : LEVEL_TARGETS[level + 1][0]);
            data.addProperty("standardNum", String.valueOf(standard));
            data.addProperty("directNum", String.valueOf(members.size()));
            data.addProperty("targetDirectTransAmount", MEMBER_STANDARD.toPlainString());
            data.addProperty("totalReward", money(totalSalary(call.state, agent)));
            data.add("directTeamAmounts", list);
            return codeReply(data, shown.size());
        });

        // 历史工资: every month with transactions, newest first
        server.route("reqHisReward", true, call -> {
            JsonArray data = new JsonArray();
            for (String month : salaryMonths(call.state, call.account())) {
                BigDecimal amount = teamMonthAmount(call.state, call.account(), month);
                JsonObject row = new JsonObject();
                row.addProperty("wageMonth", month);
                row.addProperty("wageMonthText", monthText(month));
                row.addProperty("rewardName", LEVEL_TARGETS[level(amount)][1]);
                row.addProperty("rechargeAmount", money(salary(amount)));
                data.add(row);
            }
            return codeReply(data, data.size());
        });

        // 工资详情 {wageMonth}
        server.route("reqWageRewardInfo", true, call -> {
            String month = call.param("wageMonth").isEmpty() ? month(new Date()) : call.param("wageMonth");
            StandInState.Account agent = call.account();
            BigDecimal amount = teamMonthAmount(call.state, agent, month);
            // the direct members by the salary level their own team amount reached that month
            int standard = 0;
            int[] users = new int[LEVEL_TARGETS.length];
            BigDecimal[] amounts = new BigDecimal[LEVEL_TARGETS.length];
            for (StandInState.Account member : members(call.state, agent)) {
                BigDecimal memberAmount = monthAmount(member, month);
                standard += memberAmount.compareTo(MEMBER_STANDARD) >= 0 ? 1 : 0;
                BigDecimal memberTeam = teamMonthAmount(call.state, member, month);
                int memberLevel = level(memberTeam);
                users[memberLevel]++;
                amounts[memberLevel] = memberTeam.add(amounts[memberLevel] == null ? BigDecimal.ZERO : amounts[memberLevel]);
            }
            JsonArray direct = new JsonArray();
            for (int i = LEVEL_TARGETS.length - 1; i >= 0; i--) {
                if (users[i] > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("rewardName", LEVEL_TARGETS[i][1]);
                    row.addProperty("userNum", String.valueOf(users[i]));
                    row.addProperty("monthTransAmount", money(amounts[i]));
                    direct.add(row);
                }
            }
            JsonObject wage = new JsonObject();
            wage.addProperty("wageMonth", month);
            wage.addProperty("wageMonthText", monthText(month));
            wage.addProperty("rewardName", LEVEL_TARGETS[level(amount)][1]);
            wage.addProperty("rechargeAmount", money(salary(amount)));
            wage.addProperty("teamMonthTransAmount", money(amount));
            wage.addProperty("standardNum", String.valueOf(standard));
            wage.addProperty("targetDirectTransAmount", MEMBER_STANDARD.toPlainString());
            wage.addProperty("lastUpdateTime", dateTime(new Date()));
            JsonObject data = new JsonObject();
            data.add("monthWage", wage);
            data.add("directTeamDataList", direct);
            return codeReply(data, direct.size());
        });

        // 邀请业绩: this month's invited members, those standard, and the reward for them
        server.route("reqInvitePerformance", true, call -> {
            String month = month(new Date());
            List<StandInState.Account> members = members(call.state, call.account());
            int standard = 0;
            for (StandInState.Account member : members) {
                standard += monthAmount(member, month).compareTo(MEMBER_STANDARD) >= 0 ? 1 : 0;
            }
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            String start = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            JsonObject data = new JsonObject();
            data.addProperty("startTime", start);
            data.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
            data.addProperty("inviteNum", String.valueOf(members.size()));
            data.addProperty("standardNum", String.valueOf(standard));
            data.addProperty("totalExtendAmount", money(INVITE_REWARD.multiply(BigDecimal.valueOf(standard))));
            return codeReply(data, 1);
        });

        // 推广奖励明细: each member's purchases, activated terminals and standard status, sorted as asked
        server.route("reqExtendRewardList", true, call -> {
            String month = month(new Date());
            List<JsonObject> rows = new ArrayList<>();
            for (StandInState.Account member : members(call.state, call.account())) {
                JsonObject row = new JsonObject();
                row.addProperty("userName", userName(member));
                row.addProperty("purchaseNum", String.valueOf(array(member, "purchaseOrders").size()));
                row.addProperty("activeNum", String.valueOf(firstDates(member, false).size()));
                row.addProperty("standardStatus", monthAmount(member, month).compareTo(MEMBER_STANDARD) >= 0 ? "1" : "0");
                rows.add(row);
            }
            // sort: 1/2 purchases up/down, 3/4 activated terminals up/down
            String sort = call.param("sort");
            if (sort.matches("[1-4]")) {
                String by = sort.compareTo("3") < 0 ? "purchaseNum" : "activeNum";
                rows.sort((a, b) -> Integer.compare(parseInt(str(a, by), 0), parseInt(str(b, by), 0)) * ("13".contains(sort) ? 1 : -1));
            }
            return page(call, rows);
        });

        // 本月收入: this month's profits summed by type
        server.route("reqCurrentMonthIncome", true, call -> {
            String month = month(new Date());
            Map<String, BigDecimal> byType = new LinkedHashMap<>();
            for (JsonElement e : array(call.account(), "profits")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "time").startsWith(month)) {
                    byType.merge(str(p, "typeName"), new BigDecimal(str(p, "amount")), BigDecimal::add);
                }
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, BigDecimal> type : byType.entrySet()) {
                JsonObject row = new JsonObject();
                // the type as the account detail (reqProfitDetails) filters by it; profits come in
                row.addProperty("serviceType", type.getKey());
                row.addProperty("serviceTypeName", type.getKey());
                row.addProperty("transType", "IN");
                row.addProperty("extraServiceType", "");
                row.addProperty("amount", money(type.getValue()));
                data.add(row);
            }
            return codeReply(data, data.size());
        });

        // 更多活动: the activities the account holds of the module asked for (moduleNo), paged
        server.route("reqModelDescList", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : array(call.account(), "activities")) {
                if (matches(call.param("moduleNo"), str(e.getAsJsonObject(), "moduleNo"))) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return page(call, rows);
        });

        // 海报: the account's share posters with its invite link and default level
        server.route("selectPoster", true, call -> {
            StandInState.Account account = call.account();
            String[] level = level(value(account, "initVipLevel", LEVELS[0][0]));
            JsonObject data = new JsonObject();
            data.addProperty("name", userName(account));
            data.addProperty("headImg", value(account, "headImg", ""));
            data.addProperty("codeLink", call.baseUrl + "register?inviteCode=" + account.userId);
            data.addProperty("initVipLevel", level == null ? "" : level[1]);
            data.addProperty("rateShowName", level == null ? "" : level[2]);
            data.addProperty("existLandingPageFlag", "0");
            data.add("sharePages", array(account, "posters"));
            return codeReply(data, array(account, "posters").size());
        });

        // 默认等级: the levels a new member can start on, and the one set now
        server.route("reqVipLevel", true, call -> {
            String initial = value(call.account(), "initVipLevel", LEVELS[0][0]);
            JsonArray levels = new JsonArray();
            for (String[] level : LEVELS) {
                JsonObject row = new JsonObject();
                row.addProperty("value", level[0]);
                row.addProperty("text", level[1]);
                levels.add(row);
            }
            String[] level = level(initial);
            JsonObject data = new JsonObject();
            data.addProperty("initLevel", initial);
            data.addProperty("initLevelText", level == null ? "" : level[1]);
            data.addProperty("levelAdjustLimit", LEVELS[LEVELS.length - 1][0]);
            data.add("levels", levels);
            return codeReply(data, levels.size());
        });

        // 联盟等级: the levels with their profit rate
        server.route("reqAllianceLevelList", true, call -> {
            JsonArray data = new JsonArray();
            for (String[] level : LEVELS) {
                JsonObject row = new JsonObject();
                row.addProperty("vipLevel", level[1]);
                row.addProperty("rateShowName", level[2]);
                data.add(row);
            }
            return codeReply(data, data.size());
        });

        // 成员详情 {singleString: the member's number}
        server.route("reqMemberInfo", true, call -> {
            StandInState.Account member = member(call.state, call.account(), call.param("singleString"));
            if (member == null) {
                return codeError("该用户不是您的团队成员");
            }
            String[] level = level(value(member, "vipLevel", LEVELS[0][0]));
            int active = firstDates(member, false).size();
            int terminals = array(member, "terminals").size();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject tx : transactions(member)) {
                total = total.add(tx.get("trans_amount").getAsBigDecimal());
            }
            JsonObject data = new JsonObject();
            data.addProperty("userNo", member.userId);
            data.addProperty("userName", userName(member));
            data.addProperty("nickName", userName(member));
            data.addProperty("mobileNo", member.mobile);
            data.addProperty("inviteCode", member.userId);
            data.addProperty("headImg", value(member, "headImg", ""));
            data.addProperty("createTime", member.createTime);
            data.addProperty("vipLevel", level == null ? "" : level[0]);
            data.addProperty("vipLevelText", level == null ? "" : level[1]);
            data.addProperty("rateShowName", level == null ? "" : level[2]);
            data.addProperty("beRealAuth", member.merchantValue("realName").isEmpty() ? "0" : "1");
            data.addProperty("realAuthTime", "");
            data.addProperty("teamLeaderFlag", "0");
            data.addProperty("supportTeamConfig", "0");
            data.addProperty("directly", "1");
            data.addProperty("teamNum", String.valueOf(array(member, "members").size()));
            data.addProperty("merchantNum", String.valueOf(active));
            data.addProperty("onlineTnNum", String.valueOf(active));
            data.addProperty("offlineTnNum", String.valueOf(terminals - active));
            data.addProperty("teamMonthAmount", money(monthAmount(member, month(new Date()))));
            data.addProperty("teamTotalAmount", money(total));
            return codeReply(data, 1);
        });

        // 成员趋势 {memberNo, countTableTypeEnum DAY|MONTH}: the last 7 days or 6 months
        server.route("reqMemberInfoCount", true, call -> {
            StandInState.Account member = member(call.state, call.account(), call.param("memberNo"));
            if (member == null) {
                return codeError("该用户不是您的团队成员");
            }
            boolean byMonth = "MONTH".equals(call.param("countTableTypeEnum"));
            Map<String, String> activated = firstDates(member, false);
            Map<String, String> standard = firstDates(member, true);
            String[] names = {"transAmount", "activeTerminal", "unstandardTerminal", "averageTransAmount"};
            JsonObject data = new JsonObject();
            for (String name : names) {
                data.add(name, new JsonArray());
            }
            for (int i = byMonth ? 5 : 6; i >= 0; i--) {
                Calendar c = Calendar.getInstance();
                c.add(byMonth ? Calendar.MONTH : Calendar.DAY_OF_MONTH, -i);
                String period = new SimpleDateFormat(byMonth ? "yyyy-MM" : "yyyy-MM-dd").format(c.getTime());
                BigDecimal amount = BigDecimal.ZERO;
                for (JsonObject tx : transactions(member)) {
                    if (str(tx, "trans_date").startsWith(period)) {
                        amount = amount.add(tx.get("trans_amount").getAsBigDecimal());
                    }
                }
                int active = 0;
                int unstandard = 0;
                for (Map.Entry<String, String> t : activated.entrySet()) {
                    if (t.getValue().startsWith(period)) {
                        active++;
                        unstandard += standard.containsKey(t.getKey()) ? 0 : 1;
                    }
                }
                String[] values = {money(amount), String.valueOf(active), String.valueOf(unstandard),
                        active == 0 ? "0.00" : money(amount.divide(BigDecimal.valueOf(active), 2, RoundingMode.HALF_UP))};
                for (int k = 0; k < names.length; k++) {
                    JsonObject point = new JsonObject();
                    point.addProperty("t1", period.substring(5));
                    point.addProperty("t2", values[k]);
                    data.getAsJsonArray(names[k]).add(point);
                }
            }
            return codeReply(data, 1);
        });

        // 激活查询 (reqNewlyActiveList, page p of limit): the account's activated terminals, newest
        // activation first, filtered as ActivateQueryAct asks; the first assessment is met (2) once
        // the terminal reached STANDARD_AMOUNT, else under review (1); no later assessment or
        // deduction has started, so a filter on one of them matches none
        server.route("reqNewlyActiveList", true, call -> {
            StandInState.Account account = call.account();
            Map<String, String> activated = firstDates(account, false);
            Map<String, String> standard = firstDates(account, true);
            List<JsonObject> txs = newestFirst(transactions(account));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : objects(account, "terminals")) {
                String sn = str(t, "sn");
                String day = activated.containsKey(sn) ? activated.get(sn).substring(0, 10) : "";
                JsonObject first = null;
                for (JsonObject tx : txs) {
                    first = sn.equals(str(tx, "device_sn")) ? tx : first;
                }
                String reached = standard.containsKey(sn) ? "2" : "1";
                if (first == null || !matches(call.param("hardwareNo"), str(t, "hardwareNo"))
                        || !matches(call.param("activityNo"), str(t, "activityNo"))
                        || !contains(call.param("merchantNo"), str(first, "merchant_no"))
                        || !contains(call.param("outMobileNo"), account.mobile)
                        || !matches(call.param("activeRewardStatus"), "0")
                        || !matches(call.param("examineRewardStatus1"), reached)
                        || !matches(call.param("examineRewardStatus2") + call.param("examineRewardStatus3")
                                + call.param("examineRewardStatus4") + call.param("unstandReduceStatus"), "")
                        || (!call.param("activeTimeBegin").isEmpty() && day.compareTo(call.param("activeTimeBegin")) < 0)
                        || (!call.param("activeTimeEnd").isEmpty() && day.compareTo(call.param("activeTimeEnd")) > 0)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("activeSn", sn);
                row.addProperty("activeOrderNo", str(first, "order_no"));
                row.addProperty("activityName", str(t, "activityName"));
                row.addProperty("activeRewardStatus", "0");
                row.addProperty("beRepeat", "0");
                row.addProperty("companyName", str(t, "companyName"));
                row.addProperty("hardwareModel", str(t, "hardwareModel"));
                row.addProperty("merchantNo", str(first, "merchant_no"));
                row.addProperty("outMerchantName", str(first, "merchant_name"));
                row.addProperty("outMobileNo", account.mobile);
                row.addProperty("examineRewardStatus1", reached);
                row.addProperty("activeTime", activated.get(sn));
                rows.add(row);
            }
            rows.sort((a, b) -> str(b, "activeTime").compareTo(str(a, "activeTime")));
            call.params.addProperty("pageNo", call.param("p"));
            call.params.addProperty("pageSize", call.param("limit"));
            JsonObject data = new JsonObject();
            data.add("snActiveList", pageRows(rows.size(), rows::get, call));
            return codeReply(data, rows.size());
        });

        // 三方数据 (reqTreeTransList): each team member with its terminals, those activated, this
        // month's amount, the three months before it (t1 month, t2 amount) and their sum; searched
        // by name or invite code (inputSearch), this month's amount high to low (orderBy 1) or low
        // to high (2)
        server.route("reqTreeTransList", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            String search = call.param("inputSearch");
            for (StandInState.Account member : members(call.state, call.account())) {
                if (!contains(search, userName(member)) && !contains(search, member.userId)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("parentName", userName(call.account()));
                row.addProperty("currentName", userName(member));
                row.addProperty("inviteCode", member.userId);
                row.addProperty("totalMerchantNum", String.valueOf(array(member, "terminals").size()));
                row.addProperty("activeMerchantNum", String.valueOf(firstDates(member, false).size()));
                row.addProperty("monthTransAmount", money(monthAmount(member, month(new Date()))));
                JsonArray history = new JsonArray();
                BigDecimal three = BigDecimal.ZERO;
                for (int i = 1; i <= 3; i++) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.MONTH, -i);
                    BigDecimal amount = monthAmount(member, month(c.getTime()));
                    three = three.add(amount);
                    JsonObject point = new JsonObject();
                    point.addProperty("t1", monthText(month(c.getTime())));
                    point.addProperty("t2", money(amount));
                    history.add(point);
                }
                row.addProperty("threeMonthTransAmount", money(three));
                row.add("histTransAmountList", history);
                rows.add(row);
            }
            boolean asc = "2".equals(call.param("orderBy"));
            rows.sort((a, b) -> (asc ? 1 : -1) * new BigDecimal(str(a, "monthTransAmount")).compareTo(new BigDecimal(str(b, "monthTransAmount"))));
            return page(call, rows);
        });
    }

    // ---- statistics

    private static JsonObject transRow(String showName, String showKey, List<JsonObject> txs) {
        Map<String, List<JsonObject>> byMethod = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject tx : txs) {
            byMethod.computeIfAbsent(str(tx, "pay_method_n"), k -> new ArrayList<>()).add(tx);
            total = total.add(tx.get("trans_amount").getAsBigDecimal());
        }
        JsonArray children = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> method : byMethod.entrySet()) {
            Map<String, BigDecimal> bySn = new LinkedHashMap<>();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject tx : method.getValue()) {
                bySn.merge(str(tx, "device_sn"), tx.get("trans_amount").getAsBigDecimal(), BigDecimal::add);
                sum = sum.add(tx.get("trans_amount").getAsBigDecimal());
            }
            JsonArray terminals = new JsonArray();
            for (Map.Entry<String, BigDecimal> sn : bySn.entrySet()) {
                JsonObject t = new JsonObject();
                t.addProperty("showName", sn.getKey());
                t.addProperty("amount", money(sn.getValue()));
                terminals.add(t);
            }
            JsonObject child = new JsonObject();
            child.addProperty("showName", method.getKey() + "(" + method.getValue().size() + "笔)");
            child.addProperty("amount", money(sum));
            child.addProperty("showExp", false);
            child.add("children", terminals);
            children.add(child);
        }
        JsonObject row = new JsonObject();
        row.addProperty("showName", showName);
        row.addProperty("showKey", showKey);
        row.addProperty("amount", money(total));
        row.add("children", children);
        return row;
    }

    /** Rows of the account's terminals by the period they were activated (or became standard), by model. */
    private static List<JsonObject> terminalPeriods(StandInServer.Call call, boolean standard) {
        int keyLength = keyLength(call);
        Map<String, List<JsonObject>> byPeriod = new TreeMap<>((a, b) -> b.compareTo(a));
        Map<String, String> dates = firstDates(call.account(), standard);
        for (JsonElement e : array(call.account(), "terminals")) {
            String date = dates.get(str(e.getAsJsonObject(), "sn"));
            if (date != null && (call.param("hardwareNo").isEmpty() || call.param("hardwareNo").equals(str(e.getAsJsonObject(), "hardwareNo")))) {
                byPeriod.computeIfAbsent(date.substring(0, keyLength), k -> new ArrayList<>()).add(e.getAsJsonObject());
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> period : byPeriod.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("showName", period.getKey());
            row.addProperty("showKey", period.getKey());
            row.addProperty("count", String.valueOf(period.getValue().size()));
            row.addProperty("directly", true);
            row.add("children", byModel(period.getValue()));
            rows.add(row);
        }
        return rows;
    }

    /** One child row per terminal model: {showName model, showKey hardwareNo, count}. */
    private static JsonArray byModel(List<JsonObject> terminals) {
        Map<String, List<JsonObject>> models = new LinkedHashMap<>();
        for (JsonObject t : terminals) {
            models.computeIfAbsent(str(t, "hardwareNo"), k -> new ArrayList<>()).add(t);
        }
        JsonArray children = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> model : models.entrySet()) {
            JsonObject child = new JsonObject();
            child.addProperty("showName", str(model.getValue().get(0), "hardwareModel"));
            child.addProperty("showKey", model.getKey());
            child.addProperty("count", String.valueOf(model.getValue().size()));
            child.addProperty("directly", true);
            child.addProperty("showExp", false);
            child.add("children", new JsonArray());
            children.add(child);
        }
        return children;
    }

    /**
     * The account's terminals activated (or standard) in one period (searchDate, cut to its month
     * for MONTH; every period when empty), of one model (hardwareNo) and activity (activityNo) when given.
     */
    private static JsonObject terminalDetail(StandInServer.Call call, boolean standard) {
        String period = call.param("searchDate");
        period = period.substring(0, Math.min(period.length(), keyLength(call)));
        Map<String, String> dates = firstDates(call.account(), standard);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(call.account(), "terminals")) {
            JsonObject t = e.getAsJsonObject();
            String date = dates.get(str(t, "sn"));
            if (date == null || !date.startsWith(period)
                    || !call.param("hardwareNo").isEmpty() && !call.param("hardwareNo").equals(str(t, "hardwareNo"))
                    || !call.param("activityNo").isEmpty() && !call.param("activityNo").equals(str(t, "activityNo"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("sn", str(t, "sn"));
            row.addProperty("activeSn", str(t, "sn"));
            row.addProperty("hardwareNo", str(t, "hardwareNo"));
            row.addProperty("hardwareModel", str(t, "hardwareModel"));
            row.addProperty("activityNo", str(t, "activityNo"));
            row.addProperty("activityName", str(t, "activityName"));
            row.addProperty("examineCycle", "1");
            row.addProperty(standard ? "standardTime" : "activeTime", date);
            rows.add(row);
        }
        rows.sort((a, b) -> str(b, standard ? "standardTime" : "activeTime").compareTo(str(a, standard ? "standardTime" : "activeTime")));
        return page(call, rows);
    }

    /** Each team member with its terminals activated (or standard) in the searched period, by model. */
    private static JsonObject teamTerminals(StandInServer.Call call, boolean standard) {
        String period = period(call);
        JsonArray list = new JsonArray();
        int total = 0;
        List<StandInState.Account> members = members(call.state, call.account());
        for (StandInState.Account member : members) {
            if (!call.param("userName").isEmpty() && !userName(member).contains(call.param("userName"))) {
                continue;
            }
            Map<String, String> dates = firstDates(member, standard);
            List<JsonObject> terminals = new ArrayList<>();
            for (JsonElement e : array(member, "terminals")) {
                String date = dates.get(str(e.getAsJsonObject(), "sn"));
                if (date != null && date.startsWith(period)) {
                    terminals.add(e.getAsJsonObject());
                }
            }
            total += terminals.size();
            JsonObject row = new JsonObject();
            row.addProperty("showName", userName(member));
            row.addProperty("showKey", member.userId);
            row.addProperty("count", String.valueOf(terminals.size()));
            row.addProperty("directly", true);
            row.add("children", byModel(terminals));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("terminalCount", String.valueOf(total));
        data.addProperty("userCount", String.valueOf(members.size()));
        data.add("list", list);
        return codeReply(data, list.size());
    }

    /**
     * The account's terminals that are activated (first transaction) or standard (transactions
     * adding up to STANDARD_AMOUNT), with the date and time that happened, by SN.
     */
    private static Map<String, String> firstDates(StandInState.Account account, boolean standard) {
        List<JsonObject> txs = transactions(account);
        txs.sort((a, b) -> Long.compare(a.get("trans_time").getAsLong(), b.get("trans_time").getAsLong()));
        Map<String, String> dates = new LinkedHashMap<>();
        for (JsonElement e : array(account, "terminals")) {
            String sn = str(e.getAsJsonObject(), "sn");
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject tx : txs) {
                if (sn.equals(str(tx, "device_sn"))) {
                    sum = sum.add(tx.get("trans_amount").getAsBigDecimal());
                    if (!standard || sum.compareTo(STANDARD_AMOUNT) >= 0) {
                        dates.put(sn, dateTime(new Date(tx.get("trans_time").getAsLong())));
                        break;
                    }
                }
            }
        }
        return dates;
    }

    private static Map<String, List<JsonObject>> byPeriod(List<JsonObject> txs, int keyLength) {
        Map<String, List<JsonObject>> byPeriod = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject tx : txs) {
            byPeriod.computeIfAbsent(str(tx, "trans_date").substring(0, keyLength), k -> new ArrayList<>()).add(tx);
        }
        return byPeriod;
    }

    private static int keyLength(StandInServer.Call call) {
        return "MONTH".equals(call.param("dateType")) ? 7 : 10;
    }

    /** The team query's period: searchDate (today when empty), cut to the month for MONTH. */
    private static String period(StandInServer.Call call) {
        String date = call.param("searchDate").isEmpty()
                ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : call.param("searchDate");
        return date.substring(0, Math.min(date.length(), keyLength(call)));
    }

    // ---- transaction query

    /** A stored transaction as the query screens list it; the agent's profit is PROFIT_RATE of the amount. */
    private static JsonObject transListRow(StandInState.Account account, JsonObject tx) {
        JsonObject terminal = null;
        for (JsonElement e : array(account, "terminals")) {
            if (str(e.getAsJsonObject(), "sn").equals(str(tx, "device_sn"))) {
                terminal = e.getAsJsonObject();
            }
        }
        BigDecimal amount = tx.get("trans_amount").getAsBigDecimal();
        JsonObject row = new JsonObject();
        row.addProperty("orderNo", str(tx, "order_no"));
        row.addProperty("sn", str(tx, "device_sn"));
        row.addProperty("amount", money(amount));
        row.addProperty("transTime", dateTime(new Date(tx.get("trans_time").getAsLong())));
        row.addProperty("tradeType", str(tx, "pay_method_n"));
        row.addProperty("cardType", str(tx, "pay_method_n"));
        row.addProperty("hardwareNo", str(terminal, "hardwareNo"));
        row.addProperty("hardwareModel", str(terminal, "hardwareModel"));
        row.addProperty("activityNo", str(terminal, "activityNo"));
        row.addProperty("activityName", str(terminal, "activityName"));
        row.addProperty("changeActivity", "0");
        row.addProperty("merchantNo", str(tx, "merchant_no"));
        row.addProperty("outMerchantName", str(tx, "merchant_name"));
        row.addProperty("outMobileNo", account.mobile);
        row.addProperty("profitAmount", money(amount.multiply(PROFIT_RATE)));
        row.addProperty("showSettleProfitAmount", false);
        row.addProperty("showExtraAmount", false);
        return row;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> txs) {
        txs.sort((a, b) -> Long.compare(b.get("trans_time").getAsLong(), a.get("trans_time").getAsLong()));
        return txs;
    }

    private static boolean contains(String wanted, String value) {
        return wanted.isEmpty() || value.contains(wanted);
    }

    // ---- salary

    private static BigDecimal monthAmount(StandInState.Account account, String month) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject tx : transactions(account)) {
            if (str(tx, "trans_date").startsWith(month)) {
                sum = sum.add(tx.get("trans_amount").getAsBigDecimal());
            }
        }
        return sum;
    }

    private static BigDecimal teamMonthAmount(StandInState state, StandInState.Account agent, String month) {
        BigDecimal sum = monthAmount(agent, month);
        for (StandInState.Account member : members(state, agent)) {
            sum = sum.add(monthAmount(member, month));
        }
        return sum;
    }

    private static BigDecimal salary(BigDecimal teamMonthAmount) {
        return teamMonthAmount.multiply(SALARY_RATE).setScale(2, RoundingMode.HALF_UP);
    }

    private static int level(BigDecimal amount) {
        int level = 0;
        for (int i = 0; i < LEVEL_TARGETS.length; i++) {
            if (amount.compareTo(new BigDecimal(LEVEL_TARGETS[i][0])) >= 0) {
                level = i;
            }
        }
        return level;
    }

    /** The months (yyyy-MM) in which the agent or its direct members traded, newest first. */
    private static List<String> salaryMonths(StandInState state, StandInState.Account agent) {
        TreeMap<String, Boolean> months = new TreeMap<>((a, b) -> b.compareTo(a));
        List<StandInState.Account> team = members(state, agent);
        team.add(agent);
        for (StandInState.Account account : team) {
            for (JsonObject tx : transactions(account)) {
                months.put(str(tx, "trans_date").substring(0, 7), true);
            }
        }
        return new ArrayList<>(months.keySet());
    }

    private static BigDecimal totalSalary(StandInState state, StandInState.Account agent) {
        BigDecimal total = BigDecimal.ZERO;
        for (String month : salaryMonths(state, agent)) {
            total = total.add(salary(teamMonthAmount(state, agent, month)));
        }
        return total;
    }

    // ---- accounts

    private static List<JsonObject> transactions(StandInState.Account account) {
        return objects(account, "transactions");
    }

    private static String[] level(String value) {
        for (String[] level : LEVELS) {
            if (level[0].equals(value)) {
                return level;
            }
        }
        return null;
    }

    private static String userName(StandInState.Account account) {
        return value(account, "userName", account.mobile);
    }

    private static String value(StandInState.Account account, String name, String fallback) {
        synchronized (account) {
            String v = account.values.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }
    }

    // ---- replies

    private static JsonObject page(StandInServer.Call call, List<JsonObject> rows) {
        return codeReply(pageRows(rows.size(), rows::get, call), rows.size());
    }

    /** {code, message, success, count, data}, the form ApiCodeObserver reads. */
    static JsonObject codeReply(JsonElement data, int count) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", "");
        reply.addProperty("success", true);
        reply.addProperty("count", count);
        reply.add("data", data);
        return reply;
    }

    static JsonObject codeError(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 500);
        reply.addProperty("message", message);
        reply.addProperty("success", false);
        reply.addProperty("count", 0);
        return reply;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String month(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    private static String monthText(String month) {
        return month.substring(0, 4) + "年" + month.substring(5) + "月";
    }

    private static String dateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
