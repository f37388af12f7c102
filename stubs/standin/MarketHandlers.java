package standin;

import static standin.SalaryStatsHandlers.codeReply;
import static standin.StandInState.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the agent's marketing campaigns: the campaigns the agent takes part in
 * with their progress (reqMarketShowList). They are the agent's "markets" value, a JSON array of
 * {marketName, marketType, showImg, showButton, jumpUrl, texts ...}; a marketType (or singleString)
 * parameter keeps only the campaigns of that type. The activity-progress tabs
 * (reqMarketShowConfigTab) are one per campaign type among them: {marketName, marketType, showImg}
 * of its first campaign.
 */
final class MarketHandlers {

    private MarketHandlers() {
    }

    static void register(StandInServer server) {
        server.route("reqMarketShowList", true, call -> {
            // the activity-progress pages send the type as singleString
            String type = call.param("marketType").isEmpty() ? call.param("singleString") : call.param("marketType");
            JsonArray data = new JsonArray();
            for (JsonElement e : array(call.account(), "markets")) {
                JsonObject market = e.getAsJsonObject();
                if (type.isEmpty() || type.equals(market.get("marketType").getAsString())) {
                    data.add(market);
                }
            }
            return codeReply(data, data.size());
        });

        server.route("reqMarketShowConfigTab", true, call -> {
            JsonArray data = new JsonArray();
            Set<String> types = new HashSet<>();
            for (JsonElement e : array(call.account(), "markets")) {
                JsonObject market = e.getAsJsonObject();
                if (types.add(market.get("marketType").getAsString())) {
                    JsonObject tab = new JsonObject();
                    for (String name : new String[]{"marketName", "marketType", "showImg"}) {
                        tab.add(name, market.get(name));
                    }
                    data.add(tab);
                }
            }
            return codeReply(data, data.size());
        });
    }
}
