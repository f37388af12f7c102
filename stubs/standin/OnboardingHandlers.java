package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Handlers of merchant onboarding and the collection service (QueryProductActivity, the application
 * screens under ysb/addMerchantInfo, CollectionServeActivity and BindingMachineActivity): the
 * products a terminal can be bound to, the photos an application needs, the submitted application
 * (kept as the account's merchant record, which reqMerchantGetMerStatus / reqMerchantGetProduct read
 * back), the terminals bound to a product and the bank directory.
 * The product catalogue and the bank directory are this server's own data; which terminal is bound
 * to which merchant is learnt from the applications received.
 */
final class OnboardingHandlers {

    /** The service's products: bp_id, name, remark. */
    private static final String[][] PRODUCTS = {
            {"101", "收款服务(标准版)", "刷卡/扫码收款，T+1结算"},
            {"102", "收款服务(扫码版)", "扫码收款，D+0结算"},
    };

    /** The bank directory the account-bank search looks in. */
    private static final String[] BANKS = {"中国工商银行", "中国农业银行", "中国建设银行", "中国银行",
            "招商银行", "交通银行", "中国邮政储蓄银行", "兴业银行", "浦发银行", "中信银行"};

    /** Photos an application needs: item_id, name, required ("1") for the micro merchant (type 1). */
    private static final String[][] PHOTOS_MICRO = {
            {"1", "身份证人像面", "1"}, {"2", "身份证国徽面", "1"}, {"3", "结算银行卡正面", "1"},
            {"9", "门头照", "1"}, {"10", "店内照", "0"}};

    /** Extra photos of individual / enterprise merchants (types 2 and 3). */
    private static final String[][] PHOTOS_ENTITY = {{"4", "营业执照", "1"}, {"11", "经营场所照", "0"}};

    /** Terminal sn -> userId of the merchant it is bound to. */
    private final Map<String, String> boundTerminals = new HashMap<>();

    private OnboardingHandlers() {
    }

    static void register(StandInServer server) {
        OnboardingHandlers h = new OnboardingHandlers();

        // 根据机具SN查询可办理的业务产品: none when the terminal is bound to another merchant
        server.route("reqMerchantGetMerProduct", true, call -> {
            StandInState.Account account = call.account();
            String sn = call.param("sn").trim();
            if (sn.isEmpty()) {
                return StartHandlers.header(false, "请输入设备号");
            }
            JsonArray content = new JsonArray();
            String owner;
            synchronized (h) {
                owner = h.boundTerminals.get(sn);
            }
            if (owner == null || owner.equals(account.userId)) {
                for (String[] p : PRODUCTS) {
                    JsonObject product = new JsonObject();
                    product.addProperty("bp_id", Integer.parseInt(p[0]));
                    product.addProperty("bp_name", p[1]);
                    product.addProperty("remark", p[2]);
                    product.addProperty("rely_hardware", 1);
                    product.addProperty("effective_status", 1);
                    content.add(product);
                }
            }
            JsonObject res = new JsonObject();
            res.add("content", content);
            res.addProperty("size", content.size());
            res.addProperty("number", 0);
            res.addProperty("numberOfElements", content.size());
            res.addProperty("totalElements", content.size());
            res.addProperty("totalPages", 1);
            res.addProperty("firstPage", true);
            res.addProperty("lastPage", true);
            JsonObject body = new JsonObject();
            body.addProperty("agentNo", agentNo(account));
            body.addProperty("parentNode", "");
            body.addProperty("specialBpId", "0");
            body.addProperty("specialMsg", "");
            body.add("res", res);
            return reply(body);
        });

        // 进件资料要求: the photos for the merchant type; the chosen product and terminal are kept
        server.route("reqMerchantGetRequire", true, call -> {
            StandInState.Account account = call.account();
            String[] product = product(call.param("bpId"));
            if (product == null) {
                return StartHandlers.header(false, "请选择业务产品");
            }
            String type = call.param("merchantType");
            if (!type.equals("1") && !type.equals("2") && !type.equals("3")) {
                return StartHandlers.header(false, "请选择商户类型");
            }
            synchronized (account) {
                account.values.put("applyBpId", product[0]);
                account.values.put("applySn", call.param("sn").trim());
                account.values.put("applyMerchantType", type);
            }
            JsonArray photos = new JsonArray();
            for (String[] p : PHOTOS_MICRO) {
                photos.add(photo(p));
            }
            if (!type.equals("1")) {
                for (String[] p : PHOTOS_ENTITY) {
                    photos.add(photo(p));
                }
            }
            JsonObject body = new JsonObject();
            body.add("ariList", photos);
            body.add("prayerList", new JsonArray());
            body.addProperty("predictRegister", false);
            return reply(body);
        });

        // 提交进件: the application becomes the merchant record (status 1: 审核中), the terminal is bound
        server.route("reqMerchantMerInfoAdd", true, call -> {
            StandInState.Account account = call.account();
            String bpId = call.param("bpId").isEmpty() ? account.values.getOrDefault("applyBpId", "") : call.param("bpId");
            String[] product = product(bpId);
            if (product == null) {
                return StartHandlers.header(false, "请选择业务产品");
            }
            String sn = call.param("sn").isEmpty() ? account.values.getOrDefault("applySn", "") : call.param("sn").trim();
            synchronized (h) {
                String owner = h.boundTerminals.get(sn);
                if (owner != null && !owner.equals(account.userId)) {
                    return StartHandlers.header(false, "该机具已被绑定");
                }
                if (!sn.isEmpty()) {
                    h.boundTerminals.put(sn, account.userId);
                }
            }
            String merchantNo = "M" + account.userId;
            synchronized (account) {
                JsonObject m = account.merchant;
                m.addProperty("merchantNo", merchantNo);
                m.addProperty("bpId", product[0]);
                m.addProperty("bpName", product[1]);
                m.addProperty("agentNo", agentNo(account));
                m.addProperty("status", "1");
                String type = call.param("merchantType").isEmpty() ? account.values.getOrDefault("applyMerchantType", "1") : call.param("merchantType");
                m.addProperty("merchantType", type);
                for (String name : new String[]{"merchantName", "lawyer", "settleAccountNo", "bankName", "address"}) {
                    if (!call.param(name).isEmpty()) {
                        m.addProperty(name, call.param(name));
                    }
                }
                account.values.put("terminal." + sn, product[0]);
            }
            JsonObject body = new JsonObject();
            body.addProperty("merchantNo", merchantNo);
            body.addProperty("code", "0000");
            return reply(body);
        });

        // 已绑定机具: the terminals this merchant bound under the product
        server.route("reqMerchantBoundTerminal", true, call -> {
            StandInState.Account account = call.account();
            String bpId = call.param("bpId").isEmpty() ? call.param("bpid") : call.param("bpId");
            String[] product = product(bpId);
            JsonArray terList = new JsonArray();
            synchronized (account) {
                for (Map.Entry<String, String> e : account.values.entrySet()) {
                    if (e.getKey().startsWith("terminal.") && e.getValue().equals(bpId)) {
                        JsonObject ter = new JsonObject();
                        ter.addProperty("sn", e.getKey().substring("terminal.".length()));
                        ter.addProperty("type_name", product == null ? "" : product[1]);
                        terList.add(ter);
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.add("terList", terList);
            return reply(body);
        });

        // 开户银行查询: the banks whose name contains the text typed
        server.route("reqGetBankCodeInfo", true, call -> {
            String name = call.param("bankName").trim();
            JsonArray banks = new JsonArray();
            for (String bank : BANKS) {
                if (bank.contains(name)) {
                    JsonObject b = new JsonObject();
                    b.addProperty("bank_name", bank);
                    banks.add(b);
                }
            }
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", banks);
            return reply;
        });
    }

    private static String agentNo(StandInState.Account account) {
        String agentNo = account.merchantValue("agentNo");
        return agentNo.isEmpty() ? "A" + account.userId : agentNo;
    }

    private static String[] product(String bpId) {
        for (String[] p : PRODUCTS) {
            if (p[0].equals(bpId)) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject photo(String[] p) {
        JsonObject photo = new JsonObject();
        photo.addProperty("item_id", Integer.parseInt(p[0]));
        photo.addProperty("item_name", p[1]);
        photo.addProperty("requiredStr", p[2]);
        photo.addProperty("remark", "");
        photo.addProperty("photo", "");
        photo.addProperty("check_status", "");
        return photo;
    }

    private static JsonObject reply(JsonObject body) {
        JsonObject reply = StartHandlers.header(true, "");
        reply.add("body", body);
        return reply;
    }
}
