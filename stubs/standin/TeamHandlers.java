package standin;

import static standin.AgentHandlers.parseInt;
import static standin.SalaryStatsHandlers.codeReply;
import static standin.StandInState.member;
import static standin.StandInState.members;
import static standin.StandInState.userName;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Handlers of the agent's team management (job H6): the team member list, the member levels one
 * may choose and the member level change. The team is the agent's "members" value (JSON array of
 * the members' mobiles, as AgentHandlers keeps it); a member's level is its "vipLevel" value
 * (default "1"). A level change is taken only for a member of the agent's team and a known level.
 */
final class TeamHandlers {

    /** The member levels, value and text. */
    private static final String[][] LEVELS = {{"1", "V1"}, {"2", "V2"}, {"3", "V3"}, {"4", "V4"}, {"5", "V5"}};

    private TeamHandlers() {
    }

    static void register(StandInServer server) {
        // 团队成员: the agent's members, searched by name or mobile (serchKey), paged
        server.route("reqMemberList", true, call -> {
            String key = call.param("serchKey");
            List<JsonObject> rows = new ArrayList<>();
            for (StandInState.Account member : members(call.state, call.account())) {
                if (key.isEmpty() || userName(member).contains(key) || member.mobile.contains(key)) {
                    rows.add(memberRow(member));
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

        // 可选等级
        server.route("reqLevelManagement", true, call -> {
            JsonArray data = new JsonArray();
            for (String[] level : LEVELS) {
                JsonObject row = new JsonObject();
                row.addProperty("value", level[0]);
                row.addProperty("text", level[1]);
                data.add(row);
            }
            return codeReply(data, data.size());
        });

        // 变更成员等级 {memberNo, newLevel}
        server.route("reqUpdateMemberLevel", true, call -> {
            StandInState.Account member = member(call.state, call.account(), call.param("memberNo"));
            if (member == null) {
                return StartHandlers.header(false, "该用户不是您的团队成员");
            }
            String text = levelText(call.param("newLevel"));
            if (text == null) {
                return StartHandlers.header(false, "等级不存在");
            }
            synchronized (member) {
                member.values.put("vipLevel", call.param("newLevel"));
            }
            return StartHandlers.header(true, "等级已变更为" + text);
        });
    }

    private static JsonObject memberRow(StandInState.Account member) {
        String level = vipLevel(member);
        JsonObject row = new JsonObject();
        row.addProperty("userNo", member.userId);
        row.addProperty("userName", userName(member));
        row.addProperty("nickName", userName(member));
        row.addProperty("mobileNo", member.mobile);
        row.addProperty("inviteCode", member.userId);
        row.addProperty("vipLevelValue", level);
        row.addProperty("vipLevelText", levelText(level));
        row.addProperty("rateShowName", "");
        row.addProperty("teamLeaderFlag", "0");
        row.addProperty("directly", "1");
        row.addProperty("memberNum", "0");
        row.addProperty("totalAmount", "0.00");
        row.addProperty("currentMonthAmount", "0.00");
        row.addProperty("headImg", "");
        return row;
    }

    private static String vipLevel(StandInState.Account member) {
        synchronized (member) {
            String level = member.values.get("vipLevel");
            return level == null || level.isEmpty() ? LEVELS[0][0] : level;
        }
    }

    private static String levelText(String value) {
        for (String[] level : LEVELS) {
            if (level[0].equals(value)) {
                return level[1];
            }
        }
        return null;
    }
}
