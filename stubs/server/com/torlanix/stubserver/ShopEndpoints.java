package com.torlanix.stubserver;

import com.google.gson.JsonObject;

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

        CartEndpoints.register(server);
        CatalogEndpoints.register(server);
        MemberEndpoints.register(server);
        StoreEndpoints.register(server);
    }
}
