package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.UUID;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the account screens: SMS-code check, forgotten login password, change of the login
 * password (old password first). A passed check hands out a one-time ticket in body.code; the app
 * sends it back as "code" with the new password. Passwords are kept hashed as StartHandlers keeps
 * them, so the new one logs in and the old one no longer does.
 */
final class AccountHandlers {

    private static final String TICKET = "pwdTicket";

    private AccountHandlers() {
    }

    static void register(StandInServer server) {
        // 核对短信验证码 (忘记密码 100021, 支付密码 SET_/UPDATE_PAY_PASSWORD): uses up the SMS code
        server.route("verifySMSCode", false, call -> {
            String mobile = call.param("mobile");
            StandInState.Account account = call.state.account(mobile);
            if (account == null) {
                return StartHandlers.header(false, "该手机号未注册");
            }
            if (!call.state.takeSmsCode(mobile, call.param("code"))) {
                return StartHandlers.header(false, "短信验证码错误");
            }
            return ticketReply(account, "验证成功");
        });

        // 修改登录密码第一步: checks the current password
        server.route("reqSeekLoginPwdFirst", true, call -> {
            StandInState.Account account = call.account();
            if (!account.mobile.equals(call.param("mobile"))
                    || !account.passwordHash.equals(StartHandlers.hash(call.decryptField("password")))) {
                return StartHandlers.header(false, "密码错误");
            }
            return ticketReply(account, "验证成功");
        });

        // 忘记登录密码: the ticket from verifySMSCode and the new password
        server.route("reqForgetPwd", false, call -> {
            StandInState.Account account = call.state.account(call.param("mobile"));
            return setPassword(call, account);
        });

        // 修改登录密码: the ticket from reqSeekLoginPwdFirst and the new password
        server.route("reqUpdatePwd", true, call -> setPassword(call, call.account()));
    }

    private static JsonObject ticketReply(StandInState.Account account, String msg) {
        String ticket = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        synchronized (account) {
            account.values.put(TICKET, ticket);
        }
        JsonObject reply = StartHandlers.header(true, msg);
        JsonObject body = new JsonObject();
        body.addProperty("code", ticket);
        reply.add("body", body);
        return reply;
    }

    private static JsonObject setPassword(StandInServer.Call call, StandInState.Account account) throws IOException {
        if (account == null) {
            return StartHandlers.header(false, "该手机号未注册");
        }
        String password = call.decryptField("password");
        if (password.isEmpty()) {
            return StartHandlers.header(false, "请输入密码");
        }
        synchronized (account) {
            String ticket = account.values.get(TICKET);
            if (ticket == null || !ticket.equals(call.param("code"))) {
                return StartHandlers.header(false, "验证码已失效，请重新获取");
            }
            account.values.remove(TICKET);
            account.passwordHash = StartHandlers.hash(password);
        }
        return StartHandlers.header(true, "密码修改成功");
    }
}
