package standin;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's backend, the merchant payment server behind
 * com.albeza.albeza_v2.api.Api, which can't be had (see StandInServer).
 * Handler of the address-by-location lookup (reqMerchantGetAddressByLocation): the stand-in's own
 * place list (StandInState.places, each {lat, lng, province, city, district, address}) answers a
 * "lat,lng" with the nearest place, as the real server's map service would.
 */
final class PlaceHandlers {

    private PlaceHandlers() {
    }

    static void register(StandInServer server) {
        server.route("reqMerchantGetAddressByLocation", true, call -> {
            String[] latLng = call.param("location").split(",");
            JsonObject nearest = null;
            if (latLng.length == 2) {
                double lat = Double.parseDouble(latLng[0].trim());
                double lng = Double.parseDouble(latLng[1].trim());
                double best = Double.MAX_VALUE;
                synchronized (call.state.places) {
                    for (JsonObject place : call.state.places) {
                        double dLat = place.get("lat").getAsDouble() - lat;
                        double dLng = place.get("lng").getAsDouble() - lng;
                        double d = dLat * dLat + dLng * dLng;
                        if (d < best) {
                            best = d;
                            nearest = place;
                        }
                    }
                }
            }
            JsonObject reply = StartHandlers.header(nearest != null, nearest != null ? "" : "未找到该位置的地址");
            if (nearest != null) {
                JsonObject body = new JsonObject();
                for (String key : new String[]{"province", "city", "district", "address"}) {
                    body.add(key, nearest.get(key));
                }
                reply.add("body", body);
            }
            return reply;
        });
    }
}
