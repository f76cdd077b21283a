package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import java.util.UUID;

/**
 * The endpoints that do work beyond answering from the data file. One line a path or GraphQL
 * operation; add new ones here (or in a class of your own called from here).
 */
public class ShopEndpoints {

    public static void register(StubServer server) {
        ShopState shop = server.shop;

        // Push registration (the splash): registers the device, answers its id and auth cookie.
        server.rest("POST", "/webapi/AppNotification/Register", request -> {
            String guid = shop.registerDevice(request.body);
            JsonObject answer = new JsonObject();
            answer.addProperty("ReturnCode", "API0001");
            answer.addProperty("Data", guid);
            answer.addProperty("Message", "");
            answer.addProperty("uAUTH", UUID.nameUUIDFromBytes(guid.getBytes()).toString());
            return answer;
        });

        // A device's push notification switches: every profile type of the data file, off until set.
        server.rest("GET", "/webapi/AppNotification/GetAllAppPushProfileDataFromReplica", request ->
                pushProfiles(server, UUID.nameUUIDFromBytes(String.valueOf(request.param("guid")).getBytes()).toString()));
        // The settings page's read: the switches of the device its uAUTH cookie names.
        server.rest("GET", "/webapi/AppNotification/GetAllAppPushProfileDataV2", request ->
                pushProfiles(server, String.valueOf(request.cookies.get("uAUTH"))));

        // Sets the switches of the device its uAUTH cookie (from the registration) names.
        server.rest("POST", "/webapi/AppNotification/SetAPPPushProfileDataV2", request -> {
            Map<String, Boolean> switches = shop.pushSwitches.computeIfAbsent(String.valueOf(request.cookies.get("uAUTH")),
                    device -> new LinkedHashMap<>());
            JsonObject body = request.json();
            for (JsonElement p : body.has("AppPushProfileDataEntites") ? body.getAsJsonArray("AppPushProfileDataEntites") : new JsonArray()) {
                switches.put(p.getAsJsonObject().get("Type").getAsString(), p.getAsJsonObject().get("SwitchValue").getAsBoolean());
            }
            return CartEndpoints.returnCode("API0001", "", null);
        });

        // A new push token (the splash, or the push service's onNewToken) of a signed-in member's device
        // (its AUTH cookie): kept for the member.
        server.rest("POST", "/webapi/AppNotification/UpdateToken", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            if (member == null) {
                return CartEndpoints.returnCode("API0002", "Please sign in.", null);
            }
            synchronized (shop) {
                member.addProperty("pushToken", CartEndpoints.form(request.body).get("pushToken"));
            }
            return CartEndpoints.returnCode("API0001", "", null);
        });

        // The app's own tracking hits (sent while the app's config has tracking on): kept as sent.
        server.rest("GET", "/collect/v2", request -> {
            shop.hits.add(request.query);
            return "";
        });

        // The notification inbox: the shop's messages, newest first, a page from startIndex.
        server.rest("GET", "/webapi/Frontend/GetFrontendList", request -> {
            JsonArray messages = server.data.getAsJsonArray("messages"), page = new JsonArray();
            int start = CartEndpoints.intOf(request.param("startIndex")), count = CartEndpoints.intOf(request.param("maxCount"));
            for (int i = start; i < messages.size() && i < start + count; i++) {
                page.add(messages.get(i));
            }
            return page;
        });

        // One shop setting by group and key (AppFirstDownload/IsDisplay: the first-download content).
        server.rest("GET", "/webapi/Shop/GetShopStaticSettingByGroupNameKey", request -> {
            String group = request.param("groupName"), key = request.param("key");
            JsonObject settings = server.data.getAsJsonObject("staticSettings");
            if (!settings.has(group + "/" + key)) {
                return CartEndpoints.returnCode("API0002", "No such setting.", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("GroupName", group);
            data.add("Value", settings.get(group + "/" + key));
            data.addProperty("Description", key);
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // The shop's app settings and switches (the splash's, the main screen's, the product page's BFF switch): the
        // data file's graphql answer, for the shop that the query names (its shopId); another shop has none.
        for (String operation : new String[]{"appSettings", "android_welcomePageApi", "appAnnouncement", "android_getAppInfo",
                "appEnableStatus", "appForcedLogoutVersionList", "android_salePage_bff_toggle"}) {
            server.graphql(operation, request -> request.variables.get("shopId").getAsInt() == shop.shopId
                    ? server.data.getAsJsonObject("graphql").get(operation) : new JsonObject());
        }

        CartEndpoints.register(server);
        PromotionEndpoints.register(server);
        CatalogEndpoints.register(server);
        MemberEndpoints.register(server);
        StoreEndpoints.register(server);
        HomeEndpoints.register(server);
        CoreEndpoints.register(server);
        CoreBEndpoints.register(server);
    }

    static JsonObject pushProfiles(StubServer server, String device) {
        Map<String, Boolean> switches = server.shop.pushSwitches.getOrDefault(device, Map.of());
        JsonArray profiles = new JsonArray();
        for (JsonElement type : server.data.getAsJsonArray("pushProfiles")) {
            JsonObject profile = new JsonObject();
            profile.add("Type", type);
            profile.addProperty("SwitchValue", switches.getOrDefault(type.getAsString(), false));
            profiles.add(profile);
        }
        JsonObject data = new JsonObject();
        data.add("APPPushProfileList", profiles);
        return CartEndpoints.returnCode("API0001", "", data);
    }
}
