package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Handlers of the agent's news centre (job H8.1): the messages ("0") and the system announcements
 * ("1") of reqNoticeList. They are the agent's "news" value, a JSON array of {noticeType, title,
 * content, createTime}, newest first; the list is that type's entries, paged.
 */
final class NewsHandlers {

    private NewsHandlers() {
    }

    static void register(StandInServer server) {
        server.route("reqNoticeList", true, call -> {
            String type = call.param("noticeType");
            List<JsonObject> rows = new ArrayList<>();
            String stored;
            synchronized (call.account()) {
                stored = call.account().values.get("news");
            }
            if (stored != null) {
                for (JsonElement e : JsonParser.parseString(stored).getAsJsonArray()) {
                    JsonObject news = e.getAsJsonObject();
                    if (type.isEmpty() || type.equals(news.get("noticeType").getAsString())) {
                        rows.add(news);
                    }
                }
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
