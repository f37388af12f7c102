package standin;

import static standin.AgentHandlers.parseInt;
import static standin.StandInState.value;
import static standin.StartHandlers.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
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

    /** Fees and limits of every product: card type, days, rate, single and daily limit (yuan). */
    private static final String[][] FEES = {
            {"借记卡", "工作日", "0.50%", "20000", "50000"},
            {"贷记卡", "工作日", "0.60%", "50000", "100000"},
            {"扫码", "节假日", "0.38%", "5000", "50000"}};

    /** Photos an application needs: item_id, name, required ("1") for the micro merchant (type 1). */
    private static final String[][] PHOTOS_MICRO = {
            {"9", "身份证人像面", "1"}, {"10", "身份证国徽面", "1"}, {"11", "结算银行卡正面", "1"},
            {"13", "门头照", "1"}, {"14", "店内照", "0"}, {"16", "真人认证", "1"}};

    /** Extra photos of individual / enterprise merchants (types 2 and 3). */
    private static final String[][] PHOTOS_ENTITY = {{"12", "营业执照", "1"}, {"23", "经营场所照", "0"}};

    /** The application's fields a review can refuse: mri_id, name, field of the merchant record. */
    private static final String[][] ITEMS = {
            {"1", "商户名称", "merchantName"}, {"2", "开户名", "lawyer"}, {"3", "结算卡号", "settleAccountNo"},
            {"4", "开户行", "settleBankName"}, {"5", "联行号", "cnapsNo"}, {"6", "身份证号", "idCardNo"},
            {"7", "经营地址", "address"}, {"15", "开户地区", "settleArea"}};

    /** Terminal sn -> userId of the merchant it is bound to. */
    private final Map<String, String> boundTerminals = new HashMap<>();

    /** Legal person's ID number -> userId of the merchant record that holds it. */
    private final Map<String, String> idCards = new HashMap<>();

    /** Business licence number -> userId of the merchant record that holds it. */
    private final Map<String, String> licences = new HashMap<>();

    private OnboardingHandlers() {
    }

    static void register(StandInServer server) {
        OnboardingHandlers h = new OnboardingHandlers();
        registerChecks(server, h);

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
            for (String pic : call.param("picAttachment").split(",")) {
                if (!pic.trim().isEmpty() && !account.values.containsKey("upload." + pic.trim())) {
                    return StartHandlers.header(false, "照片未上传: " + pic.trim());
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
                m.addProperty("sn", sn);
                String type = call.param("merchantType").isEmpty() ? account.values.getOrDefault("applyMerchantType", "1") : call.param("merchantType");
                m.addProperty("merchantType", type);
                // the form's names (account_name, id_card_no, account_no, bank_name) as the submit screens send them
                String[][] fields = {{"merchantName", "merchantName"}, {"address", "address"}, {"lawyer", "account_name"},
                        {"settleAccountNo", "account_no"}, {"settleBankName", "bank_name"}, {"licenseNo", "licenseNo"},
                        {"cnapsNo", "cnaps_no"}, {"settleArea", "zh_address"}, {"accountType", "account_type"},
                        {"picAttachment", "picAttachment"}, {"licenseName", "licenseName"}, {"licenseArea", "licenseArea"}};
                for (String[] f : fields) {
                    if (!call.param(f[1]).isEmpty()) {
                        String v = call.param(f[1]);
                        m.addProperty(f[0], f[0].equals("settleAccountNo") ? v.replace(" ", "") : v);
                    }
                }
                String idCardNo = call.param("id_card_no");
                if (!idCardNo.isEmpty()) {
                    if (idCardNo.length() > 18) { // sent encrypted with this server's key
                        idCardNo = call.decryptField("id_card_no");
                    }
                    m.addProperty("idCardNo", idCardNo);
                    synchronized (h) {
                        h.idCards.put(idCardNo, account.userId);
                    }
                }
                account.values.put("terminal." + sn, product[0]);
            }
            if (!call.param("licenseNo").isEmpty()) {
                synchronized (h) {
                    h.licences.put(call.param("licenseNo"), account.userId);
                }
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

        // 服务详情: the application on record with the product's fees and limits
        server.route("reqMerchantFialMerCombo", true, call -> {
            StandInState.Account account = call.account();
            String bpId = call.param("bpId");
            String[] product = product(bpId);
            if (product == null || !bpId.equals(account.merchantValue("bpId"))) {
                return StartHandlers.header(false, "未找到该收款服务");
            }
            JsonObject merInfo = new JsonObject();
            merInfo.addProperty("merchant_no", account.merchantValue("merchantNo"));
            merInfo.addProperty("merchant_name", account.merchantValue("merchantName"));
            merInfo.addProperty("merchant_type", account.merchantValue("merchantType"));
            merInfo.addProperty("lawyer", account.merchantValue("lawyer"));
            merInfo.addProperty("account_name", account.merchantValue("lawyer"));
            merInfo.addProperty("account_no", account.merchantValue("settleAccountNo"));
            merInfo.addProperty("bankName", account.merchantValue("settleBankName"));
            merInfo.addProperty("id_card_no", account.merchantValue("idCardNo"));
            merInfo.addProperty("mobilephone", account.mobile);
            merInfo.addProperty("agent_no", account.merchantValue("agentNo"));
            merInfo.addProperty("sn", account.merchantValue("sn"));
            // the settlement account type the form sent (its default: 对私); the form has one settle type, 1
            merInfo.addProperty("accountType", account.merchantValue("accountType").isEmpty() ? "对私" : account.merchantValue("accountType"));
            merInfo.addProperty("lawyerSettleType", "1");
            JsonArray rates = new JsonArray();
            JsonArray quotas = new JsonArray();
            for (String[] fee : FEES) {
                JsonObject rate = new JsonObject();
                rate.addProperty("service_id", product[0]);
                rate.addProperty("service_name", product[1]);
                rate.addProperty("card_type", fee[0]);
                rate.addProperty("holidays_mark", fee[1]);
                rate.addProperty("rate", fee[2]);
                rates.add(rate);
                JsonObject quota = new JsonObject();
                quota.addProperty("service_id", product[0]);
                quota.addProperty("service_name", product[1]);
                quota.addProperty("card_type", fee[0]);
                quota.addProperty("holidays_mark", fee[1]);
                quota.addProperty("single_count_amount", fee[3]);
                quota.addProperty("single_day_amount", fee[4]);
                quotas.add(quota);
            }
            JsonObject body = new JsonObject();
            body.addProperty("merchantType", account.merchantValue("merchantType"));
            body.addProperty("fialCause", value(account, "failCause", ""));
            body.add("merInfo", merInfo);
            body.add("rateList", rates);
            body.add("quotaList", quotas);
            // the application's fields and photos; those the review refused (failItems) have status 2
            java.util.List<String> failed = java.util.Arrays.asList(value(account, "failItems", "").split(","));
            JsonArray itemPhoto = new JsonArray();
            for (String pic : account.merchantValue("picAttachment").split(",")) {
                String[] item = photoItem(account, pic.trim());
                if (item != null) {
                    JsonObject photo = new JsonObject();
                    photo.addProperty("mri_id", item[0]);
                    photo.addProperty("item_name", item[1]);
                    photo.addProperty("fileName", pic.trim());
                    photo.addProperty("status", failed.contains(item[0]) ? "2" : "1");
                    itemPhoto.add(photo);
                }
            }
            body.add("itemPhoto", itemPhoto);
            JsonArray prayer = new JsonArray();
            for (String[] item : ITEMS) {
                JsonObject p = new JsonObject();
                p.addProperty("mri_id", item[0]);
                p.addProperty("item_name", item[1]);
                p.addProperty("content", account.merchantValue(item[2]));
                p.addProperty("status", failed.contains(item[0]) ? "2" : "1");
                prayer.add(p);
            }
            body.add("itemPrayer", prayer);
            body.add("management", new JsonArray());
            return reply(body);
        });

        // 修改进件: a refused application takes the corrected fields and goes back to review (status 1)
        server.route("reqMerchantUpdateMerInfo", true, call -> {
            StandInState.Account account = call.account();
            synchronized (account) {
                if (!"3".equals(account.merchantValue("status"))
                        || !call.param("merchantNo").equals(account.merchantValue("merchantNo"))) {
                    return StartHandlers.header(false, "该进件无需修改");
                }
                // the new photos of refused items take the place of the old ones
                java.util.List<String> pics = new java.util.ArrayList<>(java.util.Arrays.asList(account.merchantValue("picAttachment").split(",")));
                for (String pic : call.param("picAttachment").split(",")) {
                    String[] item = photoItem(account, pic.trim());
                    if (item == null) { // not a picture uploaded for a photo item
                        continue;
                    }
                    pics.removeIf(old -> photoItem(account, old.trim()) == item);
                    pics.add(pic.trim());
                }
                pics.removeIf(String::isEmpty);
                String idCardNo = call.param("id_card_no").trim();
                if (idCardNo.length() > 18) { // sent encrypted with this server's key
                    idCardNo = call.decryptField("id_card_no");
                }
                if (!idCardNo.isEmpty()) {
                    synchronized (h) {
                        String owner = h.idCards.get(idCardNo);
                        if (owner != null && !owner.equals(account.userId)) {
                            return StartHandlers.header(false, "该身份证已办理过进件");
                        }
                        h.idCards.remove(account.merchantValue("idCardNo"));
                        h.idCards.put(idCardNo, account.userId);
                    }
                    account.merchant.addProperty("idCardNo", idCardNo);
                }
                String[][] fields = {{"lawyer", "account_name"}, {"settleAccountNo", "account_no"},
                        {"settleBankName", "zh_name"}, {"cnapsNo", "cnaps_no"}, {"settleArea", "zh_address"},
                        {"address", "address"}, {"licenseNo", "licenseNo"}};
                for (String[] f : fields) {
                    if (!call.param(f[1]).trim().isEmpty()) {
                        String v = call.param(f[1]).trim();
                        account.merchant.addProperty(f[0], f[0].equals("settleAccountNo") ? v.replace(" ", "") : v);
                    }
                }
                account.merchant.addProperty("picAttachment", String.join(",", pics) + ",");
                account.merchant.addProperty("status", "1");
                account.values.remove("failItems");
                account.values.remove("failCause");
            }
            return reply(new JsonObject());
        });

        // 上传照片: the picture is kept under a server file name the application then refers to
        server.route("reqUploadImageOcr", true, call -> {
            StandInState.Account account = call.account();
            String file = call.param("file");
            if (file.isEmpty()) {
                return StartHandlers.header(false, "请选择照片");
            }
            String fileName;
            synchronized (account) {
                int n = Integer.parseInt(account.values.getOrDefault("uploads", "0")) + 1;
                account.values.put("uploads", String.valueOf(n));
                String item = file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file;
                fileName = item + "_" + account.userId + "_" + n + ".jpg";
                account.values.put("upload." + fileName, file);
                account.values.put("upload." + fileName + ".size", call.param("file.size"));
                account.values.put("upload." + fileName + ".item", call.param("brId")); // the photo item it was taken for
            }
            JsonObject body = new JsonObject();
            body.addProperty("fileName", fileName);
            body.addProperty("accountNo", ""); // no OCR here: no card number read from the picture
            return reply(body);
        });

        // 意愿核身 and its result query: FaceVerifyHandlers

        // 开户银行查询: the banks whose name contains the text typed, pageNum (from 1) of 10
        server.route("reqGetBankCodeInfo", true, call -> {
            String name = call.param("bankName").trim();
            int page = Math.max(1, parseInt(call.param("pageNum"), 1));
            int found = 0;
            JsonArray banks = new JsonArray();
            for (String bank : BANKS) {
                if (bank.contains(name) && found++ / 10 == page - 1) {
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


    /** MCC industries: parent name, then (child name, mcc) pairs. */
    private static final String[][] INDUSTRIES = {
            {"餐饮", "快餐", "5814", "正餐", "5812"},
            {"零售", "便利店", "5499", "服装", "5651"},
            {"生活服务", "美容美发", "7230", "洗衣", "7210"}};

    /** The checks the application forms run before submitting. */
    static void registerChecks(StandInServer server, OnboardingHandlers h) {
        // OCR通道: this server reads no pictures, so no OCR channel is offered
        server.route("reqAutoCheckGetAutoMbpChannel", true, call -> {
            JsonObject body = new JsonObject();
            body.addProperty("ocr", "");
            return reply(body);
        });

        // 行业MCC: the industry tree
        server.route("reqIndustryMccGetList", true, call -> {
            JsonArray list = new JsonArray();
            int id = 1;
            for (String[] industry : INDUSTRIES) {
                JsonObject parent = new JsonObject();
                String parentId = String.valueOf(id++);
                parent.addProperty("id", parentId);
                parent.addProperty("industryName", industry[0]);
                parent.addProperty("industryLevel", "1");
                parent.addProperty("parentId", "0");
                JsonArray children = new JsonArray();
                for (int i = 1; i + 1 < industry.length; i += 2) {
                    JsonObject child = new JsonObject();
                    child.addProperty("id", String.valueOf(id++));
                    child.addProperty("industryName", industry[i]);
                    child.addProperty("mcc", industry[i + 1]);
                    child.addProperty("industryLevel", "2");
                    child.addProperty("parentId", parentId);
                    children.add(child);
                }
                parent.add("subIndustryMccList", children);
                list.add(parent);
            }
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", list);
            return reply;
        });

        // 年龄校验: the legal person must be 18 to 70, by the birth date in the ID number
        server.route("reqMerchantRegAgeScope", true, call -> {
            String id = call.param("id_card_no").trim();
            if (!id.matches("\\d{17}[0-9Xx]")) {
                return StartHandlers.header(false, "请输入正确身份证号");
            }
            int birthYear = Integer.parseInt(id.substring(6, 10));
            int age = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - birthYear;
            return age >= 18 && age <= 70 ? StartHandlers.header(true, "") : StartHandlers.header(false, "法人年龄须在18至70周岁之间");
        });

        // 重复进件校验: an ID number already on another merchant's record is refused
        server.route("reqMerchantCheckRegistIsExclusion", true, call -> {
            String idCardNo = call.decryptField("idCardNo");
            String owner;
            synchronized (h) {
                owner = h.idCards.get(idCardNo);
            }
            if (owner != null && !owner.equals(call.account().userId)) {
                return StartHandlers.header(false, "该身份证已办理过进件");
            }
            return StartHandlers.header(true, "");
        });

        // 工商信息校验: the licence's full name, and its number (统一社会信用代码: 18 digits or capital
        // letters) not already on another merchant's record
        server.route("reqMerchantLicenseCheck", true, call -> {
            String licenseNo = call.param("licenseNo").trim();
            if (call.param("licenseName").trim().isEmpty()) {
                return StartHandlers.header(false, "请输入营业执照全称");
            }
            if (!licenseNo.matches("[0-9A-Z]{18}")) {
                return StartHandlers.header(false, "请输入正确的营业执照编号");
            }
            String owner;
            synchronized (h) {
                owner = h.licences.get(licenseNo);
            }
            if (owner != null && !owner.equals(call.account().userId)) {
                return StartHandlers.header(false, "该营业执照已办理过进件");
            }
            return StartHandlers.header(true, "");
        });

        // 商户名称校验: 4 to 16 characters; the application's business address is kept for the branch lookup
        server.route("reqMerchantCheckMerName", true, call -> {
            String name = call.param("merchantName").trim();
            if (name.length() < 4 || name.length() > 16) {
                return StartHandlers.header(false, "请输入4-16位商户名称");
            }
            synchronized (call.account()) {
                call.account().values.put("applyAddress", call.param("address"));
            }
            return StartHandlers.header(true, "");
        });

        // 开户行及联行号: the branch of the card's bank in the city given
        server.route("reqMerchantGetBankAndCnap", true, call -> {
            // the onboarding screens send account_no, the agent's card screens cardNo
            String bank = bankOfCard(call.param("account_no").isEmpty() ? call.param("cardNo") : call.param("account_no"));
            if (bank == null && BANK_CODES.containsKey(call.param("bankName"))) {
                bank = call.param("bankName"); // 对公: the bank chosen from the list
            }
            if (bank == null) {
                return StartHandlers.header(false, "无法识别该银行卡");
            }
            String city = call.param("cityName");
            // no city sent: the city of the merchant's settlement area, else of its business address
            // (on record, or the application's as its name check received it)
            StandInState.Account account = call.account();
            for (String area : new String[]{account.merchantValue("settleArea"), account.merchantValue("address"),
                    value(account, "applyAddress", "")}) {
                String[] parts = area.split("-");
                if (city.isEmpty() && parts.length > 1) {
                    city = parts[1].replace("市", "");
                }
            }
            JsonObject branch = new JsonObject(); // no city known: the bank itself
            branch.addProperty("bank_name", city.isEmpty() ? bank : bank + city + "分行");
            branch.addProperty("cnaps_no", BANK_CODES.get(bank) + (city.isEmpty() ? "0000" : "0001"));
            JsonArray list = new JsonArray();
            list.add(branch);
            JsonObject reply = StartHandlers.header(true, "");
            reply.add("body", list);
            return reply;
        });

        // 结算账户校验: a known bank's card whose number passes the check digit
        server.route("reqMerchantBaseInfoCheck", true, call -> {
            String no = call.param("account_no").replace(" ", "");
            if (bankOfCard(no) == null || !luhn(no)) {
                return StartHandlers.header(false, "结算卡号校验失败");
            }
            if (call.param("account_name").trim().isEmpty()) {
                return StartHandlers.header(false, "请输入法人 (经营者) 姓名");
            }
            return StartHandlers.header(true, "");
        });
    }

    /** Card BIN -> bank, and the bank's CNAPS prefix. */
    private static final String[][] BINS = {{"622202", "中国工商银行", "102"}, {"622848", "中国农业银行", "103"},
            {"621700", "中国建设银行", "105"}, {"621661", "中国银行", "104"}, {"622588", "招商银行", "308"},
            {"622262", "交通银行", "301"}};
    private static final Map<String, String> BANK_CODES = new HashMap<>();

    static {
        for (String[] bin : BINS) {
            BANK_CODES.put(bin[1], bin[2]);
        }
    }

    static String bankOfCard(String cardNo) {
        String no = cardNo.replace(" ", "");
        for (String[] bin : BINS) {
            if (no.startsWith(bin[0])) {
                return bin[1];
            }
        }
        return null;
    }

    static boolean luhn(String no) {
        int sum = 0;
        boolean twice = false;
        for (int i = no.length() - 1; i >= 0; i--) {
            char c = no.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int d = c - '0';
            if (twice) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
            twice = !twice;
        }
        return no.length() >= 15 && sum % 10 == 0;
    }

    /** The fields of a multipart form: text parts by name, a file part as its file name. */
    static JsonObject multipartParams(String text) {
        JsonObject params = new JsonObject();
        String boundary = text.substring(0, text.indexOf('\n')).trim();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                params.addProperty(name.group(1), file.group(1));
                // the part's own Content-Length (OkHttp writes it): the file's size in bytes
                java.util.regex.Matcher length = java.util.regex.Pattern.compile("(?i)Content-Length: *(\\d+)").matcher(headers);
                if (length.find()) {
                    params.addProperty(name.group(1) + ".size", length.group(1));
                }
                // the part's content as it arrived (the app sends the body as text)
                params.addProperty(name.group(1) + ".data", part.substring(split + 4).replaceFirst("\r\n$", ""));
            } else {
                params.addProperty(name.group(1), part.substring(split + 4).trim());
            }
        }
        return params;
    }

    private static String agentNo(StandInState.Account account) {
        String agentNo = account.merchantValue("agentNo");
        return agentNo.isEmpty() ? "A" + account.userId : agentNo;
    }

    static String[] product(String bpId) {
        for (String[] p : PRODUCTS) {
            if (p[0].equals(bpId)) {
                return p;
            }
        }
        return null;
    }

    /** The photo item an uploaded picture was taken for (the brId of its upload). */
    private static String[] photoItem(StandInState.Account account, String fileName) {
        String id = value(account, "upload." + fileName + ".item", "");
        for (String[][] photos : new String[][][]{PHOTOS_MICRO, PHOTOS_ENTITY}) {
            for (String[] p : photos) {
                if (p[0].equals(id)) {
                    return p;
                }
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
}
