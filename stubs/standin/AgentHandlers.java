package standin;

import static standin.StandInState.array;
import static standin.StandInState.member;
import static standin.StandInState.members;
import static standin.StandInState.userName;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.IntFunction;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the agent screens: terminals - the team members a terminal can be handed to, the
 * transfer and its records, the activity change of terminals and its log; purchase and payment
 * - goods, purchase orders paid from the agent's balance with the pay password, and the
 * receiving addresses; the data dashboard - counts, this month, ranking and trend; the
 * withdrawal from the agent's balance (kept in "withdrawals"). An
 * agent's terminals come from upstream (dispatch), not from these screens: giveTerminals is that
 * side and stores them with the agent. Everything else is computed from what the accounts hold:
 * "terminals" (JSON array of {sn, hardwareNo, hardwareModel, companyNo, companyName, activityNo,
 * activityName, receivedTime}), "members" (JSON array of the team members' mobiles), "userName",
 * "transferRecords", "changeActivesLog", "purchaseOrders", "addresses", "profits" (JSON arrays),
 * "agentBalance" and "payPwd" (as the pay-password screens set it), "settleCards" (JSON array of
 * {id, bankCode, bankName, accountName, accountNo}) and "withdrawFee" (the withdrawal fee rule).
 * Its reply helpers (success, failure, page, pageRows, str, matches, parseInt) serve the other handlers too.
 */
public final class AgentHandlers {

    private static final int PAGE_SIZE = 10;
    /** 机具活动: number and name; a terminal starts on the first. */
    private static final String[][] ACTIVITIES = {{"A01", "标准活动"}, {"A02", "激活返现活动"}, {"A03", "达标奖励活动"}};

    private AgentHandlers() {
    }

    static void register(StandInServer server) {
        // 选择接收人: the agent's team members, filtered by name, mobile or invite code
        server.route("reqListTransferTerminalUserInfo", true, call -> {
            String keyword = call.param("keyword");
            JsonArray rows = new JsonArray();
            for (StandInState.Account member : members(call.state, call.account())) {
                JsonObject row = new JsonObject();
                row.addProperty("userName", userName(member));
                row.addProperty("inviteCode", member.userId);
                row.addProperty("mobilePhone", member.mobile);
                row.addProperty("toUserNo", member.userId);
                if (keyword.isEmpty() || userName(member).contains(keyword) || member.mobile.contains(keyword)
                        || member.userId.contains(keyword)) {
                    rows.add(row);
                }
            }
            return page(rows, call);
        });

        // 我的机具: all of them, or those waiting for activation (none has been activated by a
        // merchant's first trade here, so the assessing and assessed lists are empty)
        StandInServer.Handler allTerminals = call -> page(terminalRows(call), call);
        server.route("reqTerminalListPersonAll", true, allTerminals);
        server.route("reqTerminalListPersonActive", true, allTerminals);
        server.route("reqTerminalList", true, allTerminals);
        StandInServer.Handler noTerminals = call -> page(new JsonArray(), call);
        server.route("reqTerminalListPersonStandarding", true, noTerminals);
        server.route("reqTerminalListPersonStandardEnd", true, noTerminals);

        // 划拨校验: every listed terminal is the agent's own
        server.route("reqCheckTerCanTransferNew", true, call -> {
            List<JsonObject> chosen = chosenTerminals(call);
            if (chosen == null) {
                return failure("有机具不属于您，无法划拨");
            }
            if (chosen.isEmpty()) {
                return failure("请选择要划拨的机具");
            }
            JsonObject reply = success(new JsonObject());
            reply.addProperty("count", chosen.size());
            return reply;
        });

        // 划拨: the listed terminals go from the agent to one of its team members
        server.route("reqSubmitTransfer", true, call -> {
            StandInState.Account agent = call.account();
            StandInState.Account recipient = member(call.state, agent, call.param("toUserNo"));
            if (recipient == null) {
                return StartHandlers.header(false, "接收人不是您的团队成员");
            }
            Set<String> sns = new HashSet<>();
            JsonElement list = call.params.get("snList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    sns.add(e.getAsString());
                }
            }
            if (sns.isEmpty()) {
                return StartHandlers.header(false, "请选择要划拨的机具");
            }
            synchronized (AgentHandlers.class) {
                JsonArray own = array(agent, "terminals");
                JsonArray moving = new JsonArray();
                JsonArray staying = new JsonArray();
                for (JsonElement e : own) {
                    (sns.contains(str(e.getAsJsonObject(), "sn")) ? moving : staying).add(e);
                }
                if (moving.size() != sns.size()) {
                    return StartHandlers.header(false, "有机具不属于您，无法划拨");
                }
                JsonArray theirs = array(recipient, "terminals");
                theirs.addAll(moving);
                put(agent, "terminals", staying);
                put(recipient, "terminals", theirs);
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                addRecord(agent, record("OUT", recipient, moving, time));
                addRecord(recipient, record("IN", agent, moving, time));
            }
            return StartHandlers.header(true, "划拨成功");
        });

        // 更改机具活动（查询）: the activities the chosen terminals can change to
        server.route("reqBeforeChangeActive", true, call -> {
            List<JsonObject> chosen = chosenTerminals(call);
            if (chosen == null) {
                return failure("有机具不属于您，无法更改活动");
            }
            if (chosen.isEmpty()) {
                return failure("请选择需要更改的机具");
            }
            JsonArray options = new JsonArray();
            for (String[] activity : ACTIVITIES) {
                if (!activity[0].equals(str(chosen.get(0), "activityNo"))) {
                    JsonObject option = new JsonObject();
                    option.addProperty("activityNo", activity[0]);
                    option.addProperty("activityName", activity[1]);
                    options.add(option);
                }
            }
            JsonObject data = new JsonObject();
            data.add("activeConfigList", options);
            return success(data);
        });

        // 更改机具活动: the chosen terminals take the new activity, each change logged
        server.route("reqChangeActive", true, call -> {
            String[] activity = null;
            for (String[] a : ACTIVITIES) {
                if (a[0].equals(call.param("newActivityNo"))) {
                    activity = a;
                }
            }
            if (activity == null) {
                return StartHandlers.header(false, "请选择对应机具活动");
            }
            StandInState.Account agent = call.account();
            synchronized (AgentHandlers.class) {
                List<JsonObject> chosen = chosenTerminals(call);
                if (chosen == null || chosen.isEmpty()) {
                    return StartHandlers.header(false, "有机具不属于您，无法更改活动");
                }
                Set<String> sns = new HashSet<>();
                for (JsonObject t : chosen) {
                    sns.add(str(t, "sn"));
                }
                JsonArray own = array(agent, "terminals");
                JsonArray log = array(agent, "changeActivesLog");
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                for (JsonElement e : own) {
                    JsonObject t = e.getAsJsonObject();
                    if (sns.contains(str(t, "sn"))) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("sn", str(t, "sn"));
                        entry.addProperty("hardwareModel", str(t, "hardwareModel"));
                        entry.addProperty("hardwareNo", str(t, "hardwareNo"));
                        entry.addProperty("oldActivityName", str(t, "activityName"));
                        entry.addProperty("newActivityName", activity[1]);
                        entry.addProperty("createTime", time);
                        entry.addProperty("status", "1");
                        log.add(entry);
                        t.addProperty("activityNo", activity[0]);
                        t.addProperty("activityName", activity[1]);
                    }
                }
                put(agent, "terminals", own);
                put(agent, "changeActivesLog", log);
            }
            return StartHandlers.header(true, "机具活动已更改");
        });

        // 更改机具活动记录: newest first, filtered by SN, type and status
        server.route("reqListTerminalChangeActivesLog", true, call -> {
            JsonArray rows = new JsonArray();
            JsonArray log = array(call.account(), "changeActivesLog");
            for (int i = log.size() - 1; i >= 0; i--) {
                JsonObject r = log.get(i).getAsJsonObject();
                if (matches(call.param("sn"), str(r, "sn")) && matches(call.param("hardwareNo"), str(r, "hardwareNo"))
                        && matches(call.param("status"), str(r, "status"))) {
                    rows.add(r);
                }
            }
            return page(rows, call);
        });

        // 下单前: the goods, how it is delivered and the default receiving address
        server.route("reqBeforeBuyingGoods", true, call -> {
            String[] goods = goods(call.state, call.param("goodsNo"));
            if (goods == null) {
                return failure("商品不存在");
            }
            JsonObject base = new JsonObject();
            base.addProperty("goodsName", goods[1]);
            base.addProperty("mainImg", "");
            base.addProperty("sellPrice", goods[2]);
            base.addProperty("sellIntegral", "0");
            base.add("color", new JsonArray());
            base.add("size", new JsonArray());
            base.addProperty("canUseIntegral", "0");
            base.addProperty("integralPackageUnit", "");
            base.addProperty("integralRadio", "0");
            base.addProperty("packageUnit", goods[3]);
            base.addProperty("supportIntegral", "0");
            JsonArray extra = new JsonArray();
            JsonObject post = new JsonObject();
            post.addProperty("distributionMode", "1");
            post.addProperty("freightCharges", "0.00");
            extra.add(post);
            JsonObject data = new JsonObject();
            data.add("baseGoodsInfo", base);
            data.add("goodsExtraInfo", extra);
            for (JsonElement e : array(call.account(), "addresses")) {
                if ("1".equals(str(e.getAsJsonObject(), "beDefault"))) {
                    data.add("receiveAddress", e);
                }
            }
            return success(data);
        });

        // 提交订单: a purchase order to pay, with the ways it can be paid
        server.route("reqBuyingGoods", true, call -> {
            StandInState.Account account = call.account();
            String[] goods = goods(call.state, call.param("goodNo"));
            if (goods == null) {
                return failure("商品不存在");
            }
            int count = parseInt(call.param("buyCount"), 0);
            if (count <= 0) {
                return failure("请输入购买数量");
            }
            String addressId = call.param("receiveAddressId");
            boolean known = false;
            for (JsonElement e : array(account, "addresses")) {
                known |= addressId.equals(str(e.getAsJsonObject(), "id"));
            }
            if (!known) {
                return failure("请选择收货地址");
            }
            BigDecimal total = new BigDecimal(goods[2]).multiply(BigDecimal.valueOf(count)).setScale(2, RoundingMode.HALF_UP);
            JsonObject order = new JsonObject();
            synchronized (AgentHandlers.class) {
                JsonArray orders = array(account, "purchaseOrders");
                String orderNo = "PO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (orders.size() + 1);
                order.addProperty("orderNo", orderNo);
                order.addProperty("goodsNo", goods[0]);
                order.addProperty("goodsName", goods[1]);
                order.addProperty("goodsType", goods[4]);
                order.addProperty("buyCount", String.valueOf(count));
                order.addProperty("totalPrice", total.toPlainString());
                order.addProperty("receiveAddressId", addressId);
                order.addProperty("transStatus", "0");
                order.addProperty("orderStatus", "0");
                order.addProperty("payType", "");
                order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                orders.add(order);
                put(account, "purchaseOrders", orders);
            }
            JsonObject purchase = new JsonObject();
            purchase.addProperty("orderNo", str(order, "orderNo"));
            purchase.addProperty("totalPrice", str(order, "totalPrice"));
            purchase.addProperty("totalIntegral", "0");
            purchase.addProperty("cashMode", call.param("cashMode"));
            JsonObject data = new JsonObject();
            data.add("purchaseOrder", purchase);
            data.add("supportPayMethod", payMethods(account));
            return success(data);
        });

        // 商品列表: the goods on sale of the type asked for, and how many there are of each type
        server.route("reqGoodsList", true, call -> {
            JsonArray infos = new JsonArray();
            int pos = 0;
            for (String[] g : catalogue(call.state)) {
                pos += "pos".equals(g[4]) ? 1 : 0;
                if (!matches(call.param("goodsType"), g[4])) {
                    continue;
                }
                JsonObject info = new JsonObject();
                info.addProperty("goodsNo", g[0]);
                info.addProperty("goodsName", g[1]);
                info.addProperty("goodsSubtitle", "");
                info.addProperty("mainImg", "");
                info.addProperty("sellPrice", g[2]);
                info.addProperty("changeActivity", true);
                info.addProperty("changeRate", false);
                infos.add(info);
            }
            JsonObject data = new JsonObject();
            data.add("goodsInfos", infos);
            data.addProperty("posCount", String.valueOf(pos));
            data.addProperty("matterCount", String.valueOf(catalogue(call.state).size() - pos));
            JsonObject reply = success(data);
            reply.addProperty("count", infos.size());
            return reply;
        });

        // 购买方式: the ways an order can be paid (the filter of the order lists)
        server.route("reqListBuyingType", true, call -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : payMethods(call.account())) {
                JsonObject type = new JsonObject();
                type.addProperty("payType", str(e.getAsJsonObject(), "payType"));
                type.addProperty("payName", str(e.getAsJsonObject(), "payName"));
                types.add(type);
            }
            return page(types, call);
        });

        // 我的采购订单: newest first, by order state (0 待付款 1 待发货 5 已取消) and number
        server.route("reqListPurchaseOrder", true, call -> {
            JsonArray rows = new JsonArray();
            JsonArray orders = array(call.account(), "purchaseOrders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (matches(call.param("orderStatus"), str(order, "orderStatus"))
                        && matches(call.param("orderNo"), str(order, "orderNo"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("orderNo", str(order, "orderNo"));
                    row.addProperty("orderStatus", str(order, "orderStatus"));
                    row.addProperty("goodsName", str(order, "goodsName"));
                    row.addProperty("num", str(order, "buyCount"));
                    row.addProperty("price", str(order, "totalPrice"));
                    row.addProperty("createTime", str(order, "createTime"));
                    row.addProperty("cashMode", "1");
                    row.addProperty("mainImg", "");
                    row.addProperty("buyerUserName", userName(call.account()));
                    row.addProperty("inviteCode", call.account().userId);
                    row.addProperty("totalIntegral", "0");
                    row.addProperty("transIntegral", "0");
                    rows.add(row);
                }
            }
            return page(rows, call);
        });

        // 取消订单: only an order not paid yet
        server.route("reqCancelPurchaseOrder", true, call -> {
            StandInState.Account account = call.account();
            synchronized (AgentHandlers.class) {
                JsonArray orders = array(account, "purchaseOrders");
                for (JsonElement e : orders) {
                    JsonObject order = e.getAsJsonObject();
                    if (str(order, "orderNo").equals(call.param("orderNo"))) {
                        if (!"0".equals(str(order, "orderStatus"))) {
                            return StartHandlers.header(false, "订单已支付，不能取消");
                        }
                        order.addProperty("orderStatus", "5");
                        order.addProperty("transStatus", "3");
                        put(account, "purchaseOrders", orders);
                        return StartHandlers.header(true, "订单已取消");
                    }
                }
            }
            return StartHandlers.header(false, "订单不存在");
        });

        // 团队采购订单: the team members' orders, newest first, by state, number and buyer's phone
        server.route("reqTeamListPurchaseOrder", true, call -> {
            JsonArray rows = new JsonArray();
            for (StandInState.Account member : members(call.state, call.account())) {
                for (JsonElement e : array(member, "purchaseOrders")) {
                    JsonObject order = e.getAsJsonObject();
                    if (matches(call.param("orderStatus"), str(order, "orderStatus"))
                            && matches(call.param("orderNo"), str(order, "orderNo"))
                            && matches(call.param("buyerUserMobilePhone"), member.mobile)) {
                        rows.add(teamOrder(call, member, order));
                    }
                }
            }
            return page(rows, call);
        });

        // 团队订单详情
        server.route("reqTeamPurchaseOrderDetail", true, call -> {
            for (StandInState.Account member : members(call.state, call.account())) {
                for (JsonElement e : array(member, "purchaseOrders")) {
                    if (str(e.getAsJsonObject(), "orderNo").equals(call.param("orderNo"))) {
                        JsonArray found = new JsonArray(); // a list, as TeamPurchaseOrdeInfo holds it
                        found.add(teamOrder(call, member, e.getAsJsonObject()));
                        return success(found);
                    }
                }
            }
            return failure("订单不存在");
        });

        // 发货校验: a paid team order, and as many of the agent's own terminals as it ordered
        server.route("reqCheckDeliver", true, call -> {
            String problem = deliverProblem(call, chosenForDelivery(call), false);
            if (problem != null) {
                return failure(problem);
            }
            JsonObject reply = success(new JsonObject());
            reply.addProperty("count", chosenForDelivery(call).size());
            return reply;
        });

        // 发货: the terminals go to the buyer and the order waits for receipt
        server.route("reqDeliverGoods", true, call -> {
            synchronized (AgentHandlers.class) {
                List<JsonObject> chosen = chosenForDelivery(call);
                String problem = deliverProblem(call, chosen, true);
                if (problem != null) {
                    return StartHandlers.header(false, problem);
                }
                StandInState.Account buyer = buyerOf(call);
                Set<String> sns = new HashSet<>();
                for (JsonObject t : chosen) {
                    sns.add(str(t, "sn"));
                }
                JsonArray own = array(call.account(), "terminals");
                JsonArray staying = new JsonArray();
                JsonArray theirs = array(buyer, "terminals");
                for (JsonElement e : own) {
                    (sns.contains(str(e.getAsJsonObject(), "sn")) ? theirs : staying).add(e);
                }
                put(call.account(), "terminals", staying);
                put(buyer, "terminals", theirs);
                JsonArray orders = array(buyer, "purchaseOrders");
                for (JsonElement e : orders) {
                    JsonObject order = e.getAsJsonObject();
                    if (str(order, "orderNo").equals(call.param("orderNo"))) {
                        order.addProperty("orderStatus", "2");
                        order.addProperty("deliverTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                        order.addProperty("logisticsCompanyName", call.param("logisticsCompanyName"));
                        order.addProperty("logisticsOrderNo", call.param("logisticsOrderNo"));
                        order.addProperty("sn", String.join(",", sns));
                    }
                }
                put(buyer, "purchaseOrders", orders);
            }
            return StartHandlers.header(true, "发货成功");
        });

        // 确认收货: an order that was shipped
        server.route("reqConfirmReceipt", true, call -> {
            StandInState.Account account = call.account();
            synchronized (AgentHandlers.class) {
                JsonArray orders = array(account, "purchaseOrders");
                for (JsonElement e : orders) {
                    JsonObject order = e.getAsJsonObject();
                    if (str(order, "orderNo").equals(call.param("orderNo"))) {
                        if (!"2".equals(str(order, "orderStatus"))) {
                            return StartHandlers.header(false, "订单还未发货");
                        }
                        order.addProperty("orderStatus", "3");
                        put(account, "purchaseOrders", orders);
                        return StartHandlers.header(true, "已确认收货");
                    }
                }
            }
            return StartHandlers.header(false, "订单不存在");
        });

        // 余额支付: the pay password as set, and enough balance; the order is then paid
        server.route("reqBalancePayOrder", true, call -> {
            StandInState.Account account = call.account();
            String payPwd;
            synchronized (account) {
                payPwd = account.values.get("payPwd");
            }
            if (payPwd == null) {
                return StartHandlers.header(false, "请先设置支付密码");
            }
            if (!payPwd.equals(call.param("payPwd"))) {
                return StartHandlers.header(false, "支付密码错误");
            }
            synchronized (AgentHandlers.class) {
                JsonArray orders = array(account, "purchaseOrders");
                JsonObject order = null;
                for (JsonElement e : orders) {
                    if (str(e.getAsJsonObject(), "orderNo").equals(call.param("orderNo"))) {
                        order = e.getAsJsonObject();
                    }
                }
                if (order == null) {
                    return StartHandlers.header(false, "订单不存在");
                }
                if (!"0".equals(str(order, "transStatus"))) {
                    return StartHandlers.header(false, "订单已支付");
                }
                BigDecimal balance = new BigDecimal(balance(account));
                BigDecimal price = new BigDecimal(str(order, "totalPrice"));
                if (balance.compareTo(price) < 0) {
                    return StartHandlers.header(false, "余额不足");
                }
                synchronized (account) {
                    account.values.put("agentBalance", balance.subtract(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
                }
                order.addProperty("transStatus", "2");
                order.addProperty("orderStatus", "1");
                order.addProperty("payType", "余额支付");
                order.addProperty("transTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                put(account, "purchaseOrders", orders);
            }
            return StartHandlers.header(true, "支付成功");
        });

        // 订单查询: the order's payment state
        server.route("reqQueryOrder", true, call -> {
            for (JsonElement e : array(call.account(), "purchaseOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (str(order, "orderNo").equals(call.param("purchaseOrderNo"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("result", "2".equals(str(order, "transStatus")) ? "SUCCESS" : "WAIT");
                    data.addProperty("transStatus", str(order, "transStatus"));
                    data.addProperty("transAmount", str(order, "totalPrice"));
                    data.addProperty("transTime", str(order, "transTime").isEmpty() ? str(order, "createTime") : str(order, "transTime"));
                    data.addProperty("payType", str(order, "payType"));
                    data.addProperty("goodsType", str(order, "goodsType"));
                    data.addProperty("totalIntegral", "0");
                    data.add("supportPayMethod", payMethods(call.account()));
                    return success(data);
                }
            }
            return failure("订单不存在");
        });

        // 数据看板: the agent's terminals by state (none has traded here yet, so none is active)
        // and its profits ("profits": JSON array of {amount, time yyyy-MM-dd HH:mm:ss})
        server.route("reqDataHome", true, call -> {
            StandInState.Account agent = call.account();
            int terminals = array(agent, "terminals").size();
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal month = BigDecimal.ZERO;
            BigDecimal today = BigDecimal.ZERO;
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (JsonElement e : array(agent, "profits")) {
                BigDecimal amount = new BigDecimal(str(e.getAsJsonObject(), "amount"));
                String time = str(e.getAsJsonObject(), "time");
                total = total.add(amount);
                if (time.startsWith(day.substring(0, 7))) {
                    month = month.add(amount);
                }
                if (time.startsWith(day)) {
                    today = today.add(amount);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalProfit", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.addProperty("monthProfit", month.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.addProperty("todayProfit", today.setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.addProperty("totalTerminalCount", String.valueOf(terminals));
            data.addProperty("notActiveTerminalCount", terminals);
            data.addProperty("assessingTerminalCount", 0);
            data.addProperty("assessedTerminalCount", 0);
            return success(data);
        });

        // 本月业绩: terminals received this month, team size; nothing traded here yet
        server.route("reqMountAchievement", true, call -> {
            StandInState.Account agent = call.account();
            String month = new SimpleDateFormat("yyyy-MM").format(new Date());
            int received = 0;
            for (JsonElement e : array(agent, "terminals")) {
                received += str(e.getAsJsonObject(), "receivedTime").startsWith(month) ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("newTerminalCount", received);
            data.addProperty("tradeCount", 0);
            data.addProperty("tradeAmount", "0.00");
            data.addProperty("activeTerminalCount", 0);
            data.addProperty("assessedTerminalCount", 0);
            data.addProperty("userCount", array(agent, "members").size());
            return success(data);
        });

        // 排行: the team members by the number of terminals they hold
        server.route("reqDataRankingList", true, call -> {
            List<StandInState.Account> members = members(call.state, call.account());
            members.sort((x, y) -> array(y, "terminals").size() - array(x, "terminals").size());
            JsonArray rows = new JsonArray();
            for (StandInState.Account member : members) {
                JsonObject row = new JsonObject();
                row.addProperty("userName", userName(member));
                row.addProperty("terminalNum", String.valueOf(array(member, "terminals").size()));
                row.addProperty("activeNum", "0");
                row.addProperty("onlineNum", "0");
                row.addProperty("offlineNum", "0");
                row.addProperty("transAmount", "0.00");
                row.addProperty("userNum", String.valueOf(array(member, "members").size()));
                rows.add(row);
            }
            return page(rows, call);
        });

        // 趋势: the last 7 days, terminals received per day; nothing traded here yet
        server.route("reqDataTrend", true, call -> {
            JsonArray terminals = array(call.account(), "terminals");
            String[] names = {"transAmount", "activeTerminal", "unstandardTerminal", "newTerminal", "averageTransAmount"};
            JsonObject data = new JsonObject();
            for (String name : names) {
                data.add(name, new JsonArray());
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            for (int d = 6; d >= 0; d--) {
                String day = format.format(new Date(System.currentTimeMillis() - d * 24L * 3600 * 1000));
                int received = 0;
                for (JsonElement e : terminals) {
                    received += str(e.getAsJsonObject(), "receivedTime").startsWith(day) ? 1 : 0;
                }
                for (String name : names) {
                    JsonObject point = new JsonObject();
                    point.addProperty("t1", day.substring(5));
                    point.addProperty("t2", "newTerminal".equals(name) ? String.valueOf(received) : "0");
                    data.getAsJsonArray(name).add(point);
                }
            }
            return success(data);
        });

        // 机具种类: the models among the agent's terminals
        server.route("reqHardwareTypeList", true, call -> {
            JsonArray types = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonElement e : array(call.account(), "terminals")) {
                JsonObject t = e.getAsJsonObject();
                if (seen.add(str(t, "hardwareNo"))) {
                    JsonObject type = new JsonObject();
                    for (String name : new String[]{"hardwareNo", "hardwareModel", "companyNo", "companyName"}) {
                        type.addProperty(name, str(t, name));
                    }
                    type.addProperty("changeActivity", "1");
                    types.add(type);
                }
            }
            return page(types, call);
        });

        // 提现: the SMS code sent to the agent's phone, a settlement card and enough balance; the
        // money leaves the balance and the withdrawal is kept ("withdrawals")
        server.route("reqCashWithdrawal", true, call -> {
            StandInState.Account agent = call.account();
            if (!call.state.takeSmsCode(agent.mobile, call.param("smsCode"))) {
                return failure("短信验证码错误");
            }
            if (call.param("settleBankId").isEmpty()) {
                return failure("请选择结算银行卡");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(call.param("money")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                return failure("请输入提现金额");
            }
            if (money.signum() <= 0) {
                return failure("请输入提现金额");
            }
            JsonObject withdrawal = new JsonObject();
            synchronized (AgentHandlers.class) {
                BigDecimal balance = new BigDecimal(balance(agent));
                if (balance.compareTo(money) < 0) {
                    return failure("可提现余额不足");
                }
                synchronized (agent) {
                    agent.values.put("agentBalance", balance.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
                }
                JsonArray withdrawals = array(agent, "withdrawals");
                withdrawal.addProperty("orderNo", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (withdrawals.size() + 1));
                withdrawal.addProperty("money", money.toPlainString());
                withdrawal.addProperty("balanceType", call.param("balanceType"));
                withdrawal.addProperty("settleBankId", call.param("settleBankId"));
                withdrawal.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                withdrawals.add(withdrawal);
                put(agent, "withdrawals", withdrawals);
            }
            return success(withdrawal);
        });

        // 余额类型: the balance the agent can withdraw and the fee rule kept for it ("withdrawFee")
        server.route("reqBalanceType", true, call -> {
            StandInState.Account agent = call.account();
            JsonObject data = new JsonObject();
            data.addProperty("balanceType", call.param("balanceType"));
            data.addProperty("balanceTypeName", "分润账户提现");
            data.addProperty("balance", balance(agent));
            data.addProperty("availableBalance", balance(agent));
            data.addProperty("adjustOutAmount", "0.00");
            synchronized (agent) {
                String fee = agent.values.get("withdrawFee");
                if (fee != null) {
                    data.add("profitParam", JsonParser.parseString(fee));
                }
            }
            return success(data);
        });

        // 银行列表: the banks of the agent's settlement cards ("settleCards")
        server.route("reqBankList", true, call -> {
            JsonArray banks = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonElement e : array(call.account(), "settleCards")) {
                JsonObject card = e.getAsJsonObject();
                if (seen.add(str(card, "bankCode"))) {
                    JsonObject bank = new JsonObject();
                    bank.addProperty("bankCode", str(card, "bankCode"));
                    bank.addProperty("bankName", str(card, "bankName"));
                    bank.addProperty("logo", "");
                    bank.addProperty("backgroundImg", "");
                    banks.add(bank);
                }
            }
            return success(banks);
        });

        // 结算卡: the agent's settlement cards ("settleCards")
        server.route("reqSettleCardList", true, call -> success(array(call.account(), "settleCards")));

        // 收货地址: saving adds one (or replaces the one with the same id); a default one clears
        // the others' default flag
        server.route("saveAddress", true, call -> {
            StandInState.Account account = call.account();
            if (call.param("receiver").isEmpty() || call.param("receiverPhone").isEmpty()
                    || call.param("addressDetail").isEmpty()) {
                return failure("请填写完整的收货信息");
            }
            JsonObject address;
            synchronized (AgentHandlers.class) {
                JsonArray addresses = array(account, "addresses");
                String id = call.param("id");
                if (id.isEmpty()) {
                    id = String.valueOf(addresses.size() + 1 + (int) (System.nanoTime() % 1000) * 100);
                }
                address = new JsonObject();
                address.addProperty("id", id);
                for (String name : new String[]{"receiver", "receiverPhone", "addressProvince", "addressCity",
                        "addressCounty", "addressDetail"}) {
                    address.addProperty(name, call.param(name));
                }
                String beDefault = "1".equals(call.param("beDefault")) || addresses.size() == 0 ? "1" : "0";
                address.addProperty("beDefault", beDefault);
                address.addProperty("address", call.param("addressDetail"));
                JsonArray kept = new JsonArray();
                for (JsonElement e : addresses) {
                    JsonObject old = e.getAsJsonObject();
                    if (!id.equals(str(old, "id"))) {
                        if ("1".equals(beDefault)) {
                            old.addProperty("beDefault", "0");
                        }
                        kept.add(old);
                    }
                }
                kept.add(address);
                put(account, "addresses", kept);
            }
            return success(address);
        });

        // 收货地址列表: the default one first
        server.route("reqAddressList", true, call -> {
            JsonArray rows = new JsonArray();
            JsonArray addresses = array(call.account(), "addresses");
            for (JsonElement e : addresses) {
                if ("1".equals(str(e.getAsJsonObject(), "beDefault"))) {
                    rows.add(e);
                }
            }
            for (JsonElement e : addresses) {
                if (!"1".equals(str(e.getAsJsonObject(), "beDefault"))) {
                    rows.add(e);
                }
            }
            return page(rows, call);
        });

        // 划拨记录: the agent's transfers of one direction (OUT / IN), newest first
        server.route("reqListTransferRecord", true, call -> {
            String type = call.param("type");
            JsonArray rows = new JsonArray();
            JsonArray records = array(call.account(), "transferRecords");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject r = records.get(i).getAsJsonObject();
                if ((type.isEmpty() || type.equals(str(r, "type")))
                        && matches(call.param("mobileNo"), str(r, "mobileNo"))
                        && matches(call.param("inviteCode"), str(r, "inviteCode"))) {
                    rows.add(r);
                }
            }
            return page(rows, call);
        });
    }

    /**
     * Upstream hands terminals to an agent (purchase / dispatch): they become the agent's own.
     */
    public static void giveTerminals(StandInState.Account agent, String hardwareModel, String... sns) {
        synchronized (AgentHandlers.class) {
            JsonArray own = array(agent, "terminals");
            for (String sn : sns) {
                JsonObject t = new JsonObject();
                t.addProperty("sn", sn);
                t.addProperty("hardwareNo", "H" + hardwareModel.hashCode());
                t.addProperty("hardwareModel", hardwareModel);
                t.addProperty("companyNo", "C001");
                t.addProperty("companyName", "总部");
                t.addProperty("activityNo", ACTIVITIES[0][0]);
                t.addProperty("receivedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                t.addProperty("activityName", ACTIVITIES[0][1]);
                own.add(t);
            }
            put(agent, "terminals", own);
        }
    }

    /** The serial numbers an account holds now. */
    public static List<String> terminalSns(StandInState.Account account) {
        List<String> sns = new ArrayList<>();
        for (JsonElement e : array(account, "terminals")) {
            sns.add(str(e.getAsJsonObject(), "sn"));
        }
        return sns;
    }

    /**
     * The agent's terminals a change request names: by snList (mode 1) or the range startSn..endSn
     * (mode 2); null when one of them is not the agent's.
     */
    private static List<JsonObject> chosenTerminals(StandInServer.Call call) {
        return chosenTerminals(call, call.params.get("snList"));
    }

    private static List<JsonObject> chosenTerminals(StandInServer.Call call, JsonElement list) {
        List<JsonObject> chosen = new ArrayList<>();
        JsonArray own = array(call.account(), "terminals");
        if ("2".equals(call.param("mode"))) {
            String start = call.param("startSn");
            String end = call.param("endSn");
            for (JsonElement e : own) {
                String sn = str(e.getAsJsonObject(), "sn");
                if (sn.compareTo(start) >= 0 && sn.compareTo(end) <= 0) {
                    chosen.add(e.getAsJsonObject());
                }
            }
            return chosen;
        }
        if (list == null || !list.isJsonArray()) {
            return chosen;
        }
        for (JsonElement sn : list.getAsJsonArray()) {
            JsonObject found = null;
            for (JsonElement e : own) {
                if (str(e.getAsJsonObject(), "sn").equals(sn.getAsString())) {
                    found = e.getAsJsonObject();
                }
            }
            if (found == null) {
                return null;
            }
            chosen.add(found);
        }
        return chosen;
    }

    /** How many activity changes the account's log holds. */
    public static int changeLogSize(StandInState.Account account) {
        return array(account, "changeActivesLog").size();
    }

    /** The agent's terminals as the terminal lists show them, filtered by SN and model. */
    private static JsonArray terminalRows(StandInServer.Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : array(call.account(), "terminals")) {
            JsonObject t = e.getAsJsonObject();
            if (!call.param("sn").isEmpty() && !str(t, "sn").contains(call.param("sn"))) {
                continue;
            }
            if (!matches(call.param("hardwareNo"), str(t, "hardwareNo"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("sn", str(t, "sn"));
            row.addProperty("hardwareNo", str(t, "hardwareNo"));
            row.addProperty("hardwareModel", str(t, "hardwareModel"));
            row.addProperty("activityNo", str(t, "activityNo"));
            row.addProperty("activityName", str(t, "activityName"));
            row.addProperty("belongCompanyNo", str(t, "companyNo"));
            row.addProperty("belongCompanyName", str(t, "companyName"));
            row.addProperty("receiveTime", str(t, "receivedTime"));
            row.addProperty("status", "0");
            row.addProperty("activeStatus", "0");
            row.addProperty("standardStatus", "0");
            row.addProperty("useStatus", "0");
            row.addProperty("changeActivity", "1");
            row.addProperty("changeRate", "0");
            row.addProperty("transAmount", "0.00");
            row.addProperty("transCount", "0");
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject teamOrder(StandInServer.Call call, StandInState.Account buyer, JsonObject order) {
        JsonObject row = new JsonObject();
        row.addProperty("orderNo", str(order, "orderNo"));
        row.addProperty("orderStatus", str(order, "orderStatus"));
        row.addProperty("goodsName", str(order, "goodsName"));
        row.addProperty("goodsType", str(order, "goodsType"));
        row.addProperty("num", str(order, "buyCount"));
        row.addProperty("price", str(order, "totalPrice"));
        row.addProperty("totalPrice", str(order, "totalPrice"));
        row.addProperty("transAmount", str(order, "totalPrice"));
        row.addProperty("createTime", str(order, "createTime"));
        row.addProperty("transTime", str(order, "transTime"));
        row.addProperty("payType", str(order, "payType"));
        row.addProperty("cashMode", "1");
        row.addProperty("buyerUserNo", buyer.userId);
        row.addProperty("buyerUserNickName", userName(buyer));
        row.addProperty("buyerUserMobileNo", buyer.mobile);
        row.addProperty("deliverTime", str(order, "deliverTime"));
        row.addProperty("logisticsCompanyName", str(order, "logisticsCompanyName"));
        row.addProperty("logisticsOrderNo", str(order, "logisticsOrderNo"));
        row.addProperty("sn", str(order, "sn"));
        for (JsonElement e : array(buyer, "addresses")) {
            if (str(e.getAsJsonObject(), "id").equals(str(order, "receiveAddressId"))) {
                row.addProperty("receiver", str(e.getAsJsonObject(), "receiver"));
                row.addProperty("receiverPhone", str(e.getAsJsonObject(), "receiverPhone"));
                row.addProperty("receiveAddress", str(e.getAsJsonObject(), "address"));
            }
        }
        return row;
    }

    private static StandInState.Account buyerOf(StandInServer.Call call) {
        for (StandInState.Account member : members(call.state, call.account())) {
            for (JsonElement e : array(member, "purchaseOrders")) {
                if (str(e.getAsJsonObject(), "orderNo").equals(call.param("orderNo"))) {
                    return member;
                }
            }
        }
        return null;
    }

    /**
     * Why the delivery named in the call cannot go ahead, or null. A check (whole false) takes the
     * SNs added so far, one at a time, which may not exceed the order's quantity; the delivery
     * itself must send exactly that many.
     */
    private static String deliverProblem(StandInServer.Call call, List<JsonObject> chosen, boolean whole) {
        StandInState.Account buyer = buyerOf(call);
        if (buyer == null) {
            return "订单不存在";
        }
        JsonObject order = null;
        for (JsonElement e : array(buyer, "purchaseOrders")) {
            if (str(e.getAsJsonObject(), "orderNo").equals(call.param("orderNo"))) {
                order = e.getAsJsonObject();
            }
        }
        if (!"1".equals(str(order, "orderStatus"))) {
            return "订单不是待发货状态";
        }
        if (chosen == null) {
            return "有机具不属于您，无法发货";
        }
        int quantity = parseInt(str(order, "buyCount"), -1);
        if (whole ? chosen.size() != quantity : chosen.size() > quantity) {
            return "发货数量与订单数量不一致";
        }
        return null;
    }

    /** The agent's terminals a delivery names: the list "sn" (mode 1) or startSn..endSn (mode 2). */
    private static List<JsonObject> chosenForDelivery(StandInServer.Call call) {
        return chosenTerminals(call, call.params.get("sn"));
    }

    /** The activity a terminal of the account is on now ("" when it holds no such terminal). */
    public static String terminalActivity(StandInState.Account account, String sn) {
        for (JsonElement e : array(account, "terminals")) {
            if (sn.equals(str(e.getAsJsonObject(), "sn"))) {
                return str(e.getAsJsonObject(), "activityName");
            }
        }
        return "";
    }

    private static JsonObject record(String type, StandInState.Account other, JsonArray terminals, String time) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("createTime", time);
        r.addProperty("userName", userName(other));
        r.addProperty("inviteCode", other.userId);
        r.addProperty("mobileNo", other.mobile);
        r.addProperty("num", String.valueOf(terminals.size()));
        r.addProperty("orderStatus", "1");
        r.addProperty("hardwareModel", str(terminals.get(0).getAsJsonObject(), "hardwareModel"));
        r.addProperty("sn", str(terminals.get(0).getAsJsonObject(), "sn"));
        r.addProperty("hasMoreSn", terminals.size() > 1);
        return r;
    }

    private static void addRecord(StandInState.Account account, JsonObject record) {
        JsonArray records = array(account, "transferRecords");
        records.add(record);
        put(account, "transferRecords", records);
    }

    /** {code, message, success, count, data}: page pageNo (from 1) of pageSize rows. */
    static JsonObject page(JsonArray rows, StandInServer.Call call) {
        JsonArray data = pageRows(rows.size(), rows::get, call);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "");
        reply.addProperty("success", true);
        reply.addProperty("count", rows.size());
        reply.add("data", data);
        return reply;
    }

    /** Page pageNo (from 1) of pageSize (PAGE_SIZE unless the call says) of the size rows row(i). */
    static JsonArray pageRows(int size, IntFunction<? extends JsonElement> row, StandInServer.Call call) {
        int pageNo = Math.max(1, parseInt(call.param("pageNo"), 1));
        int pageSize = Math.max(1, parseInt(call.param("pageSize"), PAGE_SIZE));
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < size && i < pageNo * pageSize; i++) {
            data.add(row.apply(i));
        }
        return data;
    }

    /** Goods on sale: number, name, price, the least number to order (packageUnit). */
    private static final String[][] GOODS = {{"G001", "智能POS MP70", "199.00", "1"}, {"G002", "电签POS", "99.00", "1"}};

    /**
     * The goods on sale as {goodsNo, goodsName, sellPrice, packageUnit, goodsType}: those the back
     * office set (content "goods", a JSON array of objects with these fields), else GOODS (devices).
     */
    static List<String[]> catalogue(StandInState state) {
        List<String[]> goods = new ArrayList<>();
        String stored;
        synchronized (state.content) {
            stored = state.content.get("goods");
        }
        if (stored == null) {
            for (String[] g : GOODS) {
                goods.add(new String[]{g[0], g[1], g[2], g[3], "pos"});
            }
            return goods;
        }
        for (JsonElement e : JsonParser.parseString(stored).getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            goods.add(new String[]{str(g, "goodsNo"), str(g, "goodsName"), str(g, "sellPrice"), str(g, "packageUnit"), str(g, "goodsType")});
        }
        return goods;
    }

    static String[] goods(StandInState state, String goodsNo) {
        for (String[] g : catalogue(state)) {
            if (g[0].equals(goodsNo)) {
                return g;
            }
        }
        return null;
    }

    /** The agent's account balance ("agentBalance"). */
    public static String balance(StandInState.Account account) {
        synchronized (account) {
            String v = account.values.get("agentBalance");
            return v == null ? "0.00" : v;
        }
    }

    /** The state of one of the account's purchase orders ("" when there is none). */
    public static String orderStatus(StandInState.Account account, String orderNo) {
        for (JsonElement e : array(account, "purchaseOrders")) {
            if (str(e.getAsJsonObject(), "orderNo").equals(orderNo)) {
                return str(e.getAsJsonObject(), "transStatus");
            }
        }
        return "";
    }

    private static JsonArray payMethods(StandInState.Account account) {
        JsonArray methods = new JsonArray();
        JsonObject balancePay = new JsonObject();
        balancePay.addProperty("payType", "balance");
        balancePay.addProperty("payName", "余额支付");
        balancePay.addProperty("payMode", "BALANCE_PAY");
        balancePay.addProperty("balance", balance(account));
        balancePay.addProperty("checked", true);
        methods.add(balancePay);
        return methods;
    }

    static JsonObject success(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "");
        reply.addProperty("success", true);
        reply.add("data", data);
        return reply;
    }

    static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("message", message);
        reply.addProperty("success", false);
        return reply;
    }

    static boolean matches(String wanted, String actual) {
        return wanted.isEmpty() || wanted.equals(actual);
    }

    /** The field as a string; "" when o or the field is missing or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void put(StandInState.Account account, String name, JsonArray value) {
        synchronized (account) {
            account.values.put(name, value.toString());
        }
    }

    static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
