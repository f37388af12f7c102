package standin;

import static standin.AgentHandlers.failure;
import static standin.AgentHandlers.matches;
import static standin.AgentHandlers.page;
import static standin.AgentHandlers.parseInt;
import static standin.AgentHandlers.str;
import static standin.AgentHandlers.success;
import static standin.StandInState.array;
import static standin.StandInState.members;
import static standin.StandInState.userName;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the terminal lists and records behind the device hub: the terminals the agent
 * can hand on or move to another activity (reqTransferTerminalList, from the agent's "terminals"),
 * the team members' terminals counted per member and model (reqTerminalListPersonTeamAll, from the
 * members' "terminals"), the merchant-rate change records (reqListTerminalChangeRateLog, the
 * agent's "changeRateLog": JSON array of {sn, hardwareNo, hardwareModel, merchantNo,
 * outMerchantName, oldBpName, newBpName, status, createTime, lastUpdateTime}) and the limited-time
 * target rewards paid to the agent (reqLimitedTimeRewardList / reqLimitedTimeRewardDetail, the
 * agent's "limitedTimeRewards": JSON array of {id, orderNo, hardwareNo, hardwareModel, companyNo,
 * rechargeStatus, rechargeTime, serialNo, standardNum, firstRegistOwnselfAmount, list: [{sn,
 * outMerchantName, outMobileNo, standardTime}]}). None has traded here, so every terminal waits
 * for activation (as in AgentHandlers). Its inDays (the day-range filter) serves the other
 * handlers too.
 */
final class TransferScreenHandlers {

    private TransferScreenHandlers() {
    }

    static void register(StandInServer server) {
        // 机具列表（划拨 / 更改活动）: filtered by model, activity and the SN range
        server.route("reqTransferTerminalList", true, call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : array(call.account(), "terminals")) {
                JsonObject t = e.getAsJsonObject();
                String sn = str(t, "sn");
                if (matches(call.param("hardwareNo"), str(t, "hardwareNo"))
                        && matches(call.param("activityNo"), str(t, "activityNo"))
                        && (call.param("startSn").isEmpty() || sn.compareTo(call.param("startSn")) >= 0)
                        && (call.param("endSn").isEmpty() || sn.compareTo(call.param("endSn")) <= 0)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("sn", sn);
                    row.addProperty("hardwareModel", str(t, "hardwareModel"));
                    row.addProperty("activityName", str(t, "activityName"));
                    row.addProperty("changeActivity", "1");
                    rows.add(row);
                }
            }
            return page(rows, call);
        });

        // 团队机具: each team member with the number of its terminals, per model; by type (1 待激活
        // = all of them, 2 / 3 = none), model, name / invite code / mobile, sorted by number
        server.route("reqTerminalListPersonTeamAll", true, call -> {
            String type = call.param("type");
            String key = call.param("serchKey");
            List<JsonObject> found = new ArrayList<>();
            for (StandInState.Account member : members(call.state, call.account())) {
                String name = userName(member);
                if (!key.isEmpty() && !name.contains(key) && !member.mobile.contains(key) && !member.userId.contains(key)) {
                    continue;
                }
                JsonArray models = new JsonArray();
                int count = 0;
                if (type.isEmpty() || "1".equals(type)) {
                    for (JsonElement e : array(member, "terminals")) {
                        JsonObject t = e.getAsJsonObject();
                        if (!matches(call.param("hardwareNo"), str(t, "hardwareNo"))) {
                            continue;
                        }
                        count++;
                        JsonObject model = null;
                        for (JsonElement m : models) {
                            if (str(m.getAsJsonObject(), "hardwareModel").equals(str(t, "hardwareModel"))) {
                                model = m.getAsJsonObject();
                            }
                        }
                        if (model == null) {
                            model = new JsonObject();
                            model.addProperty("hardwareModel", str(t, "hardwareModel"));
                            model.addProperty("count", "0");
                            models.add(model);
                        }
                        model.addProperty("count", String.valueOf(Integer.parseInt(str(model, "count")) + 1));
                    }
                }
                JsonObject row = new JsonObject();
                row.addProperty("userName", name);
                row.addProperty("inviteCode", member.userId);
                row.addProperty("directly", "1");
                row.addProperty("count", String.valueOf(count));
                row.add("hardwareList", models);
                found.add(row);
            }
            String order = call.param("orderByNum");
            if (!order.isEmpty()) {
                found.sort((a, b) -> ("1".equals(order) ? -1 : 1)
                        * Integer.compare(Integer.parseInt(str(a, "count")), Integer.parseInt(str(b, "count"))));
            }
            JsonArray rows = new JsonArray();
            found.forEach(rows::add);
            return page(rows, call);
        });

        // 更改商户费率记录: newest first, by SN, merchant number / name, model and status
        server.route("reqListTerminalChangeRateLog", true, call -> {
            JsonArray rows = new JsonArray();
            JsonArray log = array(call.account(), "changeRateLog");
            for (int i = log.size() - 1; i >= 0; i--) {
                JsonObject r = log.get(i).getAsJsonObject();
                if (matches(call.param("sn"), str(r, "sn")) && matches(call.param("merchantNo"), str(r, "merchantNo"))
                        && str(r, "outMerchantName").contains(call.param("outMerchantName"))
                        && matches(call.param("hardwareNo"), str(r, "hardwareNo"))
                        && matches(call.param("status"), str(r, "status"))
                        && inDays(str(r, "createTime"), call.param("startCreateTime"), call.param("endCreateTime"))) {
                    rows.add(r);
                }
            }
            return page(rows, call);
        });

        // 限时达标奖励: newest first, by model, company, reward state and reward day
        server.route("reqLimitedTimeRewardList", true, call -> {
            JsonArray rows = new JsonArray();
            JsonArray rewards = array(call.account(), "limitedTimeRewards");
            for (int i = rewards.size() - 1; i >= 0; i--) {
                JsonObject r = rewards.get(i).getAsJsonObject();
                if (matches(call.param("hardwareNo"), str(r, "hardwareNo"))
                        && matches(call.param("companyNo"), str(r, "companyNo"))
                        && matches(call.param("rechargeStatus"), str(r, "rechargeStatus"))
                        && inDays(str(r, "rechargeTime"), call.param("rechargeTimeStart"), call.param("rechargeTimeEnd"))) {
                    JsonObject row = r.deepCopy();
                    row.remove("list");
                    rows.add(row);
                }
            }
            return page(rows, call);
        });

        // 限时达标奖励明细: the terminals that reached the target for one reward, by id
        server.route("reqLimitedTimeRewardDetail", true, call -> {
            for (JsonElement e : array(call.account(), "limitedTimeRewards")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "id").equals(call.param("id"))) {
                    JsonObject data = new JsonObject();
                    data.add("list", r.has("list") ? r.get("list") : new JsonArray());
                    return success(data);
                }
            }
            return failure("记录不存在");
        });
    }

    /** Whether the day of time (yyyy-MM-dd...) lies within from..to (either may be empty). */
    static boolean inDays(String time, String from, String to) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /**
     * The same for a row timed in epoch milliseconds: bounds sent as milliseconds (as the app's
     * filter popups send them) are compared with the time itself, day texts with its day.
     */
    static boolean inDays(long time, String from, String to) {
        if (from.matches("\\d{9,}") || to.matches("\\d{9,}")) {
            return (from.isEmpty() || time >= Long.parseLong(from)) && (to.isEmpty() || time <= Long.parseLong(to));
        }
        return inDays(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(time)), from, to);
    }
}
