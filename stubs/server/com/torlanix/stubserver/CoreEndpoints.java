package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data file's core part: campaigns (an activity's detail page, closed ones answered as
 * closed), reward point activities (their gifts and the signed-in member's points) and the
 * promotion engine's promotions (who they are for, their detail and groups, each group's sale
 * pages, the cart's lines that the promotion takes, and what each SKU can still sell).
 */
public class CoreEndpoints {

    public static void register(StubServer server) {
        ShopState shop = server.shop;

        // A campaign of this shop: API0003 once closed, API0002 when there is no such campaign.
        server.rest("GET", "/webapi/Activity/GetActivityDetail", request -> {
            JsonObject activity = find(server, "activities", "ActivityId", request.param("activityId"));
            if (activity == null || CartEndpoints.intOf(request.param("shopId")) != shop.shopId) {
                return CartEndpoints.returnCode("API0002", "No such activity.", null);
            }
            if (!activity.get("open").getAsBoolean()) {
                return CartEndpoints.returnCode("API0003", "The activity has ended.", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("ActivityId", activity.get("ActivityId").getAsString());
            data.add("ActivityName", activity.get("ActivityName"));
            data.addProperty("ActivityUrl", CatalogEndpoints.CDN + activity.get("page").getAsString());
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // Whether the caller is one the promotion is for: everyone, or only signed-in members.
        server.rest("GET", "/webapi/PromotionEngine/IsMatchedUserScopes/*", request -> {
            JsonObject promotion = promotion(server, request);
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            if (promotion == null) {
                return CartEndpoints.returnCode("API0002", "No such promotion.", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("IsMatchedUserScopes", matched(promotion, member));
            data.addProperty("MemberCardId", member == null ? 0 : member.get("memberId").getAsLong());
            return CartEndpoints.returnCode("API0001", "", data);
        });

        server.rest("GET", "/webapi/PromotionEngine/GetDetail/*", request -> {
            JsonObject promotion = promotion(server, request);
            if (promotion == null) {
                return CartEndpoints.returnCode("API0002", "This promotion has ended.", null);
            }
            JsonObject data = promotion.deepCopy();
            JsonObject member = CartEndpoints.intOf(request.param("memberCardId")) == 0 ? null : new JsonObject();
            data.addProperty("IsMatchedUserScopes", matched(promotion, member));
            data.addProperty("StartDateTime", MemberEndpoints.date(promotion.get("StartDateTime").getAsLong()));
            data.addProperty("EndDateTime", MemberEndpoints.date(promotion.get("EndDateTime").getAsLong()));
            for (JsonElement group : data.getAsJsonArray("GroupList")) {
                group.getAsJsonObject().remove("salePageIds");
            }
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // The sale pages of the groups named in tagIds (of a category when categoryId is set), a
        // page of them from the start index.
        server.rest("GET", "/webapi/PromotionEngine/GetSalePageList/*", request -> {
            JsonObject promotion = promotion(server, request);
            if (promotion == null) {
                return CartEndpoints.returnCode("API0002", "No such promotion.", null);
            }
            List<String> tags = Arrays.asList(String.valueOf(request.param("tagIds")).split(","));
            int category = CartEndpoints.intOf(request.param("categoryId"));
            JsonArray found = new JsonArray();
            for (JsonElement g : promotion.getAsJsonArray("GroupList")) {
                if (!tags.contains(g.getAsJsonObject().get("TagId").getAsString())) {
                    continue;
                }
                for (JsonElement id : g.getAsJsonObject().getAsJsonArray("salePageIds")) {
                    JsonObject product = shop.products.get(id.getAsInt());
                    if (product != null && (category == 0 || product.get("categoryId").getAsInt() == category)) {
                        found.add(salePage(product, found.size() + 1));
                    }
                }
            }
            int from = Math.min(CartEndpoints.intOf(request.param("page")), found.size());
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + CartEndpoints.intOf(request.param("count")), found.size()); i++) {
                page.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("TelreMex", page);
            data.addProperty("TotalCount", found.size());
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // The cart's lines whose sale page is in one of the promotion's groups.
        server.rest("GET", "/webapi/PromotionEngine/GetMatchedCartSalePageList", request -> {
            JsonObject promotion = find(server, "promotions", "PromotionId", request.param("promotionId"));
            if (promotion == null) {
                return CartEndpoints.returnCode("API0002", "No such promotion.", null);
            }
            JsonArray lines = new JsonArray();
            for (JsonElement l : shop.cartJson().getAsJsonArray("lines")) {
                JsonObject line = l.getAsJsonObject(), product = shop.products.get(line.get("salePageId").getAsInt());
                if (tags(promotion, product.get("salePageId").getAsInt()).size() > 0) {
                    JsonObject item = new JsonObject();
                    item.add("SalePageId", product.get("salePageId"));
                    item.add("SaleProductSKUId", line.get("skuId"));
                    item.add("SaleProductTitle", product.get("title"));
                    item.add("Price", product.get("price"));
                    item.addProperty("SalePageImageUrl", CatalogEndpoints.CDN + product.get("image").getAsString());
                    item.add("Qty", line.get("qty"));
                    item.add("SalePagePromotionTags", tags(promotion, product.get("salePageId").getAsInt()));
                    lines.add(item);
                }
            }
            return CartEndpoints.returnCode("API0001", "", lines);
        });

        // A basket's total under the promotion its sale pages are in: the rate off once it holds
        // the promotion's number of pieces, else how many more it takes.
        server.rest("POST", "/webapi/PromotionEngine/Calculate", request -> {
            JsonObject basket = com.google.gson.JsonParser.parseString(CartEndpoints.form(request.body).get("request")).getAsJsonObject();
            JsonObject promotion = null;
            int pieces = 0;
            long original = 0;
            for (JsonElement l : basket.getAsJsonArray("TelreMex")) {
                JsonObject line = l.getAsJsonObject();
                for (JsonElement p : server.data.getAsJsonObject("core").getAsJsonArray("promotions")) {
                    if (tags(p.getAsJsonObject(), line.get("SalePageId").getAsInt()).size() > 0) {
                        promotion = p.getAsJsonObject();
                    }
                }
                pieces += line.get("Qty").getAsInt();
                original += line.get("Price").getAsLong() * line.get("Qty").getAsInt();
            }
            JsonObject data = new JsonObject();
            data.addProperty("TotalOriginalPrice", original);
            data.addProperty("TotalPrice", original);
            data.addProperty("IsReachedDiscountThreshold", false);
            if (promotion != null) {
                int reach = promotion.get("reachQty").getAsInt(), rate = promotion.get("discountPercent").getAsInt();
                boolean reached = pieces >= reach;
                data.addProperty("IsReachedDiscountThreshold", reached);
                data.addProperty("TotalPrice", reached ? original * (100 - rate) / 100 : original);
                data.addProperty("PromotionConditionTitle", reached ? pieces + " items" : (reach - pieces) + " more to go");
                data.addProperty("PromotionDiscountTitle", reached ? rate + "% off" : "");
            }
            return CartEndpoints.returnCode("PromotionEngineCalculateSuccess", "", data);
        });
    }

    /** Every product of the stub shop has this many in stock. */
    /**
     * A reward point activity of the core part with its gifts, cheapest first; null when it is not one
     * of them (MemberEndpoints' handler of the path answers the member part's activities).
     */
    static JsonObject rewardPointDetail(StubServer server, StubServer.Request request) {
        JsonObject reward = find(server, "rewardPoints", "Id", request.param("rewardActivityId"));
        if (reward == null) {
            return null;
        }
        JsonObject answer = CartEndpoints.returnCode("API0001", "", null);
        JsonObject datum = reward.deepCopy();
        datum.remove("memberPoints");
        for (String date : new String[] {"StartDate", "EndDate", "ExchangeStartDate", "ExchangeEndDate"}) {
            datum.addProperty(date, MemberEndpoints.date(reward.get(date).getAsLong()));
        }
        List<JsonElement> gifts = new ArrayList<>();
        reward.getAsJsonArray("RewardPointGiftLists").forEach(gifts::add);
        gifts.sort((a, b) -> a.getAsJsonObject().get("Point").getAsInt() - b.getAsJsonObject().get("Point").getAsInt());
        JsonArray sorted = new JsonArray();
        gifts.forEach(sorted::add);
        datum.add("RewardPointGiftLists", sorted);
        answer.add("Datum", datum);
        return answer;
    }

    /** The signed-in member's points in a core part's reward point activity (none yet: 0); null: not one of them. */
    static JsonObject memberRewardPoint(StubServer server, StubServer.Request request) {
        JsonObject reward = find(server, "rewardPoints", "Id", request.param("rewardActivityId"));
        if (reward == null) {
            return null;
        }
        JsonObject member = server.shop.sessions.get(request.cookies.get("AUTH"));
        if (member == null) {
            return CartEndpoints.returnCode("API0002", "Please log in.", null);
        }
        JsonObject points = reward.getAsJsonObject("memberPoints"), datum = new JsonObject();
        String id = member.get("memberId").getAsString();
        datum.addProperty("MemberRewardPoint", points.has(id) ? points.get(id).getAsInt() : 0);
        JsonObject answer = CartEndpoints.returnCode("API0001", "", null);
        answer.add("Datum", datum);
        return answer;
    }

    static final int STOCK = 99;

    static JsonObject find(StubServer server, String list, String key, String id) {
        for (JsonElement e : server.data.getAsJsonObject("core").getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The promotion of the path's /{shopId}/{promotionId}, when the shop is this one. */
    static JsonObject promotion(StubServer server, StubServer.Request request) {
        return CartEndpoints.intOf(request.segment(3)) != server.shop.shopId ? null
                : find(server, "promotions", "PromotionId", request.segment(4));
    }

    static boolean matched(JsonObject promotion, JsonObject member) {
        return !promotion.get("membersOnly").getAsBoolean() || member != null;
    }

    /** The tags of the promotion's groups that hold the sale page. */
    static JsonArray tags(JsonObject promotion, int salePageId) {
        JsonArray tags = new JsonArray();
        for (JsonElement g : promotion.getAsJsonArray("GroupList")) {
            for (JsonElement id : g.getAsJsonObject().getAsJsonArray("salePageIds")) {
                if (id.getAsInt() == salePageId) {
                    tags.add(g.getAsJsonObject().get("TagId"));
                }
            }
        }
        return tags;
    }

    static JsonObject salePage(JsonObject product, int rank) {
        JsonObject page = new JsonObject();
        page.add("SalePageId", product.get("salePageId"));
        page.add("Title", product.get("title"));
        page.add("Price", product.get("price"));
        page.add("SuggestPrice", product.get("price"));
        page.addProperty("SalePageImageUrl", CatalogEndpoints.CDN + product.get("image").getAsString());
        page.addProperty("Rank", rank);
        page.addProperty("IsSoldOut", false);
        page.addProperty("IsAppOnly", false);
        page.addProperty("SellingQty", STOCK);
        return page;
    }
}
