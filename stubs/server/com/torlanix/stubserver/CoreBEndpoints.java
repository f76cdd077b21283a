package com.torlanix.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app-wide core endpoints: the signed-in session kept alive and ended, the referrer binding of
 * a device to a store's employee, the splash's sign-in check and language list, and the shop's
 * session management switch in the remote config.
 * Data: the "coreb" object of the data file.
 */
public class CoreBEndpoints {

    /** Keep-alive times by auth cookie, and referrer bindings by device guid. */
    static final Map<String, Long> alive = new LinkedHashMap<>();
    static final Map<String, JsonObject> referees = new LinkedHashMap<>();
    static boolean sessionManagement;
    /** The language each start asked the shop's languages in (the app's lang parameter). */
    static final java.util.List<String> langs = new java.util.ArrayList<>();
    /** The host each of those asks was sent to (the debug menu's server environment). */
    static final java.util.List<String> hosts = new java.util.ArrayList<>();

    public static void register(StubServer server) {
        ShopState shop = server.shop;
        JsonObject coreb = server.data.getAsJsonObject("coreb");

        // Keeps the signed-in member's session (its AUTH cookie) alive; a session that is not known
        // has ended.
        server.rest("GET", "/webapi/AuthV4/KeepAlive", request -> {
            String auth = request.cookies.get("AUTH");
            synchronized (shop) {
                if (auth == null || !shop.sessions.containsKey(auth)) {
                    return CartEndpoints.returnCode(coreb.get("sessionEndedCode").getAsString(), "Session ended.", null);
                }
                alive.put(auth, System.currentTimeMillis());
            }
            return CartEndpoints.returnCode("API0001", "", auth);
        });

        // Ends the signed-in member's session.
        server.rest("GET", "/webapi/Auth/Logout", request -> {
            synchronized (shop) {
                alive.remove(String.valueOf(request.cookies.get("AUTH")));
                return shop.sessions.remove(String.valueOf(request.cookies.get("AUTH"))) != null ? "OK" : "NoSession";
            }
        });

        // The welcome page's remote config, with the shop's session management switch.
        server.graphql("android_getRemoteConfig_welcomePage", request -> {
            JsonObject config = server.data.getAsJsonObject("graphql").getAsJsonObject("android_getRemoteConfig_welcomePage").deepCopy();
            config.getAsJsonObject("remoteConfig").getAsJsonObject("sessionManagement").addProperty("isEnable", sessionManagement);
            return config;
        });

        // The shop's languages, as the splash asks for them in the app's current language.
        server.rest("GET", "/webapi/Shop/GetAvailableLanguages", request -> {
            synchronized (shop) {
                langs.add(request.param("lang"));
                hosts.add(request.host);
            }
            return server.data.getAsJsonObject("rest").get("GET /webapi/Shop/GetAvailableLanguages");
        });

        // The splash's sign-in check: signed in while the AUTH cookie names a session of the shop.
        server.graphql("loginState", request -> {
            JsonObject state = server.data.getAsJsonObject("graphql").getAsJsonObject("loginState").deepCopy();
            synchronized (shop) {
                state.getAsJsonObject("welcomePage").getAsJsonObject("loginMemberStatus").addProperty("status",
                        shop.sessions.containsKey(String.valueOf(request.cookies.get("AUTH"))) ? "Login" : "Logout");
            }
            return state;
        });

        // For tests, which may run in another copy of this class: the switch, and what was kept
        // alive and bound.
        server.rest("POST", "/stub/coreb/sessionManagement", request -> {
            sessionManagement = Boolean.parseBoolean(request.param("enable"));
            return CartEndpoints.returnCode("API0001", "", null);
        });
        server.rest("GET", "/stub/coreb/state", request -> {
            synchronized (shop) {
                JsonObject state = new JsonObject();
                state.add("alive", server.gson.toJsonTree(alive));
                state.add("referees", server.gson.toJsonTree(referees));
                state.add("langs", server.gson.toJsonTree(langs));
                state.add("hosts", server.gson.toJsonTree(hosts));
                return state;
            }
        });
    }

    /**
     * Binds a registered device to the store (and its employee) of a referrer link; null when the ask
     * names no device (MemberEndpoints' handler of the path answers a signed-in member naming a store).
     */
    static JsonObject deviceReferee(StubServer server, StubServer.Request request) {
        ShopState shop = server.shop;
        JsonObject coreb = server.data.getAsJsonObject("coreb");
        String guid = request.param("guid");
        if (guid == null) {
            return null;
        }
        int locationId = CartEndpoints.intOf(request.param("locationId"));
        JsonObject store = null;
        for (JsonElement s : server.data.getAsJsonArray("stores")) {
            store = s.getAsJsonObject().get("id").getAsInt() == locationId ? s.getAsJsonObject() : store;
        }
        if (!shop.devices.containsKey(guid) || store == null) {
            return CartEndpoints.returnCode("API0002", "No such device or store.", null);
        }
        JsonObject datum = new JsonObject();
        datum.addProperty("LocationName", store.get("name").getAsString());
        JsonElement employee = coreb.getAsJsonObject("employees").get(String.valueOf(request.param("empId")));
        datum.addProperty("Name", employee == null ? "" : employee.getAsJsonObject().get("name").getAsString());
        synchronized (shop) {
            referees.put(guid, datum);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ReturnCode", "API0001");
        answer.addProperty("Message", "");
        answer.add("Datum", datum);
        return answer;
    }
}
