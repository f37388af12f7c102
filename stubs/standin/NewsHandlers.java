package standin;

import static standin.AgentHandlers.parseInt;
import static standin.AgentHandlers.str;
import static standin.SalaryStatsHandlers.codeError;
import static standin.SalaryStatsHandlers.codeReply;
import static standin.StandInState.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the agent's news centre: the messages ("0") and the system announcements
 * ("1") of reqNoticeList. They are the agent's "news" value, a JSON array of {noticeType, title,
 * content, createTime}, newest first; the list is that type's entries, paged. The announcements
 * are also listed on their own (queryNoticeList, with an optional noticeNo, jumpUrl and
 * allianceName), opened (queryNoticeDetail) and marked read (submitNotice, "readNotices").
 */
final class NewsHandlers {

    private NewsHandlers() {
    }

    static void register(StandInServer server) {
        server.route("reqNoticeList", true, call -> {
            String type = call.param("noticeType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : array(call.account(), "news")) {
                JsonObject news = e.getAsJsonObject();
                if (type.isEmpty() || type.equals(news.get("noticeType").getAsString())) {
                    rows.add(news);
                }
            }
            int pageNo = parseInt(call.param("pageNo"), 1);
            int pageSize = parseInt(call.param("pageSize"), 10);
            JsonArray data = new JsonArray();
            for (int i = Math.max(0, (pageNo - 1) * pageSize); i < rows.size() && i < pageNo * pageSize; i++) {
                data.add(rows.get(i));
            }
            return codeReply(data, rows.size());
        });

        // 系统公告 (NewsSystemAnnDataAct): the announcements ("1") of "news", each with its number
        // (its "noticeNo", else its place in the list) and whether the account has read it
        server.route("queryNoticeList", true, call -> {
            List<JsonObject> rows = announcements(call.account());
            int pageNo = parseInt(call.param("pageNo"), 1);
            int pageSize = parseInt(call.param("pageSize"), 10);
            JsonArray data = new JsonArray();
            for (int i = Math.max(0, (pageNo - 1) * pageSize); i < rows.size() && i < pageNo * pageSize; i++) {
                JsonObject notice = rows.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("noticeNo", str(notice, "noticeNo"));
                row.addProperty("title", str(notice, "title"));
                row.addProperty("content", str(notice, "content"));
                row.addProperty("description", str(notice, "content").replaceAll("<[^>]*>", ""));
                row.addProperty("startTime", str(notice, "createTime"));
                row.addProperty("jumpUrl", str(notice, "jumpUrl"));
                row.addProperty("readStatus", read(call.account()).contains(str(notice, "noticeNo")) ? "1" : "0");
                data.add(row);
            }
            return codeReply(data, rows.size());
        });

        // 滚动公告 (the agent's home): the announcements' titles, newest first
        server.route("queryScrollNotices", true, call -> {
            JsonArray data = new JsonArray();
            for (JsonObject notice : announcements(call.account())) {
                JsonObject row = new JsonObject();
                row.addProperty("title", str(notice, "title"));
                data.add(row);
            }
            return codeReply(data, data.size());
        });

        // 公告详情 {key = noticeNo}: the announcement, now read
        server.route("queryNoticeDetail", true, call -> {
            JsonObject notice = announcement(call.account(), call.param("key"));
            if (notice == null) {
                return codeError("公告不存在");
            }
            markRead(call.account(), call.param("key"));
            JsonObject data = new JsonObject();
            data.addProperty("title", str(notice, "title"));
            data.addProperty("content", str(notice, "content"));
            data.addProperty("startTime", str(notice, "createTime"));
            data.addProperty("allianceName", str(notice, "allianceName"));
            return codeReply(data, 1);
        });

        // 公告已读 {noticeNo}
        server.route("submitNotice", true, call -> {
            if (announcement(call.account(), call.param("noticeNo")) == null) {
                return codeError("公告不存在");
            }
            markRead(call.account(), call.param("noticeNo"));
            return codeReply(new JsonPrimitive(call.param("noticeNo")), 1);
        });
    }

    /** The account's announcements, each with its noticeNo. */
    private static List<JsonObject> announcements(StandInState.Account account) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(account, "news")) {
            JsonObject news = e.getAsJsonObject();
            if ("1".equals(str(news, "noticeType"))) {
                if (str(news, "noticeNo").isEmpty()) {
                    news.addProperty("noticeNo", "N" + (rows.size() + 1));
                }
                rows.add(news);
            }
        }
        return rows;
    }

    private static JsonObject announcement(StandInState.Account account, String noticeNo) {
        for (JsonObject notice : announcements(account)) {
            if (!noticeNo.isEmpty() && noticeNo.equals(str(notice, "noticeNo"))) {
                return notice;
            }
        }
        return null;
    }

    /** The numbers of the announcements the account has read ("readNotices", comma separated). */
    private static List<String> read(StandInState.Account account) {
        synchronized (account) {
            return Arrays.asList(account.values.getOrDefault("readNotices", "").split(","));
        }
    }

    private static void markRead(StandInState.Account account, String noticeNo) {
        synchronized (account) {
            String readNos = account.values.getOrDefault("readNotices", "");
            if (!Arrays.asList(readNos.split(",")).contains(noticeNo)) {
                account.values.put("readNotices", readNos.isEmpty() ? noticeNo : readNos + "," + noticeNo);
            }
        }
    }
}
