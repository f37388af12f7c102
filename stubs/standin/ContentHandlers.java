package standin;

import static standin.AgentHandlers.failure;
import static standin.AgentHandlers.success;
import static standin.StandInState.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of what the back office configures, read from the state's content settings
 * (StandInState.content): the about-us data (reqAboutUs, "aboutUs": a JSON object {allianceName,
 * customerPhone, diyAgreementName, diyAgreementContent, promoteRule, aboutUsText}) with its page
 * "aboutUs" showing aboutUsText, and the home banners (reqfindBannerList, "banners": a JSON array
 * of {adverNo, adverShowImg, jumpUrl, orderSeq}, listed by orderSeq). Also the agent's income on
 * the "my" tab (reqMyAccount): this month's profits of the agent and of its team members (their
 * "profits" and the agent's "members", as AgentHandlers keeps them), and the account balances.
 */
final class ContentHandlers {

    private ContentHandlers() {
    }

    static void register(StandInServer server) {
        StandInState state = server.getState();

        // 关于我们: as the back office set it; the page address is this server's about-us page
        server.route("reqAboutUs", false, call -> {
            JsonObject about = setting(state, "aboutUs");
            if (about == null) {
                return failure("暂无关于我们信息");
            }
            JsonObject data = new JsonObject();
            for (String name : new String[]{"allianceName", "customerPhone", "diyAgreementName", "diyAgreementContent",
                    "promoteRule", "createTime"}) {
                if (about.has(name)) {
                    data.add(name, about.get(name));
                }
            }
            data.addProperty("aboutUsUrl", call.baseUrl + "aboutUs");
            return success(data);
        });
        server.page("aboutUs", query -> {
            JsonObject about = setting(state, "aboutUs");
            String text = about == null || !about.has("aboutUsText") ? "" : about.get("aboutUsText").getAsString();
            return "<html><head><meta charset=\"utf-8\"><title>关于我们</title></head><body>"
                    + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</body></html>";
        });

        // 首页广告: the configured banners, by their order number
        server.route("reqfindBannerList", false, call -> {
            JsonElement stored = null;
            synchronized (state.content) {
                String banners = state.content.get("banners");
                if (banners != null) {
                    stored = JsonParser.parseString(banners);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            if (stored != null) {
                for (JsonElement e : stored.getAsJsonArray()) {
                    rows.add(e.getAsJsonObject());
                }
            }
            rows.sort((a, b) -> Integer.compare(seq(a), seq(b)));
            JsonArray data = new JsonArray();
            rows.forEach(data::add);
            JsonObject reply = success(data);
            reply.addProperty("count", data.size());
            return reply;
        });

        // 我的账户: this month's income of the agent and of its team, and the balances
        server.route("reqMyAccount", true, call -> {
            StandInState.Account agent = call.account();
            String month = new SimpleDateFormat("yyyy-MM").format(new Date());
            BigDecimal team = BigDecimal.ZERO;
            for (JsonElement e : array(agent, "members")) {
                StandInState.Account member = state.account(e.getAsString());
                if (member != null) {
                    team = team.add(income(member, month));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("myIncome", income(agent, month).setScale(2, RoundingMode.HALF_UP).toPlainString());
            data.addProperty("teamIncome", team.setScale(2, RoundingMode.HALF_UP).toPlainString());
            AgentAccountHandlers.addBalances(data, agent);
            return success(data);
        });
    }

    private static BigDecimal income(StandInState.Account account, String month) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : array(account, "profits")) {
            JsonObject profit = e.getAsJsonObject();
            if (profit.has("time") && profit.get("time").getAsString().startsWith(month)) {
                sum = sum.add(new BigDecimal(profit.get("amount").getAsString()));
            }
        }
        return sum;
    }

    private static int seq(JsonObject banner) {
        try {
            return Integer.parseInt(banner.get("orderSeq").getAsString());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    static JsonObject setting(StandInState state, String name) {
        String stored;
        synchronized (state.content) {
            stored = state.content.get(name);
        }
        return stored == null ? null : JsonParser.parseString(stored).getAsJsonObject();
    }
}
