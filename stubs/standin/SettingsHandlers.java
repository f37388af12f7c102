package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of two settings screens: changing the settlement card (ChangeCardActivity,
 * updateSettlementAccount) and moving the login to another phone (ModifyPwdSmsActivity,
 * reqUserUpdateMobilephone). Both read the logged-in account and the SMS codes this server
 * issued, and write the account: the new card goes on the merchant record (the one it replaces is
 * kept while the change is under review, so reqCancelUpdateSettle can put it back); the new phone
 * names the account from then on. Also the province / city / district list the area pickers of
 * those forms offer (reqMerchantAreaList).
 */
final class SettingsHandlers {

    /** The settlement-card values merAccInfo shows (MineHandlers reads the same names). */
    static final String[] CARD = {"settleName", "settleAccountNo", "settleBankName", "settleArea",
            "settleAccountType", "settleLawyerType", "settleCnapsNo", "settleCardFile", "settleMobile"};

    /** The areas offered: province, then per city its code, name and district (code, name) pairs. */
    private static final String[][][] AREAS = {
            {{"330000", "浙江省"}, {"330100", "杭州市", "330106", "西湖区", "330108", "滨江区"},
                    {"330200", "宁波市", "330203", "海曙区"}},
            {{"320000", "江苏省"}, {"320100", "南京市", "320102", "玄武区", "320104", "秦淮区"}},
            {{"440000", "广东省"}, {"440300", "深圳市", "440305", "南山区", "440304", "福田区"}}};

    private SettingsHandlers() {
    }

    static void register(StandInServer server) {
        // 省市区列表 (开户地区 / 经营地区 pickers); the business-area pickers ask reqMerchantRiskAreaList
        StandInServer.Handler areaList = call -> {
            JsonArray provinces = new JsonArray();
            for (String[][] area : AREAS) {
                JsonObject province = node(area[0][0], area[0][1]);
                JsonArray cities = new JsonArray();
                for (int c = 1; c < area.length; c++) {
                    JsonObject city = node(area[c][0], area[c][1]);
                    JsonArray districts = new JsonArray();
                    for (int d = 2; d + 1 < area[c].length; d += 2) {
                        districts.add(node(area[c][d], area[c][d + 1]));
                    }
                    city.add("children", districts);
                    cities.add(city);
                }
                province.add("children", cities);
                provinces.add(province);
            }
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", provinces);
            return reply;
        };
        server.route("reqMerchantAreaList", false, areaList);
        server.route("reqMerchantRiskAreaList", false, areaList);

        // 修改登录手机: the current password, and the SMS code sent to the new phone (type 100030)
        server.route("reqUserUpdateMobilephone", true, call -> {
            StandInState.Account account = call.account();
            String newMobile = call.param("newMobile").trim();
            if (!account.mobile.equals(call.param("mobile"))) {
                return StartHandlers.header(false, "原手机号不符");
            }
            if (!account.passwordHash.equals(StartHandlers.hash(call.decryptField("pwd")))) {
                return StartHandlers.header(false, "登录密码错误");
            }
            if (!newMobile.matches("1\\d{10}")) {
                return StartHandlers.header(false, "请输入正确的手机号");
            }
            if (!call.state.takeSmsCode(newMobile, call.param("code"))) {
                return StartHandlers.header(false, "短信验证码错误");
            }
            if (!call.state.changeMobile(account, newMobile)) {
                return StartHandlers.header(false, "该手机号已注册");
            }
            return StartHandlers.header(true, "修改成功");
        });

        // 变更结算卡: data is the signed query, RSA-encrypted in pieces joined by "&data="
        server.route("updateSettlementAccount", true, call -> {
            StandInState.Account account = call.account();
            Map<String, String> card = signedQuery(call);
            if (card == null) {
                return StartHandlers.header(false, "数据签名校验失败");
            }
            if (!card.getOrDefault("merchantNo", "").equals(account.merchantValue("merchantNo"))) {
                return StartHandlers.header(false, "商户信息不符");
            }
            String cardNo = card.getOrDefault("cardNo", "");
            if (OnboardingHandlers.bankOfCard(cardNo) == null || !OnboardingHandlers.luhn(cardNo)) {
                return StartHandlers.header(false, "请输入合法结算卡号");
            }
            if (card.getOrDefault("bankName", "").isEmpty() || card.getOrDefault("cnapsNo", "").isEmpty()) {
                return StartHandlers.header(false, "请选择开户行");
            }
            String accountType = card.getOrDefault("accountType", "");
            String lawyerSettleType = card.getOrDefault("lawyerSettleType", "");
            boolean personal = "对私".equals(accountType) && "1".equals(lawyerSettleType);
            if (personal && !call.state.takeSmsCode(card.getOrDefault("mobileNo", ""), card.getOrDefault("verifyCode", ""))) {
                return StartHandlers.header(false, "短信验证码错误");
            }
            String newName = card.getOrDefault("newName", "");
            synchronized (account) {
                if (account.values.containsKey("settleReviewBatchNo")) {
                    return StartHandlers.header(false, "您的结算卡变更正在审核中");
                }
                JsonObject previous = new JsonObject();
                for (String name : CARD) {
                    if (account.values.containsKey(name)) {
                        previous.addProperty(name, account.values.get(name));
                    }
                }
                account.values.put("settlePrevious", previous.toString());
                account.values.put("settleName", newName.isEmpty() ? card.getOrDefault("name", "") : newName);
                account.values.put("settleAccountNo", cardNo);
                account.values.put("settleBankName", card.get("bankName"));
                account.values.put("settleArea", card.getOrDefault("zhAddress", ""));
                account.values.put("settleAccountType", accountType);
                account.values.put("settleLawyerType", lawyerSettleType);
                account.values.put("settleCnapsNo", card.get("cnapsNo"));
                account.values.put("settleCardFile", "对公".equals(accountType)
                        ? card.getOrDefault("openAccPermitName", "") : card.getOrDefault("cardFileName", ""));
                account.values.put("settleMobile", card.getOrDefault("mobileNo", ""));
                account.values.put("settleReviewBatchNo",
                        "B" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + account.userId);
            }
            return StartHandlers.header(true, "结算卡变更已提交审核");
        });
    }

    /**
     * The fields of the data param: the pieces decrypted and joined give "k=v&...&sign=md5", the
     * sign being the MD5 of everything before "&sign=". null when the sign does not match.
     */
    private static Map<String, String> signedQuery(StandInServer.Call call) throws IOException {
        StringBuilder query = new StringBuilder();
        for (String piece : call.param("data").split("&data=")) {
            query.append(call.decrypt(piece));
        }
        int at = query.lastIndexOf("&sign=");
        if (at < 0 || !md5(query.substring(0, at)).equalsIgnoreCase(query.substring(at + 6))) {
            return null;
        }
        Map<String, String> fields = new HashMap<>();
        for (String pair : query.substring(0, at).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static JsonObject node(String code, String name) {
        JsonObject node = new JsonObject();
        node.addProperty("code", code);
        node.addProperty("name", name);
        return node;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
