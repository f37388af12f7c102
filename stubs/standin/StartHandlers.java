package standin;

import static standin.SalaryStatsHandlers.codeReply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the start path: version check, image/SMS codes, registration, login, user centre,
 * merchant status and the public data. Each one reads the request and the stand-in's state.
 * More Api methods are added the same way: server.route("methodName", needsLogin, handler).
 */
public final class StartHandlers {

    private StartHandlers() {
    }

    static void register(StandInServer server) {
        // 版本检查: the release as the back office set it (content "appVersion": {version,
        // lowestVersion, downFlag, downloadUrl, verDesc}); what it leaves unset is the installed
        // version the app sent (nothing newer, nothing forced), flag "1" (optional prompt) and this
        // server's package of the version. The reply hands the stand-in's public key over as loginPubkey.
        server.route("reqGetAppInfo", false, call -> {
            JsonObject reply = header(true, "");
            String installed = call.param("clientVersion");
            reply.addProperty("version", installed.isEmpty() ? "1.0.0" : installed);
            reply.add("lowestVersion", reply.get("version"));
            reply.addProperty("downFlag", "1");
            reply.addProperty("verDesc", "");
            JsonObject release = ContentHandlers.setting(call.state, "appVersion");
            for (String name : new String[]{"version", "lowestVersion", "downFlag", "downloadUrl", "verDesc"}) {
                if (release != null && release.has(name)) {
                    reply.add(name, release.get(name));
                }
            }
            if (!reply.has("downloadUrl")) {
                reply.addProperty("downloadUrl", call.baseUrl + "app.apk?version=" + reply.get("version").getAsString());
            }
            reply.addProperty("protocolVer", "1");
            reply.addProperty("loginPubkey", call.publicKey());
            reply.addProperty("hostMap", "");
            reply.addProperty("currentUseDomain", "A");
            JsonObject domains = new JsonObject();
            domains.addProperty("A", call.baseUrl);
            domains.addProperty("B", call.baseUrl);
            reply.addProperty("refreshUseDomain", domains.toString());
            return reply;
        });
        // the released package the version reply's downloadUrl names (stands for the download server)
        server.page("app.apk", query -> "albeza_v2_ysb " + query.getOrDefault("version", ""));

        // 短信验证码: needs the image code issued under key; the merchant screens send
        // mobile_no/key/pic_code, the agent screens mobilePhone/imageUuid/imageCode
        server.route("sendSMSCode", false, call -> {
            boolean agent = call.param("mobile_no").isEmpty();
            String mobile = agent ? call.param("mobilePhone") : call.param("mobile_no");
            StandInState.Account user = call.state.accountByToken(call.param("token"));
            if (agent && user != null && (mobile.isEmpty() || mobile.contains("*"))) {
                mobile = user.mobile; // a hidden or masked phone is the logged-in user's own
            }
            if (mobile.isEmpty()) {
                return header(false, "请输入手机号");
            }
            if (!call.state.takePicCode(call.param(agent ? "imageUuid" : "key"), call.param(agent ? "imageCode" : "pic_code"))) {
                return header(false, "图形验证码错误");
            }
            call.state.issueSmsCode(mobile);
            return header(true, "验证码已发送");
        });

        // 注册
        server.route("reqRegister", false, call -> {
            String mobile = call.param("mobile");
            if (call.state.account(mobile) != null) {
                return header(false, "该手机号已注册");
            }
            if (!call.state.takeSmsCode(mobile, call.param("code"))) {
                return header(false, "短信验证码错误");
            }
            StandInState.Account account = call.state.register(mobile, hash(call.decryptField("password")));
            JsonObject reply = header(true, "注册成功");
            JsonObject body = new JsonObject();
            body.addProperty("code", account.userId);
            reply.add("body", body);
            return reply;
        });

        // 登录: the session token goes in header.errMsg, as the app reads it
        server.route("reqLonin", false, call -> {
            StandInState.Account account = call.state.account(call.param("mobile"));
            if (account == null || !account.passwordHash.equals(hash(call.decryptField("password")))) {
                return header(false, "手机号或密码错误");
            }
            String token = call.state.login(account);
            JsonObject reply = header(true, token);
            reply.add("body", userBody(account, token));
            return reply;
        });

        server.route("reqUserInfo", true, call -> {
            JsonObject reply = header(true, call.param("token"));
            reply.add("body", userBody(call.account(), call.param("token")));
            return reply;
        });

        // 用户中心: the reward menu shows once the merchant record has been approved
        server.route("reqUserCenter", true, call -> {
            String shown = "4".equals(call.account().merchantValue("status")) ? "1" : "0";
            JsonObject body = new JsonObject();
            body.addProperty("hlfActivityMerchantRewardMenuStatus", shown);
            body.addProperty("hlfActivityMerchantRewardLightStatus", shown);
            JsonObject reply = header(true, "");
            reply.add("body", body);
            return reply;
        });

        // AppUtils' status dialog asks for the status and the products with the merchantNo alone (no token)
        server.answerByMerchantNo("reqMerchantGetMerStatus", "reqMerchantGetProduct");

        // 商户状态: read back from the merchant record onboarding stores
        server.route("reqMerchantGetMerStatus", true, call -> {
            StandInState.Account account = call.account();
            JsonObject body = new JsonObject();
            for (String name : new String[]{"agentNo", "bpId", "lawyer", "idCardNo", "merchantType", "status", "modifyMerchantTypeStatus"}) {
                body.addProperty(name, account.merchantValue(name));
            }
            body.addProperty("luckCount", "0");
            JsonObject reply = header(true, "");
            reply.add("body", body);
            return reply;
        });

        // 公共数据 (front/pub/merPubData.do): 账户上链, points, 活动进度 and 三方数据 as the back office switches them
        server.route("pub/merPubData.do", true, call -> {
            StandInState.Account account = call.account();
            JsonObject data = new JsonObject();
            data.addProperty("unReadNoticeNum", "0");
            data.addProperty("chainStatus", backOfficeSwitch(call.state, "chainStatus"));
            data.addProperty("hasPayPassword", account.values.containsKey("payPwd"));
            data.addProperty("showChangeActive", false);
            data.addProperty("showChangeActiveLog", false);
            data.addProperty("showChangeRateLog", false);
            data.addProperty("showIntegral", backOfficeSwitch(call.state, "showIntegral"));
            data.addProperty("showMarketJoin", backOfficeSwitch(call.state, "showMarketJoin"));
            data.addProperty("showThreeDate", backOfficeSwitch(call.state, "showThreeDate"));
            return codeReply(data, 1);
        });
    }

    /** A switch the back office sets in content ("true" / "false"); off until it does. */
    private static boolean backOfficeSwitch(StandInState state, String name) {
        synchronized (state.content) {
            return Boolean.parseBoolean(state.content.get(name));
        }
    }

    /** {header:{succeed, errMsg, error}}, the JsonHeader / LoginInfo.Header form. */
    static JsonObject header(boolean succeed, String errMsg) {
        JsonObject header = new JsonObject();
        header.addProperty("succeed", succeed);
        header.addProperty("errMsg", errMsg);
        header.addProperty("error", succeed ? "" : "1");
        JsonObject reply = new JsonObject();
        reply.add("header", header);
        return reply;
    }

    /** A succeeding header with body, the reply of most queries. */
    static JsonObject reply(JsonElement body) {
        JsonObject reply = header(true, "");
        reply.add("body", body);
        return reply;
    }

    /** LoginInfo.Body from the account and its merchant record. */
    private static JsonObject userBody(StandInState.Account account, String token) {
        JsonObject body = new JsonObject();
        body.addProperty("id", account.userId);
        body.addProperty("user_id", account.userId);
        body.addProperty("user_name", account.mobile);
        body.addProperty("mobilephone", account.mobile);
        body.addProperty("create_time", account.createTime);
        body.addProperty("status", "1");
        body.addProperty("entity_id", account.merchantValue("merchantNo"));
        body.addProperty("merchantName", account.merchantValue("merchantName"));
        body.addProperty("merStatus", account.merchantValue("status"));
        body.addProperty("merchantStatus", account.merchantValue("status"));
        body.addProperty("pay_pwd", account.values.containsKey("payPwd"));
        body.addProperty("short_token", token);
        // LoginInfo.Body keeps the long token in a field named String_token
        body.addProperty("String_token", token);
        body.addProperty("authCode", token.substring(0, 8));
        body.addProperty("riskControl", "0");
        return body;
    }

    public static String hash(String password) throws IOException {
        try {
            return StandInServer.sha256Hex("standin:" + password);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
