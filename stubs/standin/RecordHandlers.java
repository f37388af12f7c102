package standin;

import static standin.AgentHandlers.matches;
import static standin.AgentHandlers.str;
import static standin.StandInState.array;
import static standin.StandInState.objects;
import static standin.StandInState.value;
import static standin.TransferScreenHandlers.inDays;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the business records and the merchant wallet: transaction and
 * settlement lists with their details, the flow-service fee, merged settlement (switch, pending
 * amounts, withdraw, details), the activity reward (快乐返) and the profit wallet (balance, bills,
 * withdraw). A merchant's transactions come from its terminals, not from the app: takePayment is
 * that acquiring side and stores each payment with its settlement. Everything else is computed
 * from what the account holds: "transactions", "settlements" and "walletOut" (JSON arrays in its
 * values), "mergeSwitch" ("1" merged settlement), "settlementMethod" ("0" T0, "1" T1).
 */
public final class RecordHandlers {

    private static final int PAGE_SIZE = 10;
    /** 商户手续费率 per transaction. */
    private static final BigDecimal MERCHANT_RATE = new BigDecimal("0.006");
    /** 流量服务费: charged on a terminal's first transaction of each cycle. */
    private static final String VAS_FEE = "36.00";
    private static final int VAS_CYCLE_DAYS = 365;
    /** 快乐返: months of the activity, monthly target and the reward for reaching it. */
    private static final int REWARD_MONTHS = 3;
    private static final BigDecimal REWARD_TARGET = new BigDecimal("10000.00");
    private static final BigDecimal REWARD_AMOUNT = new BigDecimal("100.00");
    private static final long MONTH_MS = 30L * 24 * 3600 * 1000;
    /** 收益钱包提现: rate, single minimum and maximum. */
    private static final String WITHDRAW_RATE = "0.005";
    private static final BigDecimal WITHDRAW_MIN = new BigDecimal("1.00");
    private static final BigDecimal WITHDRAW_MAX = new BigDecimal("50000.00");

    private static int seq = 1000;

    private RecordHandlers() {
    }

    static void register(StandInServer server) {
        // 交易记录: filtered, newest first, page p of 10, grouped by trans_date
        server.route("selectCollectionRecordV22", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : array(call.account(), "transactions")) {
                JsonObject tx = e.getAsJsonObject();
                if (matches(call.param("payMethod"), str(tx, "pay_method"))
                        && matches(call.param("settlementMethod"), str(tx, "settlement_method"))
                        && matches(call.param("settleSatatus"), str(tx, "settle_status"))
                        && matches(call.param("sn"), str(tx, "device_sn"))
                        && matches(call.param("isMergeSettle"), str(tx, "mergeSettle"))
                        && inDays(time(tx), call.param("sDate"), call.param("eDate"))) {
                    rows.add(tx);
                }
            }
            JsonArray groups = groupByDate(page(rows, call.param("p")), rows, true);
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", groups);
            return reply;
        });

        // 到账记录
        server.route("querySettle", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : array(call.account(), "settlements")) {
                JsonObject s = e.getAsJsonObject();
                if (matches(call.param("settleType"), str(s, "settle_type"))
                        && matches(call.param("isMergeSettle"), "8".equals(str(s, "settle_type")) ? "1" : "0")
                        && inDays(time(s), call.param("startTime"), call.param("endTime"))) {
                    rows.add(s);
                }
            }
            JsonArray groups = groupByDate(page(rows, call.param("p")), rows, false);
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", groups);
            return reply;
        });

        // 交易详情 (orderNo is the record id of the list)
        server.route("selectCollectionRecordDetailV22", true, call -> {
            JsonObject tx = find(array(call.account(), "transactions"), "id", call.param("orderNo"));
            if (tx == null) {
                return StartHandlers.header(false, "交易记录不存在");
            }
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", tx);
            return reply;
        });

        // 结算详情: a settlement, or one transaction inside a merged settlement
        server.route("settleDetail", true, call -> {
            StandInState.Account account = call.account();
            JsonObject s = find(array(account, "settlements"), "id", call.param("settleId"));
            if (s == null) {
                return StartHandlers.header(false, "结算记录不存在");
            }
            JsonObject detail = s.deepCopy();
            String partOrder = call.param("mergeDetailOrderNo");
            if (!partOrder.isEmpty()) {
                JsonObject tx = find(array(account, "transactions"), "order_no", partOrder);
                if (tx == null || !partOrder.equals(findPart(s, partOrder))) {
                    return StartHandlers.header(false, "结算记录不存在");
                }
                BigDecimal amount = tx.get("trans_amount").getAsBigDecimal();
                BigDecimal fee = tx.get("actual_fee").getAsBigDecimal();
                detail.addProperty("amount", amount);
                detail.addProperty("actual_fee", fee);
                detail.addProperty("fee_amount", fee);
                detail.addProperty("out_amount", amount.subtract(fee));
                detail.addProperty("pay_method_n", str(tx, "pay_method_n"));
            }
            detail.remove("parts");
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", detail);
            return reply;
        });

        // 流量费详情
        server.route("vasDetail", true, call -> {
            JsonObject tx = find(array(call.account(), "transactions"), "order_no", call.param("orderNo"));
            if (tx == null || str(tx, "vasFee").isEmpty()) {
                return StartHandlers.header(false, "暂无流量费信息");
            }
            long time = tx.get("trans_time").getAsLong();
            JsonObject body = new JsonObject();
            body.addProperty("chargeTime", dateTime(time));
            body.addProperty("cycleDays", String.valueOf(VAS_CYCLE_DAYS));
            body.addProperty("vasFee", str(tx, "vasFee"));
            body.addProperty("vasValidateBegin", date(time));
            body.addProperty("vasValidateEnd", date(time + VAS_CYCLE_DAYS * 24L * 3600 * 1000));
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", body);
            return reply;
        });

        // 合并到账: switch, pending amounts and the transactions waiting for the withdraw
        server.route("reqGetMerMergeInfo", true, call -> {
            StandInState.Account account = call.account();
            BigDecimal pos = BigDecimal.ZERO.setScale(2);
            BigDecimal scan = BigDecimal.ZERO.setScale(2);
            JsonArray list = new JsonArray();
            for (JsonObject tx : pendingMerged(account)) {
                BigDecimal out = outAmount(tx);
                if ("1".equals(str(tx, "pay_method"))) {
                    pos = pos.add(out);
                } else {
                    scan = scan.add(out);
                }
                JsonObject item = new JsonObject();
                item.addProperty("pay_method", str(tx, "pay_method"));
                item.addProperty("out_amount", out.toPlainString());
                list.add(item);
            }
            JsonObject body = new JsonObject();
            body.addProperty("time", date(System.currentTimeMillis() + 24L * 3600 * 1000));
            body.addProperty("explain", "合并到账：交易资金暂不结算，由商户手动提现一次到账。");
            body.addProperty("merMergeSwitch", value(account, "mergeSwitch", "0"));
            body.addProperty("posSettleAmount", pos.toPlainString());
            body.addProperty("scanSettleAmount", scan.toPlainString());
            body.add("mergeSettleList", list);
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", body);
            return reply;
        });

        server.route("reqUpdateMerMergeSwitch", true, call -> {
            String mergeSwitch = call.param("mergeSwitch");
            if (!"0".equals(mergeSwitch) && !"1".equals(mergeSwitch)) {
                return StartHandlers.header(false, "请选择到账方式");
            }
            StandInState.Account account = call.account();
            synchronized (account) {
                account.values.put("mergeSwitch", mergeSwitch);
            }
            return StartHandlers.header(true, "1".equals(mergeSwitch) ? "已切换为合并到账" : "已切换为立即到账");
        });

        // 合并提现: every pending transaction is settled in one merged settlement
        server.route("reqMergeSettleWithdraw", true, call -> {
            StandInState.Account account = call.account();
            synchronized (account) {
                List<JsonObject> pending = pendingMerged(account);
                if (pending.isEmpty()) {
                    return StartHandlers.header(false, "暂无待结算金额");
                }
                JsonArray txs = array(account, "transactions");
                BigDecimal amount = BigDecimal.ZERO.setScale(2);
                BigDecimal fee = BigDecimal.ZERO.setScale(2);
                JsonArray parts = new JsonArray();
                for (JsonObject p : pending) {
                    JsonObject tx = find(txs, "id", str(p, "id"));
                    tx.addProperty("settle_status", 2);
                    tx.addProperty("settle_status_n", "结算成功");
                    amount = amount.add(tx.get("trans_amount").getAsBigDecimal());
                    fee = fee.add(tx.get("actual_fee").getAsBigDecimal());
                    parts.add(str(tx, "order_no"));
                }
                long now = System.currentTimeMillis();
                JsonObject s = settlement(account, now, "8", "合并到账", amount, fee, "", "", "");
                s.addProperty("trans_id", "HB" + s.get("order_no").getAsString());
                s.add("parts", parts);
                JsonArray settlements = array(account, "settlements");
                settlements.add(s);
                account.values.put("transactions", txs.toString());
                account.values.put("settlements", settlements.toString());
            }
            return StartHandlers.header(true, "提现成功");
        });

        // 合并到账详情: the transactions of one merged settlement
        server.route("reqGetMergeDetails", true, call -> {
            StandInState.Account account = call.account();
            JsonObject s = find(array(account, "settlements"), "trans_id", call.param("settleOrder"));
            JsonArray body = new JsonArray();
            if (s != null && s.has("parts")) {
                JsonArray txs = array(account, "transactions");
                for (JsonElement part : s.getAsJsonArray("parts")) {
                    JsonObject tx = find(txs, "order_no", part.getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("createTime", String.valueOf(s.get("create_time").getAsLong()));
                    item.addProperty("mergeOutAmount", s.get("out_amount").getAsBigDecimal().toPlainString());
                    item.addProperty("orderNo", str(tx, "order_no"));
                    item.addProperty("outAmount", outAmount(tx).toPlainString());
                    item.addProperty("settleTypeName", "合并到账-" + str(tx, "pay_method_n"));
                    item.addProperty("transTime", String.valueOf(tx.get("trans_time").getAsLong()));
                    body.add(item);
                }
            }
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", body);
            return reply;
        });

        // 活动奖励(快乐返): the takings of one activity month against its target
        server.route("reqMerchantReward", true, call -> {
            StandInState.Account account = call.account();
            List<JsonObject> txs = objects(account, "transactions");
            JsonObject body = new JsonObject();
            body.addProperty("xhlfActivityType", "0");
            body.addProperty("targetAmount", REWARD_TARGET.toPlainString());
            body.addProperty("activeRuleLink", "");
            body.addProperty("activeOrder", "");
            body.addProperty("activeExplain", "<p>活动期" + REWARD_MONTHS + "个月，每月交易额达到"
                    + REWARD_TARGET.toPlainString() + "元，奖励" + REWARD_AMOUNT.toPlainString() + "元，计入收益钱包。</p>");
            if (txs.isEmpty()) {
                body.addProperty("startTime", "");
                body.addProperty("endTime", "");
                body.addProperty("months", "1");
                body.addProperty("month", "1");
                body.addProperty("totalAmount", "0.00");
                body.addProperty("rewardAmount", "0.00");
                body.addProperty("proportion", "0");
                body.addProperty("targetStatus", "0");
                body.addProperty("rewardAccountStatus", "0");
            } else {
                long start = rewardStart(txs);
                int months = (int) Math.min(REWARD_MONTHS, (System.currentTimeMillis() - start) / MONTH_MS + 1);
                int month = months;
                try {
                    int asked = Integer.parseInt(call.param("month").trim());
                    if (asked >= 1 && asked <= months) {
                        month = asked;
                    }
                } catch (NumberFormatException ignored) {
                    // the current month
                }
                BigDecimal total = monthTotal(txs, start, month);
                boolean reached = total.compareTo(REWARD_TARGET) >= 0;
                int proportion = reached ? 100 : total.multiply(new BigDecimal(100)).divide(REWARD_TARGET, 0, RoundingMode.DOWN).intValue();
                body.addProperty("startTime", date(start));
                body.addProperty("endTime", date(start + REWARD_MONTHS * MONTH_MS - 1));
                body.addProperty("months", String.valueOf(months));
                body.addProperty("month", String.valueOf(month));
                body.addProperty("totalAmount", total.toPlainString());
                body.addProperty("rewardAmount", reached ? REWARD_AMOUNT.toPlainString() : "0.00");
                body.addProperty("proportion", String.valueOf(proportion));
                body.addProperty("targetStatus", reached ? "1" : "0");
                body.addProperty("rewardAccountStatus", reached ? "1" : "0");
            }
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", body);
            return reply;
        });

        // 收益钱包: balance and the latest income
        server.route("reqCloudPayProfitNew", true, call -> {
            StandInState.Account account = call.account();
            JsonArray profits = new JsonArray();
            for (JsonObject in : walletIn(account)) {
                JsonObject p = new JsonObject();
                p.addProperty("create_time", str(in, "create_time"));
                p.addProperty("merchant_profit", str(in, "merchant_profit"));
                p.addProperty("profit_source", str(in, "profit_source"));
                profits.add(p);
            }
            JsonObject body = new JsonObject();
            body.addProperty("balance", balance(account).toPlainString());
            body.add("merchantProfit", profits);
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", body);
            return reply;
        });

        // 收益钱包明细: operType IN (income) or OUT (withdrawals), pageNum of 10
        server.route("reqLoudPayCloudPayProfitDetailNew", true, call -> {
            StandInState.Account account = call.account();
            List<JsonObject> rows = "OUT".equals(call.param("operType"))
                    ? reverse(objects(account, "walletOut")) : walletIn(account);
            JsonArray list = new JsonArray();
            for (JsonObject row : page(rows, call.param("pageNum"))) {
                list.add(row);
            }
            JsonObject body = new JsonObject();
            body.addProperty("total_page", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            body.add("merchantProfit", list);
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", body);
            return reply;
        });

        // 提现信息: the settlement card of the merchant record and the withdraw terms
        server.route("reqCloudHappySendWithdrawals", true, call -> {
            StandInState.Account account = call.account();
            JsonObject body = new JsonObject();
            body.addProperty("bankName", account.merchantValue("bankName"));
            body.addProperty("bankNo", account.merchantValue("settleAccountNo"));
            body.addProperty("serviceRate", WITHDRAW_RATE);
            body.addProperty("singleMinAmount", WITHDRAW_MIN);
            body.addProperty("singleCountAmount", WITHDRAW_MAX);
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", body);
            return reply;
        });

        // 余额提现: amount within the balance and the single limits, to the settlement card
        server.route("reqCloudCloudCash", true, call -> {
            StandInState.Account account = call.account();
            BigDecimal amount;
            try {
                amount = new BigDecimal(call.param("settleAmount").trim()).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                return StartHandlers.header(false, "请输入正确的提现金额");
            }
            String cardNo = account.merchantValue("settleAccountNo");
            synchronized (account) {
                if (amount.signum() <= 0) {
                    return StartHandlers.header(false, "提现金额必须大于0");
                }
                if (amount.compareTo(balance(account)) > 0) {
                    return StartHandlers.header(false, "提现金额超过可提现余额");
                }
                if (amount.compareTo(WITHDRAW_MIN) < 0 || amount.compareTo(WITHDRAW_MAX) > 0) {
                    return StartHandlers.header(false, "超出服务限额");
                }
                if (cardNo.isEmpty()) {
                    return StartHandlers.header(false, "未绑定结算卡");
                }
                BigDecimal fee = amount.multiply(new BigDecimal(WITHDRAW_RATE)).setScale(2, RoundingMode.HALF_UP);
                long now = System.currentTimeMillis();
                JsonObject out = new JsonObject();
                out.addProperty("order_no", "");
                out.addProperty("settle_order", "TX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + nextSeq());
                out.addProperty("amount", amount.toPlainString());
                out.addProperty("fee_amount", fee.toPlainString());
                out.addProperty("out_amount", amount.subtract(fee).toPlainString());
                out.addProperty("merchant_profit", amount.toPlainString());
                out.addProperty("profit_source", "余额提现");
                out.addProperty("profit_desc", "提现至" + account.merchantValue("bankName"));
                out.addProperty("create_time", dateTime(now));
                out.addProperty("settle_account_no", mask(cardNo));
                out.addProperty("settle_status", "提现成功");
                JsonArray outs = array(account, "walletOut");
                outs.add(out);
                account.values.put("walletOut", outs.toString());
            }
            return StartHandlers.header(true, "提现申请已提交");
        });
    }

    /**
     * A payment taken on one of the merchant's terminals (the acquiring side, which no app request
     * makes): stores the transaction and, unless merged settlement is on, its settlement.
     * payMethod 1 刷卡, 2 支付宝, 3 微信, 4 快捷, 5 二维码; amount in yuan ("123.45").
     */
    public static JsonObject takePayment(StandInState.Account account, String sn, String payMethod, String amount) {
        return takePayment(account, sn, payMethod, amount, System.currentTimeMillis());
    }

    public static JsonObject takePayment(StandInState.Account account, String sn, String payMethod, String amount, long time) {
        synchronized (account) {
            BigDecimal money = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
            BigDecimal fee = money.multiply(MERCHANT_RATE).setScale(2, RoundingMode.HALF_UP);
            boolean merged = "1".equals(value(account, "mergeSwitch", "0"));
            String method = merged ? "0" : value(account, "settlementMethod", "0");
            JsonArray txs = array(account, "transactions");
            int n = nextSeq();
            String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(time)) + n;
            JsonObject tx = new JsonObject();
            tx.addProperty("id", n);
            tx.addProperty("order_no", orderNo);
            tx.addProperty("trans_time", time);
            tx.addProperty("trans_date", date(time));
            tx.addProperty("trans_amount", money);
            tx.addProperty("actual_fee", fee);
            tx.addProperty("merchant_fee", fee);
            tx.addProperty("pay_method", payMethod);
            tx.addProperty("pay_method_n", payMethodName(payMethod));
            tx.addProperty("settlement_method", method);
            tx.addProperty("mergeSettle", merged ? "1" : "0");
            tx.addProperty("device_sn", sn);
            tx.addProperty("merchant_no", account.merchantValue("merchantNo"));
            tx.addProperty("merchant_name", account.merchantValue("merchantName"));
            tx.addProperty("bp_name", account.merchantValue("bpName"));
            tx.addProperty("merchant_price", MERCHANT_RATE.movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            tx.addProperty("acq_enname", "1".equals(payMethod) ? "UNIONPAY" : "QRPAY");
            tx.addProperty("trans_type", "1");
            tx.addProperty("trans_type_n", "消费");
            tx.addProperty("trans_status_n", "交易成功");
            tx.addProperty("order_type", "1");
            tx.addProperty("isZJX", "0");
            tx.addProperty("acq_serial_no", String.format("%06d", n % 1000000));
            tx.addProperty("acq_batch_no", new SimpleDateFormat("yyMMdd").format(new Date(time)));
            tx.addProperty("acq_reference_no", String.format("%012d", n));
            tx.addProperty("acq_auth_no", "");
            tx.addProperty("acq_terminal_no", sn);
            tx.addProperty("acq_merchant_no", account.merchantValue("merchantNo"));
            tx.addProperty("acq_merchant_name", account.merchantValue("merchantName"));
            tx.addProperty("account_no", "1".equals(payMethod) || "4".equals(payMethod) ? account.merchantValue("settleAccountNo") : "");
            tx.addProperty("bank_name", "1".equals(payMethod) || "4".equals(payMethod) ? account.merchantValue("bankName") : "");
            // the terminal's first transaction of a cycle carries the flow-service fee
            boolean vas = !sn.isEmpty();
            for (JsonElement e : txs) {
                JsonObject t = e.getAsJsonObject();
                if (sn.equals(str(t, "device_sn")) && !str(t, "vasFee").isEmpty()
                        && time - t.get("trans_time").getAsLong() < VAS_CYCLE_DAYS * 24L * 3600 * 1000) {
                    vas = false;
                }
            }
            tx.addProperty("vasFee", vas ? VAS_FEE : "");
            tx.addProperty("vasStatus", vas ? "1" : "0");
            if (merged) {
                tx.addProperty("settle_status", 0);
                tx.addProperty("settle_status_n", "未结算");
            } else if ("1".equals(method)) {
                tx.addProperty("settle_status", 4);
                tx.addProperty("settle_status_n", "T1结算");
            } else {
                tx.addProperty("settle_status", 2);
                tx.addProperty("settle_status_n", "结算成功");
            }
            txs.add(tx);
            account.values.put("transactions", txs.toString());
            if (!merged) {
                boolean t1 = "1".equals(method);
                JsonObject s = settlement(account, time, t1 ? "3" : "1", t1 ? "T1到账" : "T0到账", money, fee,
                        payMethod, sn, orderNo);
                s.addProperty("settle_status", t1 ? "1" : "2");
                s.addProperty("settle_status1", t1 ? "结算中" : "结算成功");
                JsonArray settlements = array(account, "settlements");
                settlements.add(s);
                account.values.put("settlements", settlements.toString());
            }
            return tx;
        }
    }

    private static JsonObject settlement(StandInState.Account account, long time, String type, String typeName,
                                         BigDecimal amount, BigDecimal fee, String payMethod, String sn, String transId) {
        int n = nextSeq();
        JsonObject s = new JsonObject();
        s.addProperty("id", n);
        s.addProperty("order_no", "JS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(time)) + n);
        s.addProperty("trans_id", transId);
        s.addProperty("settle_type", type);
        s.addProperty("settle_type_n", typeName);
        s.addProperty("create_time", time);
        s.addProperty("trans_date", date(time));
        s.addProperty("amount", amount);
        s.addProperty("actual_fee", fee);
        s.addProperty("fee_amount", fee);
        s.addProperty("out_amount", amount.subtract(fee));
        s.addProperty("pay_method", payMethod);
        s.addProperty("pay_method_n", payMethod.isEmpty() ? "合并" : payMethodName(payMethod));
        s.addProperty("device_sn", sn);
        s.addProperty("settlement_method", "3".equals(type) ? "1" : "0");
        s.addProperty("settle_status", "2");
        s.addProperty("settle_status1", "结算成功");
        s.addProperty("in_acc_no", account.merchantValue("settleAccountNo"));
        s.addProperty("bank_name", account.merchantValue("bankName"));
        s.addProperty("merchant_no", account.merchantValue("merchantNo"));
        s.addProperty("merchant_name", account.merchantValue("merchantName"));
        return s;
    }

    private static List<JsonObject> pendingMerged(StandInState.Account account) {
        List<JsonObject> pending = new ArrayList<>();
        for (JsonObject tx : objects(account, "transactions")) {
            if ("1".equals(str(tx, "mergeSettle")) && "0".equals(str(tx, "settle_status"))) {
                pending.add(tx);
            }
        }
        return pending;
    }

    private static String findPart(JsonObject settlement, String orderNo) {
        if (settlement.has("parts")) {
            for (JsonElement p : settlement.getAsJsonArray("parts")) {
                if (orderNo.equals(p.getAsString())) {
                    return orderNo;
                }
            }
        }
        return null;
    }

    private static BigDecimal outAmount(JsonObject tx) {
        return tx.get("trans_amount").getAsBigDecimal().subtract(tx.get("actual_fee").getAsBigDecimal());
    }

    private static long rewardStart(List<JsonObject> txs) {
        long start = Long.MAX_VALUE;
        for (JsonObject tx : txs) {
            start = Math.min(start, tx.get("trans_time").getAsLong());
        }
        return start;
    }

    private static BigDecimal monthTotal(List<JsonObject> txs, long start, int month) {
        long from = start + (month - 1) * MONTH_MS;
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonObject tx : txs) {
            long t = tx.get("trans_time").getAsLong();
            if (t >= from && t < from + MONTH_MS) {
                total = total.add(tx.get("trans_amount").getAsBigDecimal());
            }
        }
        return total;
    }

    /** The wallet's income: the reward of each activity month whose target was reached, newest first. */
    private static List<JsonObject> walletIn(StandInState.Account account) {
        List<JsonObject> txs = objects(account, "transactions");
        List<JsonObject> income = new ArrayList<>();
        if (txs.isEmpty()) {
            return income;
        }
        long start = rewardStart(txs);
        for (int month = 1; month <= REWARD_MONTHS; month++) {
            long from = start + (month - 1) * MONTH_MS;
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject tx : txs) {
                long t = tx.get("trans_time").getAsLong();
                if (t >= from && t < from + MONTH_MS) {
                    total = total.add(tx.get("trans_amount").getAsBigDecimal());
                    if (total.compareTo(REWARD_TARGET) >= 0) {
                        JsonObject in = new JsonObject();
                        in.addProperty("order_no", str(tx, "order_no"));
                        in.addProperty("amount", REWARD_AMOUNT.toPlainString());
                        in.addProperty("merchant_profit", REWARD_AMOUNT.toPlainString());
                        in.addProperty("profit_source", "活动奖励");
                        in.addProperty("profit_desc", "第" + month + "月交易额达标奖励");
                        in.addProperty("create_time", dateTime(t));
                        income.add(0, in);
                        break;
                    }
                }
            }
        }
        return income;
    }

    private static BigDecimal balance(StandInState.Account account) {
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        for (JsonObject in : walletIn(account)) {
            balance = balance.add(new BigDecimal(str(in, "merchant_profit")));
        }
        for (JsonObject out : objects(account, "walletOut")) {
            balance = balance.subtract(new BigDecimal(str(out, "amount")));
        }
        return balance;
    }

    /** Rows newest first, grouped by date: {trans_date, money, t0Money / listCount}; a day's totals are over all its matching rows. */
    private static JsonArray groupByDate(List<JsonObject> rows, List<JsonObject> matching, boolean transactions) {
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (JsonObject row : rows) {
            String day = str(row, "trans_date");
            if (group == null || !day.equals(str(group, "trans_date"))) {
                group = new JsonObject();
                group.addProperty("trans_date", day);
                BigDecimal money = BigDecimal.ZERO.setScale(2);
                BigDecimal t0Money = BigDecimal.ZERO.setScale(2);
                for (JsonObject r : matching) {
                    if (day.equals(str(r, "trans_date"))) {
                        BigDecimal amount = transactions ? r.get("trans_amount").getAsBigDecimal() : r.get("out_amount").getAsBigDecimal();
                        money = money.add(amount);
                        if (transactions && "0".equals(str(r, "settlement_method"))) {
                            t0Money = t0Money.add(amount);
                        }
                    }
                }
                group.addProperty("money", money);
                if (transactions) {
                    group.addProperty("t0Money", t0Money);
                    group.addProperty("settlement_method", "0");
                }
                group.add("listCount", new JsonArray());
                groups.add(group);
            }
            JsonObject item = row.deepCopy();
            item.remove("parts");
            if (!transactions) {
                item.addProperty("settle_status1", str(row, "settle_status1"));
            }
            group.getAsJsonArray("listCount").add(item);
        }
        return groups;
    }

    /** Page p (from 1) of 10 of the rows taken newest first. */
    private static List<JsonObject> page(List<JsonObject> rows, String p) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> Long.compare(time(b), time(a)));
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(p.trim()));
        } catch (NumberFormatException ignored) {
            // page 1
        }
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < sorted.size() && i < page * PAGE_SIZE; i++) {
            out.add(sorted.get(i));
        }
        return out;
    }

    private static long time(JsonObject row) {
        if (row.has("trans_time")) {
            return row.get("trans_time").getAsLong();
        }
        return row.has("create_time") && row.get("create_time").getAsJsonPrimitive().isNumber() ? row.get("create_time").getAsLong() : 0;
    }

    private static List<JsonObject> reverse(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            out.add(0, row);
        }
        return out;
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (value.equals(str(row, key))) {
                return row;
            }
        }
        return null;
    }

    private static synchronized int nextSeq() {
        return ++seq;
    }

    private static String payMethodName(String payMethod) {
        switch (payMethod) {
            case "1":
                return "刷卡";
            case "2":
                return "支付宝";
            case "3":
                return "微信";
            case "4":
                return "快捷";
            case "5":
                return "二维码";
            default:
                return "其他";
        }
    }

    private static String mask(String cardNo) {
        return cardNo.length() <= 8 ? cardNo : cardNo.substring(0, 4) + "****" + cardNo.substring(cardNo.length() - 4);
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    private static String dateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
