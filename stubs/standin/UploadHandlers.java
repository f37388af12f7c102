package standin;

import static standin.StandInState.array;
import static standin.StandInState.value;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the signature and picture uploads: the agreement signature (SignAgeementAct,
 * reqAgreementImage), a transaction's supplementary signature (reqUploadSmallSign) and the head
 * image (PersonalCenterAct, reqUploadHeadImg). Each multipart "file" part arrives as its file name
 * and size (OnboardingHandlers.multipartParams); the upload is kept with the logged-in account
 * under a server file name, which the reply hands back as body.fileName, and served as it arrived
 * under upload/<merchantNo>/<fileName> (the signed agreement's url).
 */
final class UploadHandlers {

    private UploadHandlers() {
    }

    static void register(StandInServer server) {
        server.picture("upload/", (rest, query) -> {
            int slash = rest.indexOf('/');
            StandInState.Account account = slash < 0 ? null : server.getState().accountByMerchantNo(rest.substring(0, slash));
            String data = account == null ? null : value(account, "upload." + rest.substring(slash + 1) + ".data", null);
            return data == null ? null : data.getBytes(StandardCharsets.UTF_8);
        });

        // 协议签名: the signature signs the product-service agreement of the merchant sent
        server.route("reqAgreementImage", true, call -> {
            StandInState.Account account = call.account();
            JsonObject refused = check(call, account);
            if (refused != null) {
                return refused;
            }
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String fileName;
            synchronized (account) {
                fileName = store(call, account, "agreementSign");
                account.values.put("agreementSigned", "1");
                account.values.put("agreementDate", date);
                account.values.put("agreementUrl", call.baseUrl + "upload/" + account.merchantValue("merchantNo") + "/" + fileName);
            }
            JsonObject body = new JsonObject();
            body.addProperty("isSignAgreement", "1");
            body.addProperty("url", value(account, "agreementUrl", ""));
            body.addProperty("date", date);
            body.addProperty("agentServicePhone", value(account, "agentServicePhone", ""));
            return reply(body, fileName);
        });

        // 补签名: the signature of one of the merchant's transactions (orderNo)
        server.route("reqUploadSmallSign", true, call -> {
            StandInState.Account account = call.account();
            JsonObject refused = check(call, account);
            if (refused != null) {
                return refused;
            }
            String orderNo = call.param("orderNo");
            String fileName;
            synchronized (account) {
                JsonArray transactions = array(account, "transactions");
                JsonObject tx = null;
                for (JsonElement e : transactions) {
                    JsonObject row = e.getAsJsonObject();
                    if (row.has("order_no") && row.get("order_no").getAsString().equals(orderNo)) {
                        tx = row;
                    }
                }
                if (tx == null) {
                    return StartHandlers.header(false, "未找到该笔交易");
                }
                fileName = store(call, account, "smallSign_" + orderNo);
                tx.addProperty("smallSign", fileName);
                account.values.put("transactions", transactions.toString());
            }
            return reply(null, fileName);
        });

        // 头像上传
        server.route("reqUploadHeadImg", true, call -> {
            StandInState.Account account = call.account();
            if (call.param("file").isEmpty()) {
                return StartHandlers.header(false, "请选择头像图片");
            }
            String fileName;
            synchronized (account) {
                fileName = store(call, account, "headImg");
                account.values.put("headImg", fileName);
            }
            return reply(null, fileName);
        });
    }

    /** The merchant sent must be the logged-in one, and a signature file must be there. */
    private static JsonObject check(StandInServer.Call call, StandInState.Account account) {
        if (!call.param("merchantNo").equals(account.merchantValue("merchantNo"))) {
            return StartHandlers.header(false, "商户信息不符");
        }
        if (call.param("file").isEmpty() || "0".equals(call.param("file.size"))) {
            return StartHandlers.header(false, "请上传签名图片");
        }
        return null;
    }

    /** Keeps the upload (its name as sent and its size) under a new server file name. */
    private static String store(StandInServer.Call call, StandInState.Account account, String kind) {
        int n = Integer.parseInt(account.values.getOrDefault("uploads", "0")) + 1;
        account.values.put("uploads", String.valueOf(n));
        String sent = call.param("file");
        String ext = sent.contains(".") ? sent.substring(sent.lastIndexOf('.')) : ".png";
        String fileName = kind + "_" + account.userId + "_" + n + ext;
        account.values.put("upload." + fileName, sent);
        account.values.put("upload." + fileName + ".size", call.param("file.size"));
        account.values.put("upload." + fileName + ".data", call.param("file.data"));
        account.values.put(kind + "File", fileName);
        return fileName;
    }

    private static JsonObject reply(JsonObject body, String fileName) {
        if (body == null) {
            body = new JsonObject();
        }
        body.addProperty("fileName", fileName);
        JsonObject reply = StartHandlers.header(true, "上传成功");
        reply.add("body", body);
        return reply;
    }
}
