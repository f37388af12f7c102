package standin;

import static standin.StandInState.array;
import static standin.StandInState.value;
import static standin.StartHandlers.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the Mine tab (MineFragment) and the settings screens it opens: menu clicks, the
 * consolidated-payment switch, renaming the merchant, the settlement card (view, check a card
 * number, cancel a pending change), the business address, feedback, and the pay password.
 * Everything is read from and written to the logged-in account's merchant record and values.
 */
final class MineHandlers {

    /** The one-time ticket AccountHandlers hands out after verifySMSCode (same values key). */
    private static final String TICKET = "pwdTicket";

    private MineHandlers() {
    }

    static void register(StandInServer server) {
        // 我的按钮、菜单点亮红点: a click on the happy-returns menu puts its light out
        server.route("reqClickMenu", true, call -> {
            StandInState.Account account = call.account();
            synchronized (account) {
                account.values.put("clickedMenu", call.param("menuCode"));
                account.values.put("hlfLightStatus", "0");
            }
            return StartHandlers.header(true, "");
        });

        // 助农聚合支付入口: "1" once the merchant has the consolidated payment
        server.route("reqMergeSettleStatus", true, call -> {
            JsonObject body = new JsonObject();
            body.addProperty("status", value(call.account(), "mergeSettleStatus", "0"));
            return reply(body);
        });

        // 修改商户名称: allowed while the merchant's rename switch is on
        server.route("updateMerchantName", true, call -> {
            StandInState.Account account = call.account();
            String name = call.param("merchantName").trim();
            if (!"1".equals(value(account, "updateMerchantNameSwitch", "0"))) {
                return StartHandlers.header(false, "当前商户暂不支持修改名称");
            }
            if (name.isEmpty()) {
                return StartHandlers.header(false, "请输入要修改的名称");
            }
            synchronized (account) {
                account.merchant.addProperty("merchantName", name);
            }
            return StartHandlers.header(true, "修改成功");
        });

        // 经营地址: the stored address; it may be changed while no change is under review
        server.route("regGetMerAddr", true, call -> {
            StandInState.Account account = call.account();
            JsonObject body = new JsonObject();
            body.addProperty("province", value(account, "merProvince", ""));
            body.addProperty("city", value(account, "merCity", ""));
            body.addProperty("district", value(account, "merDistrict", ""));
            body.addProperty("detailAddress", value(account, "merDetailAddress", ""));
            body.addProperty("address", value(account, "merAddress", ""));
            body.addProperty("isUpdate", "1");
            body.addProperty("tip", "");
            body.addProperty("explainMsg", "经营地址修改后将用于交易地区展示");
            return reply(body);
        });

        // 修改经营地址: "省-市-区-详细地址"
        server.route("regUpdateMerAddr", true, call -> {
            StandInState.Account account = call.account();
            String address = call.param("address").trim();
            String[] parts = address.split("-");
            if (parts.length < 2 || parts[parts.length - 1].trim().isEmpty()) {
                return StartHandlers.header(false, "请填写完整的经营地址");
            }
            synchronized (account) {
                account.values.put("merAddress", address);
                account.values.put("merProvince", parts.length > 1 ? parts[0] : "");
                account.values.put("merCity", parts.length > 2 ? parts[1] : "");
                account.values.put("merDistrict", parts.length > 3 ? parts[2] : "");
                account.values.put("merDetailAddress", parts[parts.length - 1]);
            }
            return StartHandlers.header(true, "经营地址修改成功");
        });

        // 投诉&建议的问题类型: a public list (answered with or without the login token)
        server.route("reqQueryFeedbackProblemType", false, call -> {
            JsonArray body = new JsonArray();
            String[][] types = {{"1", "1", "交易问题"}, {"2", "2", "结算问题"}, {"3", "3", "功能建议"}, {"4", "4", "其他"}};
            for (String[] type : types) {
                JsonObject item = new JsonObject();
                item.addProperty("id", type[0]);
                item.addProperty("problem_type", type[1]);
                item.addProperty("type_name", type[2]);
                body.add(item);
            }
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", body);
            return reply;
        });

        // 提交投诉&建议: kept with the account
        server.route("reqaddUserFeedback", true, call -> {
            StandInState.Account account = call.account();
            if (call.param("problemType").isEmpty()) {
                return StartHandlers.header(false, "请选择问题类型");
            }
            if (call.param("content").trim().isEmpty()) {
                return StartHandlers.header(false, "请填写问题描述");
            }
            synchronized (account) {
                JsonArray feedbacks = array(account, "feedbacks");
                JsonObject item = new JsonObject();
                item.addProperty("problemType", call.param("problemType"));
                item.addProperty("content", call.param("content"));
                item.addProperty("printscreen", call.param("printscreen"));
                item.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                feedbacks.add(item);
                account.values.put("feedbacks", feedbacks.toString());
            }
            return StartHandlers.header(true, "提交成功，感谢您的反馈");
        });

        // 结算卡信息: the card on record, and the change under review if there is one
        server.route("merAccInfo", true, call -> {
            StandInState.Account account = call.account();
            JsonObject body = new JsonObject();
            body.addProperty("accountType", value(account, "settleAccountType", "对私"));
            body.addProperty("lawyerSettleType", value(account, "settleLawyerType", "1"));
            body.addProperty("bankName", value(account, "settleBankName", ""));
            body.addProperty("merchantType", account.merchantValue("merchantType"));
            body.addProperty("item11Status", false);
            body.addProperty("item15Status", !value(account, "settleArea", "").isEmpty());
            String batchNo = value(account, "settleReviewBatchNo", "");
            body.addProperty("reviewBatchNo", batchNo);
            body.addProperty("reviewSettleDesc", batchNo.isEmpty() ? "" : "您的结算卡变更正在审核中");
            JsonArray items = new JsonArray();
            items.add(item("2", "开户名", value(account, "settleName", account.merchantValue("legalName"))));
            items.add(item("3", "结算账号", value(account, "settleAccountNo", "")));
            items.add(item("15", "开户地区", value(account, "settleArea", "")));
            // 对公: the account is in the merchant's registered name, and its permit is photographed
            items.add(item("38", "开户名称", account.merchantValue("merchantName")));
            body.add("itemPrayer", items);
            JsonArray examples = new JsonArray();
            JsonObject permit = new JsonObject();
            permit.addProperty("item_id", 23);
            permit.addProperty("item_name", "开户许可证");
            permit.addProperty("remark", "请上传清晰的开户许可证照片");
            permit.addProperty("photo", "");
            permit.addProperty("photo_address", "");
            examples.add(permit);
            body.add("itemExampleList", examples);
            return reply(body);
        });

        // 撤销结算卡变更: only the change under review with that batch number
        server.route("reqCancelUpdateSettle", true, call -> {
            StandInState.Account account = call.account();
            synchronized (account) {
                String batchNo = account.values.get("settleReviewBatchNo");
                if (batchNo == null || !batchNo.equals(call.param("reviewBatchNo"))) {
                    return StartHandlers.header(false, "没有可撤销的结算卡变更");
                }
                account.values.remove("settleReviewBatchNo");
                // the card the withdrawn change replaced (SettingsHandlers kept it) is back
                String previous = account.values.remove("settlePrevious");
                if (previous != null) {
                    for (String name : SettingsHandlers.CARD) {
                        account.values.remove(name);
                    }
                    for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : JsonParser.parseString(previous).getAsJsonObject().entrySet()) {
                        account.values.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
            return StartHandlers.header(true, "撤销成功");
        });

        // 结算账号所属银行: the bank on record for that number, else by the card's BIN
        server.route("reqMerchantCheckSettleAccountNo", true, call -> {
            StandInState.Account account = call.account();
            String no = call.param("settleAccountNo").replace(" ", "");
            String bank = no.equals(value(account, "settleAccountNo", "")) ? value(account, "settleBankName", "") : OnboardingHandlers.bankOfCard(no);
            if (bank == null || bank.isEmpty()) {
                return StartHandlers.header(false, "无法识别该结算账号");
            }
            JsonObject reply = StartHandlers.header(true, "");
            reply.addProperty("body", bank);
            return reply;
        });

        // 设置支付密码: needs the ticket from verifySMSCode (SET_PAY_PASSWORD); kept as sent
        server.route("reqSetPayPwd", true, call -> {
            StandInState.Account account = call.account();
            String payPwd = call.param("payPwd");
            if (payPwd.isEmpty()) {
                return StartHandlers.header(false, "请输入支付密码");
            }
            synchronized (account) {
                if (!takeTicket(account, call.param("code"))) {
                    return StartHandlers.header(false, "验证码已失效，请重新获取");
                }
                account.values.put("payPwd", payPwd);
            }
            return StartHandlers.header(true, "支付密码设置成功");
        });

        // 修改支付密码: the old one must match, and the SMS ticket must be valid
        server.route("reqModifyPayPwd", true, call -> {
            StandInState.Account account = call.account();
            synchronized (account) {
                String current = account.values.get("payPwd");
                if (current == null || !current.equals(call.param("oldPayPwd"))) {
                    return StartHandlers.header(false, "原支付密码错误");
                }
                if (!takeTicket(account, call.param("code"))) {
                    return StartHandlers.header(false, "验证码已失效，请重新获取");
                }
                account.values.put("payPwd", call.param("payPwd"));
            }
            return StartHandlers.header(true, "支付密码修改成功");
        });

        // 校验支付密码
        server.route("reqCheckPayPwd", true, call -> {
            StandInState.Account account = call.account();
            String current = value(account, "payPwd", null);
            if (current == null) {
                return StartHandlers.header(false, "请先设置支付密码");
            }
            return current.equals(call.param("payPwd"))
                    ? StartHandlers.header(true, "") : StartHandlers.header(false, "支付密码错误");
        });
    }

    private static boolean takeTicket(StandInState.Account account, String code) {
        String ticket = account.values.get(TICKET);
        if (ticket == null || !ticket.equals(code)) {
            return false;
        }
        account.values.remove(TICKET);
        return true;
    }

    private static JsonObject item(String mriId, String name, String content) {
        JsonObject item = new JsonObject();
        item.addProperty("mri_id", mriId);
        item.addProperty("item_name", name);
        item.addProperty("content", content);
        item.addProperty("status", "1");
        return item;
    }
}
