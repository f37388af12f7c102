package standin;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the legal person's checks in an application: the ID check of the individual /
 * enterprise first step (AddEntityMerAuthenActivity, reqGetIdCardAuth) and the identity
 * verification (意愿核身, WebViewH5faceverifyAct and the forms that lead to it). A verification is an
 * order this server issues for the account and the legal person's ID number, with its H5 page
 * served here (faceverify?orderNo=); where the page ends records the order's result
 * (faceverify/success: the face check passed, and the face picture it took is kept as an upload of
 * the account, item 16 真人认证; faceverify/repeat: it must be done again), and the result query
 * answers from that record. A legal person whose verification passed on the account is not asked
 * again.
 */
final class FaceVerifyHandlers {

    /** ID number check digits (GB 11643): weights of the first 17 digits, then the digit per sum mod 11. */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    /** One verification order: whose, for which ID number, and how it ended. */
    private static final class Order {
        final StandInState.Account account;
        final String idCardNo;
        String status = "PENDING"; // PENDING, SUCCESS, REPEAT
        String faceImage = "";

        Order(StandInState.Account account, String idCardNo) {
            this.account = account;
            this.idCardNo = idCardNo;
        }
    }

    private final Map<String, Order> orders = new HashMap<>();
    private int nextOrder = 1;

    private FaceVerifyHandlers() {
    }

    static void register(StandInServer server) {
        FaceVerifyHandlers h = new FaceVerifyHandlers();

        // 身份认证: the legal person's name, a valid ID number and the ID photo this account uploaded
        server.route("reqGetIdCardAuth", true, call -> {
            StandInState.Account account = call.account();
            if (call.param("lawyer").trim().isEmpty()) {
                return StartHandlers.header(false, "请输入法人 (经营者) 姓名");
            }
            if (!validIdCardNo(call.param("idCardNo").trim())) {
                return StartHandlers.header(false, "身份证号校验失败");
            }
            String img = call.param("idCardImg");
            synchronized (account) {
                if (img.isEmpty() || !account.values.containsKey("upload." + img)) {
                    return StartHandlers.header(false, "请上传身份证正面照");
                }
            }
            return StartHandlers.header(true, "");
        });

        // 意愿核身: code 0001 (go on) when the legal person's verification already passed on this
        // account, else a new order and its H5 page (code 0000)
        server.route("reqGetVoiceAuth", true, call -> {
            if (OnboardingHandlers.product(call.param("bpId")) == null) {
                return StartHandlers.header(false, "请选择业务产品");
            }
            StandInState.Account account = call.account();
            String idCardNo = call.param("idCardNo").trim();
            JsonObject body = new JsonObject();
            synchronized (h) {
                boolean passed = false;
                for (Order o : h.orders.values()) {
                    passed |= o.account == account && !idCardNo.isEmpty() && o.idCardNo.equals(idCardNo) && o.status.equals("SUCCESS");
                }
                if (passed) {
                    body.addProperty("code", "0001");
                    body.addProperty("url", "");
                    body.addProperty("orderNo", "");
                } else {
                    String orderNo = "VA" + account.userId + String.format("%04d", h.nextOrder++);
                    h.orders.put(orderNo, new Order(account, idCardNo));
                    body.addProperty("code", "0000");
                    body.addProperty("url", call.baseUrl + "faceverify?orderNo=" + orderNo);
                    body.addProperty("orderNo", orderNo);
                }
            }
            body.addProperty("activityTypeNo", "");
            body.addProperty("actAmount", "");
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", body);
            return reply;
        });

        // 核验结果查询: the account's order as its page ended
        server.route("reqQueryVoiceAuth", true, call -> {
            String orderNo = call.param("orderNo");
            JsonObject body = new JsonObject();
            synchronized (h) {
                Order order = h.orders.get(orderNo);
                if (order == null || order.account != call.account()) {
                    return StartHandlers.header(false, "未找到核验订单");
                }
                if (order.status.equals("PENDING")) {
                    return StartHandlers.header(false, "核验尚未完成");
                }
                if (order.status.equals("REPEAT")) {
                    return StartHandlers.header(false, "核验未通过，请重新核验");
                }
                body.addProperty("orderNo", orderNo);
                body.addProperty("auth_status", order.status);
                body.addProperty("htImage", order.faceImage);
                body.addProperty("remark", "核验通过");
            }
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", body);
            return reply;
        });

        // the order's H5 page, and the two pages it ends on
        server.page("faceverify", query -> {
            String orderNo = query.getOrDefault("orderNo", "");
            synchronized (h) {
                if (!h.orders.containsKey(orderNo)) {
                    return html("意愿核身", "未找到核验订单");
                }
            }
            return html("意愿核身", "<a href=\"faceverify/success?orderNo=" + orderNo + "\">开始刷脸</a> "
                    + "<a href=\"faceverify/repeat?orderNo=" + orderNo + "\">重新核验</a>");
        });
        server.page("faceverify/success", query -> {
            synchronized (h) {
                Order order = h.orders.get(query.getOrDefault("orderNo", ""));
                if (order == null) {
                    return html("意愿核身", "未找到核验订单");
                }
                if (order.status.equals("PENDING")) {
                    StandInState.Account account = order.account;
                    synchronized (account) {
                        int n = Integer.parseInt(account.values.getOrDefault("uploads", "0")) + 1;
                        account.values.put("uploads", String.valueOf(n));
                        order.faceImage = "16_" + account.userId + "_" + n + ".jpg";
                        account.values.put("upload." + order.faceImage, "faceverify " + query.get("orderNo"));
                    }
                    order.status = "SUCCESS";
                }
                return html("核验成功", order.status.equals("SUCCESS") ? "核验成功" : "请重新核验");
            }
        });
        server.page("faceverify/repeat", query -> {
            synchronized (h) {
                Order order = h.orders.get(query.getOrDefault("orderNo", ""));
                if (order != null && order.status.equals("PENDING")) {
                    order.status = "REPEAT";
                }
            }
            return html("重新核验", "请重新核验");
        });
    }

    static boolean validIdCardNo(String id) {
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == CHECK_DIGITS.charAt(sum % 11);
    }

    private static String html(String title, String content) {
        return "<html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body>" + content + "</body></html>";
    }
}
