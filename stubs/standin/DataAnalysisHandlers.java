package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handlers of the agent's statistics (job H4): the profit totals by day or by month
 * (reqMyProfitCountList). The agent's profits are its "profits" value, a JSON array of
 * {time "yyyy-MM-dd HH:mm:ss", amount, typeName}, newest first; a day (or month) row sums them and
 * lists the sum of each profit type under it.
 */
final class DataAnalysisHandlers {

    private DataAnalysisHandlers() {
    }

    static void register(StandInServer server) {
        server.route("reqMyProfitCountList", true, call -> {
            int keyLength = "MONTH".equals(call.param("dateType")) ? 7 : 10;
            Map<String, Map<String, BigDecimal>> byPeriod = new LinkedHashMap<>();
            String stored;
            synchronized (call.account()) {
                stored = call.account().values.get("profits");
            }
            if (stored != null) {
                for (JsonElement e : JsonParser.parseString(stored).getAsJsonArray()) {
                    JsonObject profit = e.getAsJsonObject();
                    String period = profit.get("time").getAsString().substring(0, keyLength);
                    Map<String, BigDecimal> byType = byPeriod.computeIfAbsent(period, k -> new LinkedHashMap<>());
                    String type = profit.get("typeName").getAsString();
                    byType.merge(type, new BigDecimal(profit.get("amount").getAsString()), BigDecimal::add);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Map<String, BigDecimal>> period : byPeriod.entrySet()) {
                BigDecimal total = BigDecimal.ZERO;
                JsonArray children = new JsonArray();
                for (Map.Entry<String, BigDecimal> type : period.getValue().entrySet()) {
                    total = total.add(type.getValue());
                    JsonObject child = new JsonObject();
                    child.addProperty("showName", type.getKey());
                    child.addProperty("amount", type.getValue().setScale(2).toPlainString());
                    child.addProperty("showExp", false);
                    child.add("childrenExpList", new JsonArray());
                    children.add(child);
                }
                JsonObject row = new JsonObject();
                row.addProperty("showName", period.getKey());
                row.addProperty("amount", total.setScale(2).toPlainString());
                row.add("children", children);
                rows.add(row);
            }
            int pageNo = parse(call.param("pageNo"), 1);
            int pageSize = parse(call.param("pageSize"), 10);
            JsonArray data = new JsonArray();
            for (int i = Math.max(0, (pageNo - 1) * pageSize); i < rows.size() && i < pageNo * pageSize; i++) {
                data.add(rows.get(i));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 200);
            reply.addProperty("message", "");
            reply.addProperty("success", true);
            reply.addProperty("count", rows.size());
            reply.add("data", data);
            return reply;
        });
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
