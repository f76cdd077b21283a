package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Sign-in with a phone number and password, checked against the data file's members (a login
 * sets the auth cookie), and the shop's coupon list with the member's status for each coupon.
 */
public class MemberEndpoints {

    /** The login answers' return codes the app acts on. */
    static final String REGISTERED = "API3021", NOT_A_MEMBER = "API3029", LOGGED_IN = "API3091", WRONG_PASSWORD = "API3092";

    public static void register(StubServer server) {
        ShopState shop = server.shop;

        // The phone step: a member's number goes on to the password step.
        server.rest("POST", "/WebAPI/AuthV3/GetNineYiMemberRegisterStatus", request -> {
            String cellPhone = CartEndpoints.form(request.body).get("cellPhone");
            return shop.member(cellPhone) != null ? CartEndpoints.returnCode(REGISTERED, "", null)
                    : CartEndpoints.returnCode(NOT_A_MEMBER, "This phone number is not a member yet.", null);
        });

        server.rest("POST", "/WebAPI/AuthV3/LoginNineYiMember", request -> {
            Map<String, String> form = CartEndpoints.form(request.body);
            String auth = shop.login(form.get("cellPhone"), form.get("password"));
            if (auth == null) {
                return CartEndpoints.returnCode(WRONG_PASSWORD, "The phone number or password is wrong.", null);
            }
            request.responseHeaders.put("Set-Cookie", "auth=" + auth + "; Path=/; HttpOnly");
            return CartEndpoints.returnCode(LOGGED_IN, "", auth);
        });

        // The coupon list: the shop's coupons of the type asked for ("All" for every type).
        server.rest("GET", "/api/coupon/GetCouponList", request -> {
            String type = request.param("type");
            JsonArray list = new JsonArray();
            for (JsonElement c : server.data.getAsJsonArray("coupons")) {
                JsonObject coupon = c.getAsJsonObject();
                if (type == null || type.equals("All") || type.equals(coupon.get("type").getAsString())) {
                    list.add(couponItem(shop, coupon));
                }
            }
            return CartEndpoints.returnCode("API0001", "", list);
        });

        // The member's status for the coupons named in filter (their ids, comma-separated).
        server.rest("POST", "/api/coupon/GetMemberCouponStatusList", request -> {
            String filter = request.json().has("filter") ? request.json().get("filter").getAsString() : "";
            JsonArray statuses = new JsonArray();
            for (String id : filter.split("\\D+")) {
                JsonObject coupon = coupon(server, CartEndpoints.intOf(id));
                if (coupon != null) {
                    JsonObject status = new JsonObject();
                    status.add("CyteRoId", coupon.get("id"));
                    status.addProperty("CyteRoSlaveId", 0);
                    status.addProperty("HasNormalCoupon", false);
                    status.addProperty("IsUsing", false);
                    status.addProperty("IsMatchMemberTierCondition", true);
                    status.addProperty("UseDurationType", "DateRange");
                    status.addProperty("UsingStartDateTime", date(coupon.get("start").getAsLong()));
                    status.addProperty("UsingEndDateTime", date(coupon.get("end").getAsLong()));
                    statuses.add(status);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("MemberCyteRoStatusList", statuses);
            return answer;
        });
    }

    static JsonObject coupon(StubServer server, int id) {
        for (JsonElement c : server.data.getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** A coupon as the app's CyteRoListItem reads it. */
    static JsonObject couponItem(ShopState shop, JsonObject coupon) {
        JsonObject item = new JsonObject();
        item.add("CyteRoId", coupon.get("id"));
        item.addProperty("ShopId", shop.shopId);
        item.add("Name", coupon.get("name"));
        item.add("CyteRoTypeDef", coupon.get("typeDef"));
        item.add("DiscountTypeDef", coupon.get("discountType"));
        item.addProperty("DiscountPrice", coupon.has("discountPrice") ? coupon.get("discountPrice").getAsLong() : 0);
        item.addProperty("DiscountPercent", coupon.has("discountPercent") ? coupon.get("discountPercent").getAsDouble() : 0);
        item.addProperty("HasCyteRoUsingMinPrice", coupon.get("minPrice").getAsLong() > 0);
        item.add("CyteRoUsingMinPrice", coupon.get("minPrice"));
        item.add("CouponTotalCount", coupon.get("count"));
        item.addProperty("HasRemainedCyteRo", coupon.get("count").getAsInt() > 0);
        item.addProperty("IsOnline", true);
        item.addProperty("IsMatchMemberTierCondition", true);
        item.addProperty("UseDurationType", "DateRange");
        for (String field : new String[]{"StartDateTime", "UsingStartDateTime"}) {
            item.addProperty(field, date(coupon.get("start").getAsLong()));
        }
        for (String field : new String[]{"EndDateTime", "UsingEndDateTime"}) {
            item.addProperty(field, date(coupon.get("end").getAsLong()));
        }
        item.addProperty("TicketDisplayText", "");
        item.addProperty("ImgUrl", "");
        return item;
    }

    /** A date as the app's server dates read: /Date(millis+0800)/. */
    static String date(long millis) {
        return "/Date(" + millis + "+0800)/";
    }
}
