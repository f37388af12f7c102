package standin;

import static standin.AgentHandlers.failure;
import static standin.AgentHandlers.pageRows;
import static standin.AgentHandlers.parseInt;
import static standin.AgentHandlers.str;
import static standin.AgentHandlers.success;
import static standin.StandInState.array;
import static standin.StandInState.value;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the agent's card and account screens that AgentHandlers does not answer: the
 * real-name auth with its withdrawal card, the branch list of a card's bank, a new
 * settlement card; the account's movements: what came in ("profits") and what
 * left the balance (the "withdrawals", and the "purchaseOrders" paid from it), listed as the
 * account detail, the payments list and the withdrawal list; the goods detail and the purchase
 * orders' detail, and the team members' paid orders waiting to be shipped. Computed from the request and what
 * the account holds (see AgentHandlers): "settleCards", and "userName", "idCardNo", "beRealAuth"
 * once authenticated, which the authorisation certificate (a picture) shows. The balance (AgentHandlers.balance) is the profit account, numbered
 * PROFIT_ACCOUNT + userId; the other account has no movements here.
 */
final class AgentAccountHandlers {

    static final String PROFIT_ACCOUNT = "PA";
    static final String OTHER_ACCOUNT = "OA";

    private AgentAccountHandlers() {
    }

    static void register(StandInServer server) {
        // 授权证书 (user/getMyAuthorization?LOGIN_TOKEN=): the real-name authenticated account's
        // certificate drawn as a picture; none for another token
        StandInState state = server.getState();
        server.picture("user/getMyAuthorization", (rest, query) -> {
            StandInState.Account account = state.accountByToken(query.get("LOGIN_TOKEN"));
            return account == null || !"1".equals(value(account, "beRealAuth", "")) ? null : certificate(account);
        });
        registerMovements(server);
        registerGoods(server);
        registerOrders(server);
        // 认证绑卡: the SMS code sent to the card's phone, a name, an ID number and a card of a known
        // bank; the agent is then real-name authenticated and the card becomes its settlement card
        server.route("reqAuthBindCard", true, call -> {
            StandInState.Account account = call.account();
            String problem = cardProblem(call, call.param("userName"), call.param("idCardNo"));
            if (problem != null) {
                return StartHandlers.header(false, problem);
            }
            synchronized (account) {
                account.values.put("userName", call.param("userName"));
                account.values.put("idCardNo", call.param("idCardNo"));
                account.values.put("beRealAuth", "1");
            }
            addCard(call, call.param("userName"));
            return StartHandlers.header(true, "认证成功");
        });

        // 新增结算卡: 对私 (accountType 1) as for the auth, the holder being the authenticated one
        // when there is one; 对公 (2) an account name, the branch and the SMS code sent to the agent
        server.route("reqBindNewSettleCard", true, call -> {
            StandInState.Account account = call.account();
            String name = call.param("accountName");
            String problem;
            if ("2".equals(call.param("accountType"))) {
                problem = name.isEmpty() || call.param("accountNo").isEmpty() || call.param("subBankName").isEmpty()
                        ? "请填写完整的结算卡信息"
                        : call.state.takeSmsCode(account.mobile, call.param("verifyCode")) ? null : "短信验证码错误";
            } else {
                problem = cardProblem(call, name, call.param("businessCode"));
                if (problem == null && "1".equals(value(account, "beRealAuth", "")) && !name.equals(value(account, "userName", ""))) {
                    problem = "开户名须与实名认证姓名一致";
                }
            }
            if (problem != null) {
                return StartHandlers.header(false, problem);
            }
            addCard(call, name);
            return StartHandlers.header(true, "添加成功");
        });

        // 支行列表: the branches of the card's bank in the city
        server.route("reqSubBankList", true, call -> {
            String bank = OnboardingHandlers.bankOfCard(call.param("cardNo"));
            JsonObject reply = new JsonObject();
            if (bank == null || call.param("city").isEmpty()) {
                return failure(bank == null ? "无法识别该银行卡" : "请选择开户地区");
            }
            String city = call.param("city").replace("市", "");
            JsonArray branches = new JsonArray();
            for (String branch : new String[]{"分行营业部", "分行", "支行"}) {
                JsonObject row = new JsonObject();
                row.addProperty("bank_name", bank + city + branch);
                branches.add(row);
            }
            reply.addProperty("code", 0);
            reply.addProperty("message", "");
            reply.addProperty("success", true);
            reply.addProperty("count", branches.size());
            reply.add("data", branches);
            return reply;
        });
    }

    static void registerGoods(StandInServer server) {
        // 商品详情: one of the goods on sale (AgentHandlers.goods); ordering it needs the real-name auth
        server.route("reqGoodsDetails", true, call -> {
            String[] goods = AgentHandlers.goods(call.state, call.param("goodsNo"));
            JsonObject reply = new JsonObject();
            if (goods == null) {
                return failure("商品不存在");
            }
            JsonObject info = new JsonObject();
            info.addProperty("goodsNo", goods[0]);
            info.addProperty("goodsName", goods[1]);
            info.addProperty("sellPrice", goods[2]);
            info.addProperty("goodsSubtitle", "");
            info.addProperty("goodsDesc", goods[1]);
            info.addProperty("mainImg", "");
            info.addProperty("changeActivity", true);
            info.addProperty("changeRate", false);
            info.add("imgList", new JsonArray());
            JsonObject data = new JsonObject();
            data.add("goodsInfo", info);
            data.addProperty("needRealAuthToBuyGoods", "1");
            data.addProperty("shareLink", "");
            // 视频教程: the course videos the account holds for these goods ("courses": {goodsNo, title, videoUrl, coverImg})
            JsonArray courses = new JsonArray();
            for (JsonElement e : array(call.account(), "courses")) {
                if (goods[0].equals(str(e.getAsJsonObject(), "goodsNo"))) {
                    courses.add(e);
                }
            }
            if (courses.size() > 0) {
                JsonObject videoInfo = new JsonObject();
                videoInfo.addProperty("helpCenterSource", "1");
                videoInfo.addProperty("helpCenterUrl", "");
                videoInfo.add("courses", courses);
                data.add("videoInfo", videoInfo);
            }
            reply.addProperty("code", 0);
            reply.addProperty("message", "");
            reply.addProperty("success", true);
            reply.addProperty("count", 1);
            reply.add("data", data);
            return reply;
        });
    }

    static void registerOrders(StandInServer server) {
        // 订单详情: one of the agent's own purchase orders, with the address it goes to
        server.route("reqPurchaseOrderDetail", true, call -> {
            StandInState.Account account = call.account();
            for (JsonElement e : array(account, "purchaseOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (str(order, "orderNo").equals(call.param("orderNo"))) {
                    JsonObject data = new JsonObject();
                    for (String name : new String[]{"orderNo", "orderStatus", "goodsName", "goodsType", "createTime",
                            "transTime", "payType", "totalPrice", "deliverTime", "logisticsCompanyName",
                            "logisticsOrderNo", "sn"}) {
                        data.addProperty(name, str(order, name));
                    }
                    int count = Math.max(1, parseInt(str(order, "buyCount"), 1));
                    data.addProperty("num", String.valueOf(count));
                    data.addProperty("price", new BigDecimal(str(order, "totalPrice"))
                            .divide(BigDecimal.valueOf(count), 2, java.math.RoundingMode.HALF_UP).toPlainString());
                    data.addProperty("transAmount", "2".equals(str(order, "transStatus")) ? str(order, "totalPrice") : "");
                    data.addProperty("cashMode", "1");
                    data.addProperty("cashModeName", "现金支付");
                    data.addProperty("freightCharges", "0.00");
                    data.addProperty("hasMoreSn", str(order, "sn").contains(","));
                    data.addProperty("distributionMode", str(order, "receiveAddressId").isEmpty() ? "自提" : "快递");
                    for (JsonElement a : array(account, "addresses")) {
                        if (str(a.getAsJsonObject(), "id").equals(str(order, "receiveAddressId"))) {
                            data.addProperty("receiver", str(a.getAsJsonObject(), "receiver"));
                            data.addProperty("receiverPhone", str(a.getAsJsonObject(), "receiverPhone"));
                            data.addProperty("receiveAddress", str(a.getAsJsonObject(), "address"));
                        }
                    }
                    return success(data);
                }
            }
            return failure("订单不存在");
        });

        // 删除收货地址 (addrId): a removed default passes the default on to the first one left
        server.route("deleteAddress", true, call -> {
            StandInState.Account account = call.account();
            synchronized (account) {
                JsonArray addresses = array(account, "addresses");
                JsonArray kept = new JsonArray();
                boolean defaultGone = false;
                for (JsonElement e : addresses) {
                    if (str(e.getAsJsonObject(), "id").equals(call.param("addrId"))) {
                        defaultGone = "1".equals(str(e.getAsJsonObject(), "beDefault"));
                    } else {
                        kept.add(e);
                    }
                }
                if (kept.size() == addresses.size()) {
                    return failure("地址不存在");
                }
                if (defaultGone && kept.size() > 0) {
                    kept.get(0).getAsJsonObject().addProperty("beDefault", "1");
                }
                account.values.put("addresses", kept.toString());
            }
            return success(new JsonPrimitive("删除成功"));
        });

        // 下级采购待收: the team members' orders paid and waiting to be shipped, newest first
        server.route("reqDirectProcurementOrder", true, call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement m : array(call.account(), "members")) {
                StandInState.Account member = call.state.account(m.getAsString());
                if (member == null) {
                    continue;
                }
                for (JsonElement e : array(member, "purchaseOrders")) {
                    JsonObject order = e.getAsJsonObject();
                    if ("1".equals(str(order, "orderStatus"))) {
                        int count = Math.max(1, parseInt(str(order, "buyCount"), 1));
                        JsonObject row = new JsonObject();
                        row.addProperty("orderNo", str(order, "orderNo"));
                        row.addProperty("orderStatus", str(order, "orderStatus"));
                        row.addProperty("goodsName", str(order, "goodsName"));
                        row.addProperty("num", String.valueOf(count));
                        row.addProperty("price", new BigDecimal(str(order, "totalPrice"))
                                .divide(BigDecimal.valueOf(count), 2, java.math.RoundingMode.HALF_UP).toPlainString());
                        row.addProperty("createTime", str(order, "createTime"));
                        row.addProperty("cashMode", "1");
                        row.addProperty("mainImg", "");
                        row.addProperty("buyerUserName", value(member, "userName", "").isEmpty() ? member.mobile : value(member, "userName", ""));
                        row.addProperty("inviteCode", member.userId);
                        rows.add(row);
                    }
                }
            }
            rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return page(rows, call, null);
        });
    }

    static void registerMovements(StandInServer server) {
        // 账户明细: the movements of the account numbered singleString, newest first, each with the
        // balance after it
        server.route("reqAccountProfitDetail", true, call -> {
            List<JsonObject> rows = call.param("singleString").equals(PROFIT_ACCOUNT + call.account().userId)
                    ? movements(call.account()) : new ArrayList<>();
            return page(rows, call, null);
        });

        // 分润明细: the movements of the types (serviceType) and directions (transType) asked for,
        // between createTimeBegin and createTimeEnd, with their sum
        server.route("reqProfitDetails", true, call -> {
            List<String> types = listParam(call, "serviceType");
            List<String> directions = listParam(call, "transType");
            String begin = call.param("createTimeBegin");
            String end = call.param("createTimeEnd");
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject m : movements(call.account())) {
                String day = str(m, "createTime").substring(0, 10);
                if ((types.isEmpty() || types.contains(str(m, "serviceTypeValue")))
                        && (directions.isEmpty() || directions.contains(str(m, "transType")))
                        && (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                    rows.add(m);
                    total = total.add(new BigDecimal(str(m, "amount")));
                }
            }
            return page(rows, call, total);
        });

        // 分润类型: the types among the account's movements
        server.route("reqProfitTypeList", true, call -> {
            List<String> seen = new ArrayList<>();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : movements(call.account())) {
                if (!seen.contains(str(m, "serviceTypeValue"))) {
                    seen.add(str(m, "serviceTypeValue"));
                    JsonObject type = new JsonObject();
                    type.addProperty("text", str(m, "serviceTypeValue"));
                    type.addProperty("value", str(m, "serviceTypeValue"));
                    rows.add(type);
                }
            }
            return page(rows, call, null);
        });

        // 余额支出: the purchase orders paid from the balance, with their sum
        server.route("reqBalanceOutList", true, call -> {
            StandInState.Account account = call.account();
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : array(account, "purchaseOrders")) {
                JsonObject order = e.getAsJsonObject();
                if ("2".equals(str(order, "transStatus"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("accountTypeName", "交易分润账户");
                    row.addProperty("accountTypeValue", PROFIT_ACCOUNT + account.userId);
                    row.addProperty("amount", str(order, "totalPrice"));
                    row.addProperty("createTime", str(order, "transTime"));
                    row.addProperty("payType", str(order, "payType"));
                    rows.add(0, row);
                    total = total.add(new BigDecimal(str(order, "totalPrice")));
                }
            }
            return page(rows, call, total);
        });

        // 提现记录: the withdrawals with the card each went to, with their sum
        server.route("reqWithdrawList", true, call -> {
            StandInState.Account account = call.account();
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : array(account, "withdrawals")) {
                JsonObject w = e.getAsJsonObject();
                JsonObject card = new JsonObject();
                for (JsonElement c : array(account, "settleCards")) {
                    if (str(c.getAsJsonObject(), "id").equals(str(w, "settleBankId"))) {
                        card = c.getAsJsonObject();
                    }
                }
                String no = str(card, "accountNo");
                JsonObject row = new JsonObject();
                row.addProperty("accName", str(card, "accountName"));
                row.addProperty("accNo", no.substring(Math.max(0, no.length() - 4)));
                row.addProperty("bankName", str(card, "bankName"));
                row.addProperty("accountTypeName", "交易分润账户");
                row.addProperty("accountTypeValue", str(w, "balanceType"));
                row.addProperty("amount", str(w, "money"));
                row.addProperty("createTime", str(w, "createTime"));
                row.addProperty("resultMsg", "");
                row.addProperty("status", "2");
                rows.add(0, row);
                total = total.add(new BigDecimal(str(w, "money")));
            }
            return page(rows, call, total);
        });
    }

    /** The account overview's balances: the profit account holds the balance. */
    static void addBalances(JsonObject data, StandInState.Account account) {
        data.addProperty("accountBalance", AgentHandlers.balance(account));
        data.addProperty("profitBalance", AgentHandlers.balance(account));
        data.addProperty("profitBalanceNo", PROFIT_ACCOUNT + account.userId);
        data.addProperty("otherBalance", "0.00");
        data.addProperty("otherBalanceNo", OTHER_ACCOUNT + account.userId);
    }

    /**
     * The profit account's movements, newest first: profits in, withdrawals and paid orders out;
     * amountBehind is the balance after each, counted back from the balance now.
     */
    private static List<JsonObject> movements(StandInState.Account account) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(account, "profits")) {
            JsonObject p = e.getAsJsonObject();
            rows.add(movement("IN", str(p, "typeName"), str(p, "amount"), str(p, "time")));
        }
        for (JsonElement e : array(account, "withdrawals")) {
            JsonObject w = e.getAsJsonObject();
            rows.add(movement("OUT", "提现", str(w, "money"), str(w, "createTime")));
        }
        for (JsonElement e : array(account, "purchaseOrders")) {
            JsonObject o = e.getAsJsonObject();
            if ("2".equals(str(o, "transStatus"))) {
                rows.add(movement("OUT", "采购支付", str(o, "totalPrice"), str(o, "transTime")));
            }
        }
        rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        BigDecimal after = new BigDecimal(AgentHandlers.balance(account));
        for (int i = 0; i < rows.size(); i++) {
            JsonObject m = rows.get(i);
            m.addProperty("hisNo", "H" + account.userId + "-" + (rows.size() - i));
            m.addProperty("chainTxId", "");
            m.addProperty("amountBehind", after.setScale(2).toPlainString());
            BigDecimal amount = new BigDecimal(str(m, "amount"));
            after = "IN".equals(str(m, "transType")) ? after.subtract(amount) : after.add(amount);
        }
        return rows;
    }

    private static JsonObject movement(String direction, String type, String amount, String time) {
        JsonObject m = new JsonObject();
        m.addProperty("transType", direction);
        m.addProperty("serviceTypeValue", type);
        m.addProperty("amount", amount);
        m.addProperty("createTime", time);
        return m;
    }

    /** A comma-separated choice ("" or "null" when none was made). */
    private static List<String> listParam(StandInServer.Call call, String name) {
        String v = call.param(name);
        List<String> values = new ArrayList<>();
        for (String part : Arrays.asList(v.split(","))) {
            if (!part.trim().isEmpty() && !"null".equals(part.trim())) {
                values.add(part.trim());
            }
        }
        return values;
    }

    /**
     * {code, success, count, data}: page pageNo (from 1) of pageSize rows; with a total, data is
     * {list, totalAmount}.
     */
    private static JsonObject page(List<JsonObject> rows, StandInServer.Call call, BigDecimal total) {
        JsonArray list = pageRows(rows.size(), rows::get, call);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "");
        reply.addProperty("success", true);
        reply.addProperty("count", rows.size());
        if (total == null) {
            reply.add("data", list);
        } else {
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("totalAmount", total.setScale(2).toPlainString());
            reply.add("data", data);
        }
        return reply;
    }

    /** What is wrong with a personal card request (null when nothing). */
    /** A plain certificate: a frame with the title, the agent's name, masked ID number, mobile and number. */
    private static byte[] certificate(StandInState.Account account) throws IOException {
        BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 400);
        g.setColor(new Color(0xB8860B));
        g.drawRect(10, 10, 579, 379);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 32));
        g.drawString("授权证书", 236, 80);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 20));
        String id = value(account, "idCardNo", "");
        String[] lines = {"姓名: " + value(account, "userName", ""),
                "身份证号: " + (id.length() < 8 ? id : id.substring(0, 4) + "**********" + id.substring(id.length() - 4)),
                "手机号: " + account.mobile, "编号: " + account.userId};
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 80, 160 + 50 * i);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static String cardProblem(StandInServer.Call call, String name, String idCardNo) {
        if (name.trim().isEmpty() || idCardNo.length() != 18) {
            return "请填写真实姓名和身份证号";
        }
        if (OnboardingHandlers.bankOfCard(call.param("accountNo")) == null) {
            return "无法识别该银行卡";
        }
        if (!call.state.takeSmsCode(call.param("mobileNo"), call.param("verifyCode"))) {
            return "短信验证码错误";
        }
        return null;
    }

    /** The card of the request joins the account's settlement cards ("settleCards"). */
    private static void addCard(StandInServer.Call call, String holder) {
        StandInState.Account account = call.account();
        String no = call.param("accountNo").replace(" ", "");
        synchronized (account) {
            JsonArray cards = array(account, "settleCards");
            JsonObject card = new JsonObject();
            card.addProperty("id", "C" + (cards.size() + 1));
            String bank = OnboardingHandlers.bankOfCard(no);
            card.addProperty("bankCode", no.length() < 6 ? no : no.substring(0, 6));
            card.addProperty("bankName", bank == null ? call.param("bankName") : bank);
            card.addProperty("accountName", holder);
            card.addProperty("accountNo", no);
            card.addProperty("accountType", call.param("accountType").isEmpty() ? "1" : call.param("accountType"));
            card.addProperty("subBankName", call.param("subBankName"));
            card.addProperty("mobileNo", call.param("mobileNo"));
            cards.add(card);
            account.values.put("settleCards", cards.toString());
        }
    }
}
