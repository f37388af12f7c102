package standin;

import static standin.AgentHandlers.parseInt;
import static standin.AgentHandlers.str;
import static standin.StandInState.array;
import static standin.StandInState.objects;
import static standin.StandInState.value;
import static standin.StartHandlers.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the merchant home tab (IndexFragment) and the screens it opens: dashboard figures,
 * menu switches, agreement status, official account, notices (message centre), incentive coupons,
 * real-name QR card (and its QR pictures), the merchant-exclusive switch and the credit-card real-name check.
 * Everything is read from the logged-in account's merchant record and values; the notices and
 * coupons a merchant has are kept as JSON arrays in its values ("notices", "coupons"). What the
 * back office sets lives in StandInState.content: "merchantBanners" (the bannerList rows),
 * "merchantMenuItems" ([{title, icon, link}], the grid's code-7 entries), "merchantPop" ({title,
 * content, action: {name, link}}), "isNewPopUp" and "showHappySend"; unset, none and "0".
 */
final class HomeHandlers {

    private static final int NOTICE_PAGE_SIZE = 10;

    private HomeHandlers() {
    }

    static void register(StandInServer server) {
        // 首页统计: today's takings and count over the merchant's transactions of the day; the
        // banners the back office set for the merchant home ("merchantBanners")
        server.route("reqStoreQueryIndex", true, call -> {
            StandInState.Account account = call.account();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            BigDecimal money = BigDecimal.ZERO.setScale(2);
            int count = 0;
            for (JsonObject tx : objects(account, "transactions")) {
                if (today.equals(str(tx, "trans_date"))) {
                    money = money.add(tx.get("trans_amount").getAsBigDecimal());
                    count++;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("money", money.toPlainString());
            body.addProperty("trans_num", String.valueOf(count));
            body.addProperty("serviceNum", "");
            body.add("bannerList", JsonParser.parseString(content(call, "merchantBanners", "[]")));
            return reply(body);
        });

        // 商户名称及个性化菜单: the exclusive menu shows once the merchant is approved
        server.route("reqMerYxMerNameAndOff", true, call -> {
            StandInState.Account account = call.account();
            JsonObject body = new JsonObject();
            body.addProperty("showMerList", approved(account));
            body.addProperty("ushareName", "商户专属");
            body.addProperty("updateMerchantNameSwitch", "1".equals(value(account, "updateMerchantNameSwitch", "0")));
            body.addProperty("merchantName", account.merchantValue("merchantName"));
            body.addProperty("triplePhotoMsg", "");
            body.add("items", JsonParser.parseString(content(call, "merchantMenuItems", "[]")));
            String pop = content(call, "merchantPop", "");
            if (!pop.isEmpty()) {
                body.add("pop", JsonParser.parseString(pop));
            }
            return reply(body);
        });

        // 悠享开关 / 营业执照进件入口
        server.route("reqMerYxMerClick", true, call -> {
            StandInState.Account account = call.account();
            JsonObject body = new JsonObject();
            body.addProperty("ushareSwitch", approved(account) ? "1" : "0");
            // the licence entry shows for an approved merchant with no licence on record
            boolean noLicence = account.merchantValue("licenseNo").isEmpty();
            body.addProperty("addBusinessLicenseMerFlag", approved(account) && noLicence ? "true" : "false");
            body.addProperty("acqTypeChoose", "0");
            return reply(body);
        });

        // 产品付费服务协议签约状态
        server.route("reqAgreementGetStatusUrl", true, call -> {
            StandInState.Account account = call.account();
            JsonObject body = new JsonObject();
            body.addProperty("isSignAgreement", value(account, "agreementSigned", "0"));
            body.addProperty("url", value(account, "agreementUrl", ""));
            body.addProperty("date", value(account, "agreementDate", ""));
            // 客服电话 (Mine tab dial dialog): the platform's and the merchant's agent's
            body.addProperty("ysServicePhone", value(account, "ysServicePhone", ""));
            body.addProperty("agentServicePhone", value(account, "agentServicePhone", ""));
            return reply(body);
        });

        // 公众号信息: followed once the merchant has opened the account from the app
        server.route("reqWeChatUser", true, call -> {
            StandInState.Account account = call.account();
            JsonObject data = new JsonObject();
            data.addProperty("title", "关注公众号");
            data.addProperty("publicAccount", "商户服务号");
            data.addProperty("pageUrl", "");
            data.addProperty("subscribe", value(account, "wxSubscribe", "0"));
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("data", data);
            return reply;
        });

        // 消息中心 / 滚动公告: the merchant's notices, newest first, page p of 10
        server.route("reqMerchantNotice", true, call -> {
            JsonArray notices = array(call.account(), "notices");
            int page = Math.max(1, parseInt(call.param("p"), 1));
            JsonArray content = new JsonArray();
            for (int i = notices.size() - 1 - (page - 1) * NOTICE_PAGE_SIZE, n = 0; i >= 0 && n < NOTICE_PAGE_SIZE; i--, n++) {
                content.add(notices.get(i));
            }
            JsonObject body = new JsonObject();
            body.add("content", content);
            body.addProperty("totalElements", notices.size());
            return reply(body);
        });

        // 鼓励金: the balance of the unused coupons; the entry shows for an approved merchant
        server.route("reqCouponBonusCount", true, call -> {
            StandInState.Account account = call.account();
            long cents = 0;
            for (JsonElement e : array(account, "coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                if ("1".equals(coupon.get("status").getAsString())) {
                    cents += Math.round(Double.parseDouble(coupon.get("balance").getAsString()) * 100);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("money", String.format("%d.%02d", cents / 100, cents % 100));
            body.addProperty("DposBonus", approved(account) ? "1" : "0");
            body.addProperty("gljDesc", "鼓励金可在交易时抵扣手续费");
            return reply(body);
        });

        // 鼓励金列表: status 1 unused, 2 used, 3 expired; page/limit
        server.route("reqCouponEnterList", true, call -> {
            String status = call.param("status");
            int page = Math.max(1, parseInt(call.param("page"), 1));
            int limit = Math.max(1, parseInt(call.param("limit"), 10));
            JsonArray matching = new JsonArray();
            for (JsonElement e : array(call.account(), "coupons")) {
                if (status.equals(e.getAsJsonObject().get("status").getAsString())) {
                    matching.add(e);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < matching.size() && i < page * limit; i++) {
                list.add(matching.get(i));
            }
            JsonObject body = new JsonObject();
            body.add("list", list);
            body.addProperty("totalPage", (matching.size() + limit - 1) / limit);
            return reply(body);
        });

        // 微信/支付宝实名认证: offered once the merchant is approved
        server.route("reqWechatRealAuthStatus", true, call -> {
            StandInState.Account account = call.account();
            String merNo = account.merchantValue("merchantNo");
            boolean show = approved(account) && !merNo.isEmpty();
            JsonObject body = new JsonObject();
            body.addProperty("showFlag", show ? "1" : "0");
            body.addProperty("zfbShowFlag", show ? "1" : "0");
            body.addProperty("qrCodeUrl", show ? call.baseUrl + "qrcode/wx/" + merNo : "");
            body.addProperty("zfbQrCodeUrl", show ? call.baseUrl + "qrcode/zfb/" + merNo : "");
            body.addProperty("thirdMerId", show ? authId("wx", merNo) : "");
            body.addProperty("zfbThirdMerId", show ? authId("zfb", merNo) : "");
            return reply(body);
        });
        // the real-name QR codes: a PNG of the approved merchant's authorisation id (qrcode/wx|zfb/<merchantNo>)
        server.picture("qrcode/", (rest, query) -> {
            String[] kindAndNo = rest.split("/");
            StandInState.Account account = kindAndNo.length == 2 && kindAndNo[0].matches("wx|zfb")
                    ? server.getState().accountByMerchantNo(kindAndNo[1]) : null;
            return account == null || !approved(account) ? null : qrPng(authId(kindAndNo[0], kindAndNo[1]));
        });

        // 商户产品: the merchant's product record with its status
        server.route("reqMerchantGetProduct", true, call -> {
            StandInState.Account account = call.account();
            JsonArray content = new JsonArray();
            if (!account.merchantValue("merchantNo").isEmpty()) {
                JsonObject product = new JsonObject();
                product.addProperty("bp_id", account.merchantValue("bpId"));
                product.addProperty("bp_name", account.merchantValue("bpName"));
                product.addProperty("status", account.merchantValue("status"));
                product.addProperty("reexamine_status", value(account, "reexamineStatus", "0"));
                product.addProperty("rely_hardware", "");
                product.addProperty("remark", "");
                product.addProperty("using_flag", "1");
                content.add(product);
            }
            JsonObject body = new JsonObject();
            body.add("content", content);
            return reply(body);
        });

        // 开心送活动: no activity is running for the merchant unless one is stored
        server.route("happySendActivity", true, call -> {
            StandInState.Account account = call.account();
            JsonObject body = new JsonObject();
            body.addProperty("status", value(account, "happySendStatus", "0"));
            body.addProperty("isNewPopUp", content(call, "isNewPopUp", "0"));
            body.addProperty("showHappySend", content(call, "showHappySend", "0"));
            body.addProperty("isAgreementSwitch", "0");
            body.addProperty("isSignAgreement", value(account, "agreementSigned", "0"));
            body.addProperty("textTip", "");
            body.addProperty("happyReturnsText", "");
            body.addProperty("targetAmout", "0");
            return reply(body);
        });

        // 悠享状态: succeed means switched on (the default until the merchant turns it off)
        server.route("reqMerQueryYouXiangStatus", true, call -> {
            boolean on = !"0".equals(value(call.account(), "youXiang", "1"));
            return StartHandlers.header(on, on ? "" : "未开通");
        });

        server.route("reqMerCancelYouXiangStatus", true, call -> {
            StandInState.Account account = call.account();
            boolean use = Boolean.parseBoolean(call.param("isUse"));
            synchronized (account) {
                account.values.put("youXiang", use ? "1" : "0");
            }
            addNotice(account, use ? "商户专属已开通" : "商户专属已取消", use ? "您已开通商户专属服务。" : "您已取消商户专属服务。");
            return StartHandlers.header(true, "设置成功");
        });

        // 卡管家 信用卡实名: the SMS code sent to the bank phone, four elements filled in
        server.route("reqCreditCardRealName", true, call -> {
            StandInState.Account account = call.account();
            String cardNo = call.param("cardNo");
            if (cardNo.length() < 12 || call.param("name").isEmpty() || call.param("idCred").isEmpty()) {
                return StartHandlers.header(false, "请填写完整的认证信息");
            }
            if (!call.state.takeSmsCode(call.param("mobileNo"), call.param("verifyCode"))) {
                return StartHandlers.header(false, "短信验证码错误");
            }
            synchronized (account) {
                account.values.put("creditCard", cardNo.substring(cardNo.length() - 4));
            }
            addNotice(account, "信用卡认证成功", "尾号" + cardNo.substring(cardNo.length() - 4) + "的信用卡已完成实名认证。");
            JsonObject body = new JsonObject();
            body.addProperty("mustValidate", "0");
            JsonObject reply = StartHandlers.header(true, "认证成功");
            reply.add("body", body);
            return reply;
        });

        registerLicence(server);
    }

    /** 营业执照进件 (BusLinceIncomeActivity): the licence application kept in the account's values. */
    private static void registerLicence(StandInServer server) {
        // 商户信息及营业执照报备状态: 0 待提交, 1 审核中 (until a reviewer decides)
        server.route("reqGetMerInfo", true, call -> {
            StandInState.Account account = call.account();
            JsonObject body = new JsonObject();
            body.addProperty("merchantNo", account.merchantValue("merchantNo"));
            body.addProperty("merchantName", account.merchantValue("merchantName"));
            body.addProperty("mobilePhone", account.mobile);
            body.addProperty("reportStatus", value(account, "licenceReport", "0"));
            body.addProperty("time", value(account, "licenceTime", ""));
            body.addProperty("remark", "1".equals(value(account, "licenceReport", "0")) ? "营业执照资料审核中" : "");
            body.addProperty("businessLicenseNo", account.merchantValue("licenseNo"));
            // the hand-held ID photo (item 8) is asked for while the merchant's record holds none
            boolean heldIdPhoto = java.util.Arrays.stream(account.merchantValue("picAttachment").split(","))
                    .anyMatch(pic -> "8".equals(value(account, "upload." + pic.trim() + ".item", "")));
            body.addProperty("itemFlag", heldIdPhoto ? "false" : "true");
            body.addProperty("loginUrl", "");
            return reply(body);
        });

        // 提交营业执照进件: the application goes to review once
        server.route("reqBusLicenAddMerInfo", true, call -> {
            StandInState.Account account = call.account();
            if (account.merchantValue("merchantNo").isEmpty()) {
                return StartHandlers.header(false, "商户不存在");
            }
            synchronized (account) {
                if ("1".equals(account.values.get("licenceReport"))) {
                    return StartHandlers.header(false, "营业执照资料审核中，请勿重复提交");
                }
                account.values.put("licenceReport", "1");
                account.values.put("licenceTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                String held = call.param("fileName").trim(); // the hand-held ID photo uploaded on this page
                if (!held.isEmpty()) {
                    String pics = account.merchantValue("picAttachment");
                    account.merchant.addProperty("picAttachment", (pics.isEmpty() || pics.endsWith(",") ? pics : pics + ",") + held + ",");
                }
            }
            addNotice(account, "营业执照进件已提交", "您的营业执照进件资料已提交，请等待审核。");
            return StartHandlers.header(true, "提交成功");
        });
    }

    /** Appends a notice to the account's message centre. */
    static void addNotice(StandInState.Account account, String title, String content) {
        synchronized (account) {
            JsonArray notices = array(account, "notices");
            JsonObject notice = new JsonObject();
            notice.addProperty("title", title);
            notice.addProperty("content", content);
            notice.addProperty("issued_time", System.currentTimeMillis());
            notice.addProperty("message_img", "");
            notices.add(notice);
            account.values.put("notices", notices.toString());
        }
    }

    /** The merchant's id with WeChat ("wx") or Alipay ("zfb"), which its real-name QR code authorises. */
    private static String authId(String kind, String merchantNo) {
        return ("wx".equals(kind) ? "WX" : "ZFB") + merchantNo;
    }

    private static byte[] qrPng(String text) throws IOException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    /** A back-office setting (StandInState.content) as saved, or fallback when none is set. */
    private static String content(StandInServer.Call call, String name, String fallback) {
        synchronized (call.state.content) {
            return call.state.content.getOrDefault(name, fallback);
        }
    }

    private static boolean approved(StandInState.Account account) {
        return "4".equals(account.merchantValue("status"));
    }
}
