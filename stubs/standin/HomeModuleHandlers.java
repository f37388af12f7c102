package standin;

import static standin.AgentHandlers.str;
import static standin.SalaryStatsHandlers.codeReply;
import static standin.StandInState.array;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handlers of the agent home page's content modules (MOD001 精选, MOD002 活动): the
 * entries of one module (reqAppCustomConfigDesc) are the activities the account holds of that
 * module, its "activities" value ({moduleNo, title, subTitle, contentImg, jumpType, jumpContent}),
 * the same list reqModelDescList (更多活动) pages through.
 */
final class HomeModuleHandlers {

    private HomeModuleHandlers() {
    }

    static void register(StandInServer server) {
        server.route("reqAppCustomConfigDesc", true, call -> {
            JsonArray data = new JsonArray();
            for (JsonObject activity : activities(call.account(), call.param("moduleNo"))) {
                JsonObject entry = new JsonObject();
                entry.addProperty("title", str(activity, "title"));
                entry.addProperty("subTitle", str(activity, "subTitle"));
                entry.addProperty("showImg", str(activity, "contentImg"));
                entry.addProperty("jumpType", str(activity, "jumpType"));
                entry.addProperty("jumpContent", str(activity, "jumpContent"));
                data.add(entry);
            }
            return codeReply(data, data.size());
        });
    }

    /** The activities the account holds of one module, in the order stored. */
    static java.util.List<JsonObject> activities(StandInState.Account account, String moduleNo) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : array(account, "activities")) {
            if (moduleNo.equals(str(e.getAsJsonObject(), "moduleNo"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }
}
