package standin;

import static standin.AgentHandlers.parseInt;
import static standin.SalaryStatsHandlers.codeReply;
import static standin.StandInState.objects;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the agent's statistics: the profit totals by day or by month
 * (reqMyProfitCountList), the profit types and the profits of one day or month
 * (reqMyProfitDetails). The agent's profits are its "profits" value, a JSON array of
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
            for (JsonObject profit : profits(call.account())) {
                String period = profit.get("time").getAsString().substring(0, keyLength);
                Map<String, BigDecimal> byType = byPeriod.computeIfAbsent(period, k -> new LinkedHashMap<>());
                String type = profit.get("typeName").getAsString();
                byType.merge(type, new BigDecimal(profit.get("amount").getAsString()), BigDecimal::add);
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
            int pageNo = parseInt(call.param("pageNo"), 1);
            int pageSize = parseInt(call.param("pageSize"), 10);
            JsonArray data = new JsonArray();
            for (int i = Math.max(0, (pageNo - 1) * pageSize); i < rows.size() && i < pageNo * pageSize; i++) {
                data.add(rows.get(i));
            }
            return codeReply(data, rows.size());
        });

        // 收益类型: the profit types among the agent's profits
        server.route("reqMyProfitTypeList", true, call -> {
            JsonArray data = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject profit : profits(call.account())) {
                String type = profit.get("typeName").getAsString();
                if (!seen.contains(type)) {
                    seen.add(type);
                    JsonObject row = new JsonObject();
                    row.addProperty("text", type);
                    row.addProperty("value", type);
                    data.add(row);
                }
            }
            return codeReply(data, data.size());
        });

        // 收益明细: the profits of one day (or month) searchDate, of one type (profitType) when given
        server.route("reqMyProfitDetails", true, call -> {
            String period = call.param("searchDate");
            period = period.substring(0, Math.min(period.length(), "MONTH".equals(call.param("dateType")) ? 7 : 10));
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject profit : profits(call.account())) {
                String type = profit.get("typeName").getAsString();
                if (profit.get("time").getAsString().startsWith(period)
                        && (call.param("profitType").isEmpty() || call.param("profitType").equals(type))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("amount", profit.get("amount").getAsString());
                    row.addProperty("createTime", profit.get("time").getAsString());
                    row.addProperty("serviceName", type);
                    row.addProperty("transType", "IN");
                    rows.add(row);
                    total = total.add(new BigDecimal(profit.get("amount").getAsString()));
                }
            }
            int pageNo = parseInt(call.param("pageNo"), 1);
            int pageSize = parseInt(call.param("pageSize"), 10);
            JsonArray list = new JsonArray();
            for (int i = Math.max(0, (pageNo - 1) * pageSize); i < rows.size() && i < pageNo * pageSize; i++) {
                list.add(rows.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", String.valueOf(rows.size()));
            data.addProperty("amount", total.setScale(2).toPlainString());
            data.add("list", list);
            return codeReply(data, rows.size());
        });
    }

    private static List<JsonObject> profits(StandInState.Account account) {
        return objects(account, "profits");
    }
}
