package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The promotion pages' endpoints (the cart part's promotions): the promotion list and its tabs, the
 * free gifts and promotions a product page lists and the gifts' detail, the cart's threshold add-ons. The promotions are
 * the data file's cart promotions (checkout.promotions) and promotion engine ones (core.promotions);
 * the gifts, tabs and threshold add-ons are under its "promotion" key.
 */
public class PromotionEndpoints {

    public static void register(StubServer server) {
        JsonObject settings = server.data.getAsJsonObject("promotion");

        // The promotion list's tabs beyond its two fixed ones.
        server.rest("GET", "/WebAPI/PromotionEngine/GetListDisplaySettings/*", request -> {
            JsonObject data = new JsonObject();
            data.add("TabSettings", settings.getAsJsonArray("listTabs"));
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // A free gift's detail: its name, description lines and picture.
        server.rest("GET", "/api/coupon/GetIsGiftSalePage", request -> {
            JsonObject gift = gift(settings, CartEndpoints.intOf(request.param("salePageId")));
            if (gift == null) {
                return CartEndpoints.returnCode("API0002", "This gift is not given here.", null);
            }
            JsonObject image = new JsonObject();
            image.addProperty("PicUrl", CatalogEndpoints.picture(gift));
            JsonArray images = new JsonArray();
            images.add(image);
            JsonObject data = new JsonObject();
            data.add("Title", gift.get("title"));
            data.add("ShortDescription", gift.get("description"));
            data.add("ImageList", images);
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // The threshold add-ons: the sale pages offered (those the cart does not hold) once the cart
        // reaches the amount.
        server.rest("GET", "/webapi/ShoppingCartV4/GetThresholdBuyExtra", request -> {
            JsonObject threshold = settings.getAsJsonObject("thresholdBuyExtra");
            JsonObject offered = CartEndpoints.offered(server.shop, threshold);
            offered.getAsJsonObject("Data").add("AmountThreshold", threshold.get("amountThreshold"));
            return offered;
        });
    }

    /**
     * The promotion list (a tab of it, typeDef All): the running promotions, newest first or the soonest
     * to end first, a page from startIndex.
     */
    static JsonObject list(StubServer server, StubServer.Request request) {
        long now = System.currentTimeMillis();
        List<JsonObject> running = new ArrayList<>();
        for (JsonObject p : all(server.data)) {
            if (p.get("StartDateTime").getAsLong() <= now && now < p.get("EndDateTime").getAsLong()) {
                running.add(p);
            }
        }
        boolean endingFirst = "ComingToEnd".equals(request.param("orderBy"));
        running.sort(endingFirst ? Comparator.comparingLong(p -> p.get("EndDateTime").getAsLong())
                : Comparator.comparingLong((JsonObject p) -> p.get("StartDateTime").getAsLong()).reversed());
        int start = CartEndpoints.intOf(request.param("startIndex")), count = CartEndpoints.intOf(request.param("maxCount"));
        JsonArray page = new JsonArray();
        for (int i = start; i < running.size() && i < start + count; i++) {
            page.add(item(server.shop, running.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("PromotionList", page);
        data.addProperty("PromotionCount", running.size());
        return CartEndpoints.returnCode("API0001", "", data);
    }

    /** How much the cart's total still lacks for the threshold add-ons (0 once reached). */
    static long unreached(JsonObject settings, long total) {
        return settings.has("promotion") ? Math.max(0, settings.getAsJsonObject("promotion")
                .getAsJsonObject("thresholdBuyExtra").get("amountThreshold").getAsLong() - total) : 0;
    }

    /** The free gifts given with the sale page, as its product page lists them. */
    static JsonArray giftsWith(JsonObject data, int salePageId) {
        JsonArray gifts = new JsonArray();
        for (JsonElement g : data.has("promotion") ? data.getAsJsonObject("promotion").getAsJsonArray("freeGifts") : new JsonArray()) {
            JsonObject gift = g.getAsJsonObject();
            if (gift.getAsJsonArray("withSalePageIds").contains(new com.google.gson.JsonPrimitive(salePageId))) {
                JsonObject listed = new JsonObject();
                listed.add("SalePageId", gift.get("salePageId"));
                listed.add("Title", gift.get("title"));
                listed.addProperty("PicUrl", CatalogEndpoints.picture(gift));
                listed.add("SellingQty", gift.get("sellingQty"));
                gifts.add(listed);
            }
        }
        return gifts;
    }

    static JsonObject gift(JsonObject settings, int salePageId) {
        for (JsonElement g : settings.getAsJsonArray("freeGifts")) {
            if (g.getAsJsonObject().get("salePageId").getAsInt() == salePageId) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    /** The cart promotions and the promotion engine's, each with Name and PromotionId. */
    static List<JsonObject> all(JsonObject data) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement p : data.getAsJsonObject("checkout").getAsJsonArray("promotions")) {
            JsonObject promotion = p.getAsJsonObject().deepCopy();
            promotion.add("Name", promotion.get("Title"));
            all.add(promotion);
        }
        for (JsonElement p : data.getAsJsonObject("core").getAsJsonArray("promotions")) {
            JsonObject promotion = p.getAsJsonObject().deepCopy();
            promotion.addProperty("IsPromotionEngine", true);
            JsonArray salePageIds = new JsonArray();
            promotion.getAsJsonArray("GroupList").forEach(group -> salePageIds.addAll(group.getAsJsonObject().getAsJsonArray("salePageIds")));
            promotion.add("salePageIds", salePageIds);
            all.add(promotion);
        }
        return all;
    }

    static final java.util.Map<String, Integer> CONDITION_TYPES = java.util.Map.of("TotalPrice", 1, "TotalQty", 2, "ReachQty", 4, "TotalPriceV2", 8, "TotalQtyV2", 16);
    static final java.util.Map<String, Integer> DISCOUNT_TYPES = java.util.Map.of("DiscountPrice", 1, "DiscountRate", 2, "FixedPrice", 4, "FreeGift", 8);

    /** The promotions running now that take the sale page, as its product page lists them. */
    static JsonArray takingSalePage(JsonObject data, int salePageId) {
        long now = System.currentTimeMillis();
        JsonArray taking = new JsonArray();
        for (JsonObject p : all(data)) {
            if (p.getAsJsonArray("salePageIds").contains(new com.google.gson.JsonPrimitive(salePageId))
                    && p.get("StartDateTime").getAsLong() <= now && now < p.get("EndDateTime").getAsLong()) {
                JsonObject promotion = new JsonObject();
                promotion.add("PromotionId", p.get("PromotionId"));
                promotion.add("Name", p.get("Name"));
                if (p.has("TypeDef")) { // the product page's API gives the kinds by their numbers
                    promotion.addProperty("TypeDef", CONDITION_TYPES.get(p.get("TypeDef").getAsString()));
                    promotion.addProperty("DiscountTypeDef", DISCOUNT_TYPES.get(p.get("DiscountTypeDef").getAsString()));
                }
                promotion.addProperty("StartDateTime", MemberEndpoints.date(p.get("StartDateTime").getAsLong()));
                promotion.addProperty("EndDateTime", MemberEndpoints.date(p.get("EndDateTime").getAsLong()));
                promotion.addProperty("IsPromotionEngine", p.has("IsPromotionEngine"));
                promotion.addProperty("TargetRegionTypeDef", "All");
                promotion.add("PromotionTargetMemberTierList", new JsonArray());
                taking.add(promotion);
            }
        }
        return taking;
    }

    /** A promotion as a row of the promotion list reads it, with its sale pages' pictures. */
    static JsonObject item(ShopState shop, JsonObject promotion) {
        JsonObject item = new JsonObject();
        item.add("PromotionId", promotion.get("PromotionId"));
        item.add("Name", promotion.get("Name"));
        item.addProperty("TypeDef", promotion.has("TypeDef") ? promotion.get("TypeDef").getAsString() : "PromotionEngine");
        item.addProperty("DiscountTypeDef", promotion.has("DiscountTypeDef") ? promotion.get("DiscountTypeDef").getAsString() : "");
        item.addProperty("StartDateTime", MemberEndpoints.date(promotion.get("StartDateTime").getAsLong()));
        item.addProperty("EndDateTime", MemberEndpoints.date(promotion.get("EndDateTime").getAsLong()));
        item.addProperty("IsAPPOnlyPromotion", false);
        item.addProperty("IsPromotionEngine", promotion.has("IsPromotionEngine"));
        item.addProperty("PromotionEngineType", promotion.has("PromotionEngineType") ? promotion.get("PromotionEngineType").getAsString() : "");
        item.add("PromotionLabelList", new JsonArray());
        JsonArray pictures = new JsonArray();
        for (JsonElement id : promotion.getAsJsonArray("salePageIds")) {
            JsonObject product = shop.products.get(id.getAsInt());
            JsonObject picture = new JsonObject();
            picture.addProperty("SalePageImageUrl", CatalogEndpoints.picture(product));
            pictures.add(picture);
        }
        item.add("TelreMex", pictures);
        return item;
    }
}
