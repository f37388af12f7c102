package standin;

import static standin.AgentHandlers.parseInt;
import static standin.SalaryStatsHandlers.codeError;
import static standin.SalaryStatsHandlers.codeReply;
import static standin.StandInState.objects;
import static standin.TransferScreenHandlers.inDays;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the agent points and chain-record screens: the points balance
 * (reqNewMyAccount's integralNum), the points records with their filter options (reqTranslateParam,
 * which also gives the logistics companies of the team-order shipping) and their detail, the recipient search, the
 * points transfer (reqGetMyIntegral) with its transfer records, and the account / transaction
 * chain records with their detail. A user's points are kept in its values ("integral"), its
 * records, transfers and chain entries as JSON arrays in its values ("integralRecords",
 * "integralTransfers", "accountChain", "transChain:" + sn), newest first. A transfer moves the
 * points between the two users, writes an OUT record for the sender and an IN record for the
 * recipient, and puts the sender's change on its account chain.
 */
final class PointsChainHandlers {

    /** The points record types and the services that change points: {code, name}. */
    private static final String[][] CHANGE_TYPES = {{"IN", "转入"}, {"OUT", "转出"}};
    private static final String[][] SERVICE_TYPES = {{"TRANSFER", "积分转让"}};
    /** The logistics companies a team order can be shipped with (TeamSendOutAct): {code, name}. */
    private static final String[][] LOGISTICS_COMPANIES = {{"SF", "顺丰速运"}, {"ZTO", "中通快递"}, {"YTO", "圆通速递"}, {"EMS", "EMS"}};

    private PointsChainHandlers() {
    }

    private static JsonArray options(String[][] table) {
        JsonArray list = new JsonArray();
        for (String[] row : table) {
            JsonObject option = new JsonObject();
            option.addProperty("text", row[0]);
            option.addProperty("value", row[1]);
            list.add(option);
        }
        return list;
    }

    static void register(StandInServer server) {
        // 账户概览: the points balance and the user's own names
        server.route("reqNewMyAccount", true, call -> {
            StandInState.Account account = call.account();
            JsonObject data = new JsonObject();
            data.addProperty("integralNum", String.valueOf(points(account)));
            data.addProperty("accountBalance", AgentHandlers.balance(account));
            data.addProperty("inviteCode", inviteCode(account));
            data.addProperty("userName", userName(account));
            AgentAccountHandlers.addBalances(data, account);
            return codeReply(data, 1);
        });

        // 积分明细: the user's records, filtered and paged
        server.route("reqListIntegralRecord", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : objects(call.account(), "integralRecords")) {
                if (matches(call.param("changeType"), record, "type")
                        && matches(call.param("changeReason"), record, "serviceType")
                        && matches(call.param("associatedOrderNo"), record, "serviceOrderNo")
                        && inDates(call, record, "createTime")) {
                    rows.add(record);
                }
            }
            return page(call, rows);
        });

        // 积分明细筛选项: the change types and the services that change points; the screen shows
        // value and sends text
        server.route("reqTranslateParam", true, call -> {
            JsonObject data = new JsonObject();
            data.add("integralChangeType", options(CHANGE_TYPES));
            data.add("integralServiceType", options(SERVICE_TYPES));
            data.add("logisticsCompany", options(LOGISTICS_COMPANIES));
            return codeReply(data, 1);
        });

        // 积分明细详情
        server.route("reqIntegralRecDetail", true, call -> {
            for (JsonObject record : objects(call.account(), "integralRecords")) {
                if (record.get("recordNo").getAsString().equals(call.param("recordNo"))) {
                    return codeReply(record, 1);
                }
            }
            return codeError("积分记录不存在");
        });

        // 积分接收人: the user registered under the mobile number searched for, never oneself
        server.route("reqListTransferToUserInfo", true, call -> {
            JsonArray users = new JsonArray();
            StandInState.Account found = call.state.account(call.param("keyword"));
            if (found != null && found != call.account()) {
                JsonObject user = new JsonObject();
                user.addProperty("userNo", found.userId);
                user.addProperty("userName", userName(found));
                user.addProperty("mobilePhone", found.mobile);
                user.addProperty("inviteCode", inviteCode(found));
                users.add(user);
            }
            return codeReply(users, users.size());
        });

        // 积分转让: a whole positive number of points, at most the balance, to another user
        server.route("reqGetMyIntegral", true, call -> {
            StandInState.Account from = call.account();
            StandInState.Account to = call.state.account(call.param("mobilePhone"));
            if (to == null || !to.userId.equals(call.param("userNo"))) {
                return StartHandlers.header(false, "接收用户不存在");
            }
            if (to == from) {
                return StartHandlers.header(false, "不能转让给自己");
            }
            int num;
            try {
                num = Integer.parseInt(call.param("integralNum").trim());
            } catch (NumberFormatException e) {
                return StartHandlers.header(false, "转让积分数不正确");
            }
            if (num <= 0) {
                return StartHandlers.header(false, "转让积分数不正确");
            }
            synchronized (call.state) {
                if (num > points(from)) {
                    return StartHandlers.header(false, "可用积分不足");
                }
                String time = now();
                String orderNo = "JFZR" + System.currentTimeMillis() + from.userId;
                JsonObject out = record(from, "OUT", "转出", num, orderNo, time);
                record(to, "IN", "转入", num, orderNo, time);
                transfer(from, "OUT", to, num, time);
                transfer(to, "IN", from, num, time);
                JsonObject chain = new JsonObject();
                chain.addProperty("chainTxId", sha256(out.get("recordNo").getAsString()));
                chain.addProperty("createTime", time);
                chain.addProperty("baseKey", out.get("recordNo").getAsString());
                add(from, "accountChain", chain);
            }
            return StartHandlers.header(true, "");
        });

        // 积分转让记录
        server.route("reqListTransferIntegral", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            String keyword = call.param("keyword");
            for (JsonObject transfer : objects(call.account(), "integralTransfers")) {
                boolean keywordHit = keyword.isEmpty()
                        || transfer.get("userName").getAsString().contains(keyword)
                        || transfer.get("mobilePhone").getAsString().contains(keyword)
                        || transfer.get("inviteCode").getAsString().equals(keyword);
                if (keywordHit && matches(call.param("transType"), transfer, "transType")
                        && inDates(call, transfer, "transferTime")) {
                    rows.add(transfer);
                }
            }
            return page(call, rows);
        });

        // 账户上链记录
        server.route("reqAccountChainList", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject chain : objects(call.account(), "accountChain")) {
                if (inDates(call, chain, "createTime")) {
                    rows.add(chain);
                }
            }
            return page(call, rows);
        });

        // 机具交易上链记录
        server.route("reqTransChainList", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject chain : objects(call.account(), "transChain:" + call.param("sn"))) {
                if (inDates(call, chain, "createTime")) {
                    rows.add(chain);
                }
            }
            return page(call, rows);
        });

        // 上链详情: the chain entry with this transaction id
        server.route("reqGetTxInfo", true, call -> {
            StandInState.Account account = call.account();
            List<JsonObject> chains = objects(account, "accountChain");
            for (String key : account.values.keySet()) {
                if (key.startsWith("transChain:")) {
                    chains.addAll(objects(account, key));
                }
            }
            for (JsonObject chain : chains) {
                if (chain.get("chainTxId").getAsString().equals(call.param("txId"))) {
                    return codeReply(chain, 1);
                }
            }
            return codeError("未查到上链信息");
        });
    }

    private static int points(StandInState.Account account) {
        String value = account.values.get("integral");
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String userName(StandInState.Account account) {
        String name = account.values.get("userName");
        return name == null || name.isEmpty() ? account.mobile : name;
    }

    private static String inviteCode(StandInState.Account account) {
        return account.userId;
    }

    /** Changes the user's points by num and writes the record. */
    private static JsonObject record(StandInState.Account account, String type, String typeName, int num,
                                     String orderNo, String time) {
        int before = points(account);
        int after = "IN".equals(type) ? before + num : before - num;
        account.values.put("integral", String.valueOf(after));
        JsonObject record = new JsonObject();
        record.addProperty("recordNo", "JF" + account.userId + "-" + (objects(account, "integralRecords").size() + 1));
        record.addProperty("createTime", time);
        record.addProperty("num", String.valueOf(num));
        record.addProperty("numFront", String.valueOf(before));
        record.addProperty("numBehind", String.valueOf(after));
        record.addProperty("serviceOrderNo", orderNo);
        record.addProperty("serviceType", SERVICE_TYPES[0][0]);
        record.addProperty("serviceTypeName", SERVICE_TYPES[0][1]);
        record.addProperty("type", type);
        record.addProperty("typeName", typeName);
        add(account, "integralRecords", record);
        return record;
    }

    /** The transfer as the user sees it: the other party and the points. */
    private static void transfer(StandInState.Account account, String transType, StandInState.Account other,
                                 int num, String time) {
        JsonObject transfer = new JsonObject();
        transfer.addProperty("transType", transType);
        transfer.addProperty("transferTime", time);
        transfer.addProperty("integralNum", String.valueOf(num));
        transfer.addProperty("userName", userName(other));
        transfer.addProperty("mobilePhone", other.mobile);
        transfer.addProperty("inviteCode", inviteCode(other));
        add(account, "integralTransfers", transfer);
    }

    /** Newest first. */
    private static void add(StandInState.Account account, String name, JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        for (JsonObject old : objects(account, name)) {
            rows.add(old);
        }
        account.values.put(name, rows.toString());
    }

    private static boolean matches(String wanted, JsonObject row, String field) {
        return wanted.isEmpty() || wanted.equals(row.get(field).getAsString());
    }

    /** beginTime / endTime are days (yyyy-MM-dd); the row's time starts with its day. */
    private static boolean inDates(StandInServer.Call call, JsonObject row, String field) {
        return inDays(row.get(field).getAsString(), call.param("beginTime"), call.param("endTime"));
    }

    private static JsonObject page(StandInServer.Call call, List<JsonObject> rows) {
        int pageNo = parseInt(call.param("pageNo"), 1);
        int pageSize = parseInt(call.param("pageSize"), 10);
        JsonArray data = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            data.add(rows.get(i));
        }
        return codeReply(data, rows.size());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String sha256(String text) throws IOException {
        try {
            return StandInServer.sha256Hex("chain:" + text);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
