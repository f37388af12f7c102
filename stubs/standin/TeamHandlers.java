package standin;

import static standin.AgentHandlers.parseInt;
import static standin.SalaryStatsHandlers.codeReply;
import static standin.StandInState.array;
import static standin.StandInState.inviter;
import static standin.StandInState.member;
import static standin.StandInState.members;
import static standin.StandInState.objects;
import static standin.StandInState.userName;
import static standin.StandInState.value;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the agent's team management: the team member list, the member levels one
 * may choose and the member level change. The team is the agent's "members" value (JSON array of
 * the members' mobiles, as AgentHandlers keeps it); a member's level is its "vipLevel" value
 * (default "1"). A level change is taken only for a member of the agent's team and a known level.
 * A member's row counts its own team ("members") and its transactions ("transactions", as
 * RecordHandlers keeps them); the list takes the direct members (directly "1") or the whole team
 * below the agent, filtered by level and by real-name state (beRealAuth "1" verified, "0" not, the
 * member's own "beRealAuth" value as AgentAccountHandlers keeps it) and sorted by teamSort. The
 * agent's inviter is the account whose team holds it.
 */
final class TeamHandlers {

    /** The member levels, value and text. */
    private static final String[][] LEVELS = {{"1", "V1"}, {"2", "V2"}, {"3", "V3"}, {"4", "V4"}, {"5", "V5"}};

    private TeamHandlers() {
    }

    static void register(StandInServer server) {
        // 团队成员: the agent's members, searched by name or mobile (serchKey), filtered by real-name
        // state (beRealAuth), paged
        server.route("reqMemberList", true, call -> {
            String key = call.param("serchKey");
            String level = call.param("vipLevel");
            String realAuth = call.param("beRealAuth");
            List<JsonObject> rows = new ArrayList<>();
            List<StandInState.Account> team = new ArrayList<>();
            addTeam(call.state, call.account(), "1".equals(call.param("directly")), team, new HashSet<>());
            List<StandInState.Account> direct = members(call.state, call.account());
            for (StandInState.Account member : team) {
                if ((key.isEmpty() || userName(member).contains(key) || member.mobile.contains(key))
                        && (level.isEmpty() || level.equals(vipLevel(member)) || level.equals(levelText(vipLevel(member))))
                        && (realAuth.isEmpty() || realAuth.equals("1".equals(value(member, "beRealAuth", "")) ? "1" : "0"))) {
                    rows.add(memberRow(member, direct.contains(member)));
                }
            }
            Comparator<JsonObject> sort = sortBy(call.param("teamSort"));
            if (sort != null) {
                rows.sort(sort);
            }
            int pageNo = parseInt(call.param("pageNo"), 1);
            int pageSize = parseInt(call.param("pageSize"), 10);
            JsonArray data = new JsonArray();
            for (int i = Math.max(0, (pageNo - 1) * pageSize); i < rows.size() && i < pageNo * pageSize; i++) {
                data.add(rows.get(i));
            }
            return codeReply(data, rows.size());
        });

        // 我的邀请人: the account whose team holds the agent (none: no data)
        server.route("reqMyInviter", true, call -> {
            StandInState.Account inviter = inviter(call.state, call.account());
            if (inviter == null) {
                return codeReply(JsonNull.INSTANCE, 0);
            }
            JsonObject data = new JsonObject();
            data.addProperty("userName", userName(inviter));
            data.addProperty("mobileNo", inviter.mobile);
            data.addProperty("headImg", value(inviter, "headImg", ""));
            data.addProperty("teamLeaderFlag", "0");
            return codeReply(data, 1);
        });

        // 成员等级 {userNo}: the member's level and the levels it may be changed to
        server.route("reqUserLevelData", true, call -> {
            StandInState.Account member = member(call.state, call.account(), call.param("userNo"));
            if (member == null) {
                return SalaryStatsHandlers.codeError("该用户不是您的团队成员");
            }
            JsonArray levels = new JsonArray();
            for (String[] level : LEVELS) {
                JsonObject row = new JsonObject();
                row.addProperty("value", level[0]);
                row.addProperty("text", level[1]);
                levels.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("userLevel", vipLevel(member));
            data.addProperty("userLevelText", levelText(vipLevel(member)));
            data.addProperty("levelAdjustLimit", LEVELS[LEVELS.length - 1][0]);
            data.add("levels", levels);
            return codeReply(data, levels.size());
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

    /** The agent's direct members, and unless directOnly their teams below them, each once. */
    private static void addTeam(StandInState state, StandInState.Account agent, boolean directOnly,
                                List<StandInState.Account> team, Set<String> seen) {
        for (StandInState.Account member : members(state, agent)) {
            if (seen.add(member.userId)) {
                team.add(member);
                if (!directOnly) {
                    addTeam(state, member, false, team, seen);
                }
            }
        }
    }

    /** teamSort: 1 / 2 team size down / up, 3 / 4 this month's amount down / up, 5 / 6 the total up / down. */
    private static Comparator<JsonObject> sortBy(String teamSort) {
        String[] fields = {"memberNum", "memberNum", "currentMonthAmount", "currentMonthAmount", "totalAmount", "totalAmount"};
        int i = AgentHandlers.parseInt(teamSort, 0) - 1;
        if (i < 0 || i >= fields.length) {
            return null;
        }
        Comparator<JsonObject> up = Comparator.comparing(row -> row.get(fields[i]).getAsBigDecimal());
        return i == 0 || i == 2 || i == 5 ? up.reversed() : up;
    }

    private static JsonObject memberRow(StandInState.Account member, boolean direct) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal monthAmount = BigDecimal.ZERO;
        for (JsonObject tx : objects(member, "transactions")) {
            total = total.add(tx.get("trans_amount").getAsBigDecimal());
            if (AgentHandlers.str(tx, "trans_date").startsWith(month)) {
                monthAmount = monthAmount.add(tx.get("trans_amount").getAsBigDecimal());
            }
        }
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
        row.addProperty("directly", direct ? "1" : "0");
        row.addProperty("memberNum", String.valueOf(array(member, "members").size()));
        row.addProperty("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.addProperty("currentMonthAmount", monthAmount.setScale(2, RoundingMode.HALF_UP).toPlainString());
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
