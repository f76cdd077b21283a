package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shopping cart's endpoints (ShoppingCartV4, the pay page, pick-up stores, cart promotions),
 * answering from the cart that ShopState holds: what was added is what the cart shows, quantity
 * changes and removals change it, and totals are worked out from the data file's prices.
 */
public class CartEndpoints {

    /** The cart answer's return code the app counts as a loaded cart. */
    static final String CART_OK = "API5001";
    /** The add-to-cart answer's return code the app counts as added. */
    static final String ADDED = "API5101";

    public static void register(StubServer server) {
        ShopState shop = server.shop;
        JsonObject chosen = shop.chosen;

        // The cart, or with a PreviewType (the preview's kind of delivery) only its lines of that kind, which
        // the later calls of the checkout then work on.
        server.rest("GET", "/webapi/ShoppingCartV4/GetShoppingCart", request -> {
            String previewType = request.param("PreviewType");
            synchronized (chosen) {
                if (previewType == null || previewType.isEmpty()) {
                    chosen.remove("preview");
                } else {
                    chosen.addProperty("preview", previewType);
                }
            }
            return cart(shop, server.data, chosen, shop.sessions.get(request.cookies.get("AUTH"))).toString();
        });

        // The cart preview: its lines grouped by kind of delivery (pre-order sale pages of the data file's
        // checkout.preOrderSalePages, else normal), each group with its products' pictures.
        server.rest("GET", "/webapi/ShoppingCartV4/GetShoppingCartPreviewTypeMapping", request -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonElement l : shop.cartJson().getAsJsonArray("lines")) {
                int salePageId = l.getAsJsonObject().get("salePageId").getAsInt();
                JsonObject product = shop.products.get(salePageId);
                JsonObject picture = new JsonObject();
                picture.addProperty("PicUrl", CatalogEndpoints.picture(product));
                groups.computeIfAbsent(kind(server.data, salePageId), k -> new JsonArray()).add(picture);
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
                JsonObject preview = new JsonObject();
                preview.addProperty("PreviewType", group.getKey());
                preview.add("TelreMex", group.getValue());
                data.add(preview);
            }
            return returnCode("API0001", "", data);
        });

        // The cart badge: how many items the cart holds, as plain text.
        server.rest("GET", "/webapi/ShoppingCartV4/GetShoppingCartCount", request -> String.valueOf(shop.cartCount()));

        // Removes a sale page's lines (only its saleProductSKUId's line when that is given).
        server.rest("POST", "/webapi/ShoppingCartV4/RemoveItem", request -> {
            Map<String, String> form = form(request.body);
            int salePageId = intOf(form.get("salePageId"));
            int skuId = intOf(form.get("saleProductSKUId"));
            synchronized (shop) {
                shop.cart.keySet().removeIf(line -> line.startsWith(salePageId + "/")
                        && (skuId == 0 || line.equals(salePageId + "/" + skuId)));
            }
            return returnCode("API0001", "", null);
        });

        // Add to cart: one sale page's sku, in the quantity asked for.
        server.rest("POST", "/webapi/ShoppingCartV4/InsertItem/", request -> {
            Map<String, String> form = form(request.body);
            boolean added = shop.addToCart(intOf(form.get("salePageId")), intOf(form.get("saleProductSKUId")),
                    intOf(form.get("qty")));
            return returnCode(added ? ADDED : "API5002", added ? "" : "This item can't be added to the cart.", null);
        });

        // A shared cart link: its code names the sale page (salePageId or salePageId/skuId), which is added once.
        server.rest("POST", "/webapi/ShoppingCartV4/InsertItemForSendToCart", request -> {
            String code = form(request.body).getOrDefault("sendToCartCode", "");
            String[] ids = code.split("/");
            int salePageId = intOf(ids[0]);
            JsonObject product = shop.products.get(salePageId);
            int skuId = ids.length > 1 ? intOf(ids[1]) : product == null ? 0 : product.get("skuId").getAsInt();
            boolean added = shop.addToCart(salePageId, skuId, 1);
            JsonArray data = new JsonArray();
            if (!added) {
                JsonObject item = new JsonObject();
                item.addProperty("Message", "This link's item is no longer sold.");
                data.add(item);
            }
            return returnCode(added ? ADDED : "API5109", added ? "" : "This link's item is no longer sold.", data);
        });

        // Quantities: qty is one {SalePageId, SaleProductSKUId, Qty} (as the cart sends it) or a JSON list of
        // them; a quantity of 0 removes the line.
        server.rest("POST", "/webapi/ShoppingCartV3/UpdateShoppingCartQty", request -> {
            JsonElement lines = JsonParser.parseString(form(request.body).getOrDefault("qty", "[]"));
            if (lines.isJsonObject()) {
                JsonArray one = new JsonArray();
                one.add(lines);
                lines = one;
            }
            for (JsonElement line : lines.isJsonArray() ? lines.getAsJsonArray() : new JsonArray()) {
                setQty(shop, line.getAsJsonObject());
            }
            return returnCode("API0001", "", null);
        });

        // Calculate: the app sends back the cart it edited; its quantities become the cart's, and the
        // cart is answered with totals worked out again.
        server.rest("POST", "/webapi/ShoppingCartV4/Calculate", request -> {
            JsonElement sent = JsonParser.parseString(form(request.body).getOrDefault("shoppingCart", "{}"));
            JsonObject data = sent.isJsonObject() && sent.getAsJsonObject().has("Data")
                    ? sent.getAsJsonObject().getAsJsonObject("Data") : sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
            chooseFrom(chosen, data);
            if (data.has("SalePageGroupList")) {
                for (JsonElement group : data.getAsJsonArray("SalePageGroupList")) {
                    for (JsonElement line : group.getAsJsonObject().getAsJsonArray("TelreMex")) {
                        setQty(shop, line.getAsJsonObject());
                    }
                }
            }
            return cart(shop, server.data, chosen, shop.sessions.get(request.cookies.get("AUTH"))).toString();
        });

        // Step 3, the order: the app sends back the cart with its chosen pay and shipping types. Cash on
        // delivery places the order at once (the cart empties, Success_001); a card payment is a
        // gateway's, so the answer (Error_001, as the app names it) carries the shop's pay page under
        // a key made from the total, which only shows the amount: nothing is paid.
        server.rest("POST", "/webapi/PayV2/RequestPayProcessUrlV2", request -> {
            if (shop.cart.isEmpty()) {
                return returnCode("Error_006", "Your cart is empty.", null);
            }
            JsonElement sent = JsonParser.parseString(form(request.body).getOrDefault("shoppingCart", "{}"));
            if (sent.isJsonObject()) {
                chooseFrom(chosen, sent.getAsJsonObject());
            }
            long total = cart(shop, server.data, chosen, shop.sessions.get(request.cookies.get("AUTH"))).getAsJsonObject("Data").get("TotalPayment").getAsLong();
            if (chosen.has("pay") && chosen.get("pay").getAsString().equals("CashOnDelivery")) {
                synchronized (shop) {
                    shop.cart.clear();
                }
                return returnCode("Success_001", "", null);
            }
            return returnCode("Error_001", "", "https://localhost:" + StubServer.DEFAULT_PORT + "/Pay?k=card-" + total);
        });

        // JKO Pay's confirm page, which the app's JKOPay link opens with the payment's key: the payment
        // confirmed, it goes on to the shop's pay finish page with that key.
        server.rest("GET", "/V2/ThirdPartyPayment/JkoPaymentConfirm", request -> {
            String key = request.param("k") == null ? "" : request.param("k");
            request.responseHeaders.put("Location", "https://" + request.host + "/Pay/Finish?k="
                    + java.net.URLEncoder.encode(key, java.nio.charset.StandardCharsets.UTF_8));
            return "";
        });

        // The shop's pay page that the order's answer sends the app to, under the card payment's key: the
        // total read from the key and the way on to the shop's pay finish page under that key (nothing is
        // paid). A gateway hands back to the shop by a form post, which a web view does not ask its client about.
        server.rest("GET", "/Pay", request -> {
            long total = Long.parseLong(request.param("k").substring("card-".length()));
            return page(request, "<p>Total: " + total + "</p><form method=\"post\" action=\"/Pay/Finish?k=card-" + total
                    + "\"><button type=\"submit\">Pay</button></form>");
        });

        // The shop's pay finish page, where a gateway's post (or JKO Pay's confirm) ends: the order is placed as
        // cash on delivery's is (the cart empties), and the page names the payment's key.
        server.rest("*", "/Pay/Finish", request -> {
            synchronized (shop) {
                shop.cart.clear();
            }
            return page(request, "<p>Payment "
                    + String.valueOf(request.param("k")).replace("&", "&amp;").replace("<", "&lt;") + " finished.</p>");
        });

        // The stores that take pick-up orders: the shop's stores, a page of them from startIndex.
        server.rest("GET", "/WebAPI/LocationV2/GetLocationListForPickup", request -> {
            JsonArray stores = server.data.getAsJsonArray("stores");
            int start = intOf(request.query.get("startIndex"));
            int max = request.query.containsKey("maxCount") ? intOf(request.query.get("maxCount")) : stores.size();
            JsonArray page = new JsonArray();
            for (int i = start; i < stores.size() && i < start + max; i++) {
                JsonObject store = stores.get(i).getAsJsonObject();
                JsonObject location = new JsonObject();
                location.add("Name", store.get("name"));
                location.add("Address", store.get("address"));
                location.add("CityName", store.get("city"));
                location.add("NormalTime", store.get("hours"));
                location.add("WeekendTime", store.get("hours"));
                page.add(location);
            }
            JsonObject data = new JsonObject();
            data.add("LocationList", page);
            data.addProperty("TotalCount", stores.size());
            return returnCode("API0001", "", data);
        });

        // A pay type's payment details (for the custom offline payment, the shop's account of the data file's
        // checkout.offlinePayInfo).
        server.rest("GET", "/webapi/PayProfile/PaymentInfo", request -> returnCode("API0001", "",
                "CustomOfflinePayment".equals(request.param("payProfile"))
                        ? server.data.getAsJsonObject("checkout").get("offlinePayInfo") : new JsonArray()));

        // Cart promotions: none is answered here; each line of the request is answered with whether it is
        // in the shop's app-only offer (the data file's checkout.regularOrder, when appOnlyPromotion).
        server.rest("POST", "/webapi/PromotionEngine/GetShoppingCartPromotionInfo", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("ReturnCode", "API0001");
            answer.addProperty("Message", "");
            JsonElement sent = JsonParser.parseString(request.body == null || request.body.isEmpty() ? "{}" : request.body);
            JsonArray lines = new JsonArray();
            for (JsonElement l : sent.isJsonObject() && sent.getAsJsonObject().has("TelreMex")
                    ? sent.getAsJsonObject().getAsJsonArray("TelreMex") : new JsonArray()) {
                JsonObject line = l.getAsJsonObject();
                JsonObject regular = regularOrder(server.data, line.get("SalePageId").getAsInt());
                JsonObject info = new JsonObject();
                info.add("SalePageId", line.get("SalePageId"));
                info.add("SaleProductId", line.get("SaleProductId"));
                info.add("SaleProductSKUId", line.get("SaleProductSkuId"));
                info.addProperty("IsPromotionReward", false);
                info.addProperty("IsAppOnlyPromotion", regular != null && regular.get("appOnlyPromotion").getAsBoolean());
                lines.add(info);
            }
            JsonObject data = new JsonObject();
            data.add("PromotionList", new JsonArray());
            data.add("TelreMex", lines);
            answer.add("Data", data);
            return answer;
        });

        // A promo code typed in the cart's coupon selector (the data file's checkout.promoCodes): a known code
        // is answered with its type, an unknown one refused with the message that the selector shows.
        server.rest("POST", "/WebApi/PromoCode/DispatchPromoCode", request -> {
            JsonObject code = promoCode(server.data, request.param("Code"));
            if (code == null) {
                return returnCode("API0002", UNKNOWN_CODE, null);
            }
            JsonObject data = new JsonObject();
            data.add("PromoCodeId", code.get("id"));
            data.add("PromoCodeType", code.get("type"));
            return returnCode("API0001", "", data);
        });

        // A promo code's promotion on the sale pages sent: matched once they come to its price (Success),
        // else NotMeetMinPrice with the price to reach.
        server.rest("POST", "/webapi/PromotionEngine/CalculatePromoCodePromotion", request -> {
            JsonObject sent = JsonParser.parseString(request.body == null || request.body.isEmpty() ? "{}" : request.body).getAsJsonObject();
            JsonObject code = promoCode(server.data, sent.has("PromoCode") ? sent.get("PromoCode").getAsString() : null);
            if (code == null) {
                return returnCode("API0002", UNKNOWN_CODE, null);
            }
            long total = 0;
            for (JsonElement l : sent.has("TelreMex") ? sent.getAsJsonArray("TelreMex") : new JsonArray()) {
                JsonObject product = shop.products.get(l.getAsJsonObject().get("SalePageId").getAsInt());
                total += product == null ? 0 : product.get("price").getAsLong() * l.getAsJsonObject().get("Qty").getAsInt();
            }
            JsonObject result = promoCodeResult(code, total);
            return returnCode(result.get("IsMatched").getAsBoolean() ? "Success" : "NotMeetMinPrice", "", result);
        });

        // The add-ons offered in the cart (the store's are the shop's).
        server.rest("GET", "/webapi/ShoppingCartV4/GetBuyExtra", request -> buyExtra(shop, server.data));

        // A cart promotion's page (promotion v2): its kind, dates and, for a promotion of sale pages, its
        // categories with the count of its sale pages.
        server.rest("GET", "/webapi/PromotionV2/GetDetail", request -> {
            JsonObject promotion = promotion(server.data, request.param("promotionId"));
            if (promotion == null) {
                return returnCode("API0002", "This promotion has ended.", null);
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"TypeDef", "DiscountTypeDef"}) {
                data.add(key, promotion.get(key));
            }
            data.add("Name", promotion.get("Title"));
            data.add("Description", promotion.get("Title"));
            data.addProperty("StartDateTime", MemberEndpoints.date(promotion.get("StartDateTime").getAsLong()));
            data.addProperty("EndDateTime", MemberEndpoints.date(promotion.get("EndDateTime").getAsLong()));
            data.addProperty("TargetTypeDef", "PromotionSalePage");
            data.addProperty("TotalSalePageCountForAllCategory", promotion.getAsJsonArray("salePageIds").size());
            data.add("Category", promotionCategories(server.data, shop, promotion));
            data.add("ConditionList", new JsonArray());
            data.add("PromotionTargetMemberTierList", new JsonArray());
            return returnCode("API0001", "", data);
        });

        // A reach-quantity or total-price promotion's detail (promotion v2's special-price page and the
        // cart's reach-quantity page): its rule and a page of its sale pages from startIndex.
        server.rest("GET", "/webapi/Promotion/GetPromotionDetailList", request -> {
            JsonObject promotion = promotion(server.data, request.param("promotionId"));
            JsonObject answer = new JsonObject();
            if (promotion == null) {
                return answer;
            }
            JsonObject detail = new JsonObject();
            detail.add("Title", promotion.get("Title"));
            detail.add("Detail", promotion.get("Title"));
            detail.add("Rules", promotion.get("Rules"));
            detail.add("PromotionConditionType", promotion.get("TypeDef"));
            detail.add("PromotionConditionDiscountType", promotion.get("DiscountTypeDef"));
            detail.addProperty("StartTime", MemberEndpoints.date(promotion.get("StartDateTime").getAsLong()));
            detail.addProperty("EndTime", MemberEndpoints.date(promotion.get("EndDateTime").getAsLong()));
            detail.addProperty("PromotionTargetType", "SalePage");
            detail.add("PromotionTargetList", promotion.get("salePageIds"));
            if (promotion.has("gifts")) { // a free-gift promotion: its gifts (promotion.freeGifts), each with the total that gives it
                JsonArray gifts = new JsonArray();
                for (JsonElement g : promotion.getAsJsonArray("gifts")) {
                    JsonObject gift = PromotionEndpoints.gift(server.data.getAsJsonObject("promotion"), g.getAsJsonObject().get("salePageId").getAsInt());
                    JsonObject freeGift = new JsonObject();
                    freeGift.add("Id", gift.get("salePageId"));
                    freeGift.add("SalePageId", gift.get("salePageId"));
                    freeGift.addProperty("PicUrl", CatalogEndpoints.picture(gift));
                    freeGift.add("TotalPrice", g.getAsJsonObject().get("totalPrice"));
                    freeGift.addProperty("IsSoldOut", gift.get("sellingQty").getAsInt() == 0);
                    gifts.add(freeGift);
                }
                detail.add("FreeGifts", gifts);
            }
            answer.add("PromotionDetail", detail);
            answer.add("TargetTelreMex", salePages(shop, promotion, 0, request.param("startIndex"), request.param("maxCount")));
            answer.add("ShopCategoryTelreMex", new JsonArray());
            return answer;
        });

        // A promotion basket (promotion v2's discount page): how far its sale pages come towards the
        // promotion's amount, and its discount once they reach it.
        server.rest("POST", "/webapi/PromotionV2/GetBasketListAfterCalculate", request -> {
            JsonObject basket = JsonParser.parseString(form(request.body).getOrDefault("basket", "{}")).getAsJsonObject();
            JsonObject promotion = promotion(server.data, basket.has("promotionId") ? basket.get("promotionId").getAsString() : null);
            if (promotion == null) {
                return returnCode("API0002", "This promotion has ended.", null);
            }
            JsonArray lines = new JsonArray();
            for (JsonElement item : basket.has("TelreMex") ? basket.getAsJsonArray("TelreMex") : new JsonArray()) {
                JsonObject line = item.getAsJsonObject().deepCopy();
                line.addProperty("Price", shop.products.containsKey(line.get("SalePageId").getAsInt())
                        ? shop.products.get(line.get("SalePageId").getAsInt()).get("price").getAsLong() : 0);
                lines.add(line);
            }
            JsonObject only = new JsonObject();
            JsonArray one = new JsonArray();
            one.add(promotion);
            only.add("checkout", new JsonObject());
            only.getAsJsonObject("checkout").add("promotions", one);
            JsonArray calculated = promotions(only, lines, new long[1]);
            JsonObject data = new JsonObject();
            data.addProperty("PromotionConditionTitle", calculated.size() == 0 ? "" : calculated.get(0).getAsJsonObject().get("PromotionConditionTitle").getAsString());
            data.addProperty("PromotionDiscountTitle", calculated.size() == 0 || !calculated.get(0).getAsJsonObject().get("IsPromotionMatchCondition").getAsBoolean()
                    ? "" : calculated.get(0).getAsJsonObject().get("PromotionDiscountTitle").getAsString());
            return returnCode("API0001", "", data);
        });

        // A promotion's sale pages (promotion v2's discount page), of one category (0: all), a page of them.
        server.rest("GET", "/webapi/SalePage/GetPromoteSalePages/*", request -> {
            JsonObject promotion = promotion(server.data, request.param("promotionId"));
            if (promotion == null) {
                return returnCode("API0002", "This promotion has ended.", null);
            }
            JsonObject data = new JsonObject();
            data.add("TelreMex", salePages(shop, promotion, intOf(request.param("categoryId")),
                    request.param("startIndex"), request.param("maxCount")));
            return returnCode("API0001", "", data);
        });
    }

    /**
     * The cart's add-ons (checkout.buyExtra): its sale pages that the cart does not hold yet, each added
     * with its first SKU from its sale page; none left is answered as no add-on.
     */
    static String buyExtra(ShopState shop, JsonObject settings) {
        return offered(shop, settings.getAsJsonObject("checkout").getAsJsonObject("buyExtra")).toString();
    }

    /** Add-ons (Title, salePageIds) as the cart reads them: of their sale pages, those the cart does not hold. */
    static JsonObject offered(ShopState shop, JsonObject buyExtra) {
        JsonArray offered = new JsonArray();
        for (JsonElement id : buyExtra.getAsJsonArray("salePageIds")) {
            JsonObject product = shop.products.get(id.getAsInt());
            if (product == null || shop.cart.keySet().stream().anyMatch(line -> line.startsWith(id.getAsInt() + "/"))) {
                continue;
            }
            JsonObject salePage = new JsonObject();
            salePage.add("Id", product.get("salePageId"));
            salePage.add("SalePageId", product.get("salePageId"));
            salePage.addProperty("ShopId", shop.shopId);
            salePage.add("Title", product.get("title"));
            salePage.add("Price", product.get("price"));
            salePage.add("SuggestPrice", product.get("price"));
            salePage.addProperty("PicUrl", CatalogEndpoints.picture(product));
            salePage.addProperty("SalePageKindDef", "Normal");
            offered.add(salePage);
        }
        JsonObject data = new JsonObject();
        data.add("Title", buyExtra.get("Title"));
        data.add("TelreMex", offered);
        return returnCode(offered.size() > 0 ? "API0001" : "API0002", "", data);
    }

    /** What DispatchPromoCode and CalculatePromoCodePromotion answer for a code the shop does not have. */
    static final String UNKNOWN_CODE = "This code does not exist.";

    /** The data file's promo code (checkout.promoCodes) of that code, else null. */
    static JsonObject promoCode(JsonObject settings, String code) {
        for (JsonElement c : settings.getAsJsonObject("checkout").getAsJsonArray("promoCodes")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(code)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** A promo code's promotion on an amount: matched from its price on, then its discount (up to the amount). */
    static JsonObject promoCodeResult(JsonObject code, long amount) {
        boolean matched = amount >= code.get("reachPrice").getAsLong();
        JsonObject result = new JsonObject();
        result.add("PromoCode", code.get("code"));
        result.addProperty("IsMatched", matched);
        result.add("CanUseCyteRo", code.get("canUseCyteRo"));
        result.add("ReachPrice", code.get("reachPrice"));
        result.add("PromotionEngineType", code.get("promotionEngineType"));
        result.add("TargetType", code.get("targetType"));
        result.addProperty("IsExcludeTargetType", false);
        result.addProperty("DiscountPrice", matched ? Math.min(amount, code.get("discountPrice").getAsLong()) : 0);
        result.add("RuleDiscount", code.get("discountPrice"));
        return result;
    }

    /** The data file's cart promotion (checkout.promotions) of that id, else null. */
    static JsonObject promotion(JsonObject settings, String id) {
        JsonArray promotions = settings.getAsJsonObject("checkout").getAsJsonArray("promotions");
        for (JsonElement p : promotions == null ? new JsonArray() : promotions) {
            if (String.valueOf(p.getAsJsonObject().get("PromotionId").getAsInt()).equals(id)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A promotion's categories as its page reads them: the data file's top categories that hold its
     * sale pages, themselves or through their children, each with its count of them and those of its
     * children that hold some.
     */
    static JsonArray promotionCategories(JsonObject settings, ShopState shop, JsonObject promotion) {
        JsonArray categories = new JsonArray();
        int sort = 0;
        for (JsonElement c : settings.getAsJsonArray("categories")) {
            JsonObject category = promotionCategory(shop, promotion, c.getAsJsonObject(), ++sort);
            if (category == null) {
                continue;
            }
            int childSort = 0;
            for (JsonElement child : c.getAsJsonObject().has("children") ? c.getAsJsonObject().getAsJsonArray("children") : new JsonArray()) {
                JsonObject held = promotionCategory(shop, promotion, child.getAsJsonObject(), ++childSort);
                if (held != null) {
                    category.getAsJsonArray("ChildList").add(held);
                }
            }
            category.addProperty("Parent", category.getAsJsonArray("ChildList").size() > 0);
            categories.add(category);
        }
        return categories;
    }

    /** A category with its count of the promotion's sale pages, or null when it holds none. */
    static JsonObject promotionCategory(ShopState shop, JsonObject promotion, JsonObject c, int sort) {
        JsonObject category = CatalogEndpoints.shopCategory(shop, c, sort);
        category.addProperty("Count", salePages(shop, promotion, c.get("id").getAsInt(), null, null).size());
        return category.get("Count").getAsInt() == 0 ? null : category;
    }

    /** A page (from start, up to max; all when not given) of a promotion's sale pages, of a category (0: all; a parent: with its children's). */
    static JsonArray salePages(ShopState shop, JsonObject promotion, int categoryId, String start, String max) {
        JsonArray found = new JsonArray();
        java.util.List<JsonObject> inCategory = shop.inCategory(categoryId);
        for (JsonElement id : promotion.getAsJsonArray("salePageIds")) {
            JsonObject product = shop.products.get(id.getAsInt());
            if (product != null && inCategory.contains(product)) {
                JsonObject salePage = new JsonObject();
                salePage.addProperty("ShopId", shop.shopId);
                salePage.add("SalePageId", product.get("salePageId"));
                salePage.add("Title", product.get("title"));
                salePage.add("Price", product.get("price"));
                salePage.add("SuggestPrice", product.get("price"));
                salePage.addProperty("SalePageImageUrl", CatalogEndpoints.picture(product));
                JsonArray pictures = new JsonArray(); // the promotion page's product rows show PicList
                pictures.add(CatalogEndpoints.picture(product));
                salePage.add("PicList", pictures);
                salePage.addProperty("SoldOut", false);
                found.add(salePage);
            }
        }
        JsonArray page = new JsonArray();
        int from = intOf(start);
        for (int i = from; i < found.size() && (max == null || i < from + intOf(max)); i++) {
            page.add(found.get(i));
        }
        return page;
    }

    /**
     * The cart promotions (checkout.promotions) that take a line of the cart, each with whether the
     * cart reaches it: a reach-quantity one when it holds that many of its pieces (the dearest of them
     * then cost its price together), a total-price one when its lines come to that amount (then less
     * its percent); and so the promotion engine's (core.promotions: its groups' pieces, then less its
     * percent). Their discount is added to the given one-element total.
     */
    static JsonArray promotions(JsonObject settings, JsonArray lines, long[] discount) {
        JsonArray list = new JsonArray();
        JsonArray promotions = new JsonArray();
        if (settings.getAsJsonObject("checkout").has("promotions")) {
            promotions.addAll(settings.getAsJsonObject("checkout").getAsJsonArray("promotions"));
        }
        for (JsonElement e : settings.has("core") ? settings.getAsJsonObject("core").getAsJsonArray("promotions") : new JsonArray()) {
            JsonObject engine = new JsonObject();
            engine.add("PromotionId", e.getAsJsonObject().get("PromotionId"));
            engine.add("Title", e.getAsJsonObject().get("Name"));
            engine.addProperty("TypeDef", "ReachQty");
            engine.add("reach", e.getAsJsonObject().get("reachQty"));
            engine.add("discountPercent", e.getAsJsonObject().get("discountPercent"));
            engine.add("salePageIds", new JsonArray());
            for (JsonElement group : e.getAsJsonObject().getAsJsonArray("GroupList")) {
                engine.getAsJsonArray("salePageIds").addAll(group.getAsJsonObject().getAsJsonArray("salePageIds"));
            }
            promotions.add(engine);
        }
        for (JsonElement p : promotions) {
            JsonObject promotion = p.getAsJsonObject();
            java.util.List<Long> prices = new java.util.ArrayList<>();
            for (JsonElement l : lines) {
                JsonObject line = l.getAsJsonObject();
                if (promotion.getAsJsonArray("salePageIds").contains(line.get("SalePageId"))) {
                    for (int i = 0; i < line.get("Qty").getAsInt(); i++) {
                        prices.add(line.get("Price").getAsLong());
                    }
                }
            }
            if (prices.isEmpty()) {
                continue;
            }
            prices.sort(java.util.Collections.reverseOrder());
            boolean byQty = promotion.get("TypeDef").getAsString().equals("ReachQty");
            long reach = promotion.get("reach").getAsLong();
            long amount = prices.stream().mapToLong(Long::longValue).sum();
            boolean matched = byQty ? prices.size() >= reach : amount >= reach;
            boolean fixedPrice = promotion.has("price"), freeGift = promotion.has("gifts");
            if (matched && !freeGift) {
                discount[0] += fixedPrice ? Math.max(0, prices.subList(0, (int) reach).stream().mapToLong(Long::longValue).sum()
                        - promotion.get("price").getAsLong()) : Math.round(amount * promotion.get("discountPercent").getAsDouble() / 100);
            }
            JsonObject item = new JsonObject();
            item.add("PromotionId", promotion.get("PromotionId"));
            item.add("Title", promotion.get("Title"));
            item.add("PromotionConditionTypeDef", promotion.get("TypeDef"));
            item.add("PromotionConditionDiscountTypeDef", promotion.get("DiscountTypeDef"));
            item.addProperty("PromotionTypeTitle", byQty ? "Buy " + reach : "Spend " + reach);
            item.addProperty("PromotionConditionTitle", byQty ? prices.size() + " of " + reach + " items" : amount + " of " + reach);
            item.addProperty("PromotionDiscountTitle", freeGift ? "Free gift" : fixedPrice ? reach + " for " + promotion.get("price").getAsLong()
                    : promotion.get("discountPercent").getAsInt() + "% off");
            item.addProperty("DisplayType", "Normal");
            item.addProperty("IsPromotionEngine", !promotion.has("DiscountTypeDef"));
            item.addProperty("IsPromotionMatchCondition", matched);
            item.addProperty("CanUseCyteRo", true);
            list.add(item);
        }
        return list;
    }

    /**
     * The cart as GetShoppingCart and Calculate answer it (sent as its toString, which keeps the
     * JSON nulls that the app reads, such as a line's PointsPayPair).
     */
    static JsonObject cart(ShopState shop, JsonObject settings, JsonObject chosen, JsonObject member) {
        JsonObject summary = shop.cartJson();
        JsonArray telreMex = new JsonArray();
        JsonArray skus = new JsonArray(); // the regular orders' skus
        int seq = 0;
        long subTotal = 0;
        int count = 0;
        for (JsonElement l : summary.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            JsonObject product = shop.products.get(line.get("salePageId").getAsInt());
            String kind = kind(settings, line.get("salePageId").getAsInt());
            if (chosen.has("preview") && !chosen.get("preview").getAsString().equalsIgnoreCase(kind)) {
                continue;
            }
            long price = line.get("price").getAsLong();
            int qty = line.get("qty").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("SalePageId", line.get("salePageId").getAsInt());
            item.addProperty("SaleProductSKUId", line.get("skuId").getAsInt());
            item.addProperty("SalePageGroupSeq", ++seq);
            item.addProperty("Title", line.get("title").getAsString());
            item.addProperty("PicUrl", CatalogEndpoints.picture(product));
            item.addProperty("SkuPropertyDisplay", "");
            item.addProperty("Qty", qty);
            item.addProperty("QtyLimit", 10);
            item.addProperty("Price", price);
            item.addProperty("SuggestPrice", price);
            item.addProperty("TotalPayment", price * qty);
            item.addProperty("AveragePayment", price);
            item.addProperty("TotalDiscount", 0);
            // a regular order (checkout.regularOrder) offers its delivery periods
            JsonObject regular = regularOrder(settings, line.get("salePageId").getAsInt());
            item.addProperty("SaleProductShippingTypeDef", regular != null ? "RegularOrder" : kind);
            if (regular != null) {
                item.add("DeliveryPeriodList", regular.get("DeliveryPeriodList"));
                skus.add(line.get("skuId"));
            }
            subTotal += price * qty;
            count += qty;
            item.addProperty("TemperatureTypeDef", "Normal");
            item.addProperty("IsPointsPayPair", false);
            item.add("PointsPayPair", JsonNull.INSTANCE);
            telreMex.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("DisplayType", "Normal");
        group.addProperty("TemperatureTypeDef", "NormalTemperature");
        group.add("TelreMex", telreMex);
        JsonArray groups = new JsonArray();
        if (telreMex.size() > 0) {
            groups.add(group);
        }

        // The signed-in member's coupons, usable from their minimum price; the chosen one, when usable,
        // comes off the total.
        JsonArray coupons = new JsonArray();
        long selected = chosen.has("cyteRo") ? chosen.get("cyteRo").getAsLong() : 0;
        long discount = 0;
        for (JsonElement c : member != null && member.has("coupons") ? member.getAsJsonArray("coupons") : new JsonArray()) {
            JsonObject coupon = null;
            for (JsonElement d : settings.getAsJsonArray("coupons")) {
                coupon = d.getAsJsonObject().get("id").equals(c.getAsJsonObject().get("couponId")) ? d.getAsJsonObject() : coupon;
            }
            if (coupon == null) {
                continue; // a point coupon's copy, used in store only
            }
            long min = coupon.get("minPrice").getAsLong();
            boolean byPercent = coupon.get("discountType").getAsString().equals("ByPercent");
            JsonObject detail = new JsonObject();
            detail.add("Id", c.getAsJsonObject().get("slaveId"));
            detail.add("CyteRoId", coupon.get("id"));
            detail.add("TicketDisplayText", coupon.get("name"));
            detail.add("DiscountTypeDef", coupon.get("discountType"));
            detail.addProperty("DiscountPrice", byPercent ? 0 : coupon.get("discountPrice").getAsLong());
            detail.addProperty("DiscountPercent", byPercent ? coupon.get("discountPercent").getAsDouble() : 0);
            detail.addProperty("HasCyteRoUsingMinPrice", min > 0);
            detail.addProperty("CyteRoUsingMinPrice", min);
            detail.addProperty("IsAchieveUsingMinPrice", subTotal >= min);
            detail.addProperty("CyteRoMinPriceBalance", Math.max(0, min - subTotal));
            detail.addProperty("CyteRoMaxDiscountLimit", 0);
            detail.addProperty("UsingEndDateTime", MemberEndpoints.date(coupon.get("end").getAsLong()));
            for (String yes : new String[]{"IsOnline", "HasStock", "IsShoppingCartItemsMeetRange"}) {
                detail.addProperty(yes, true);
            }
            detail.addProperty("IsOffline", false);
            detail.addProperty("IsApplicableForSomeProducts", false);
            coupons.add(detail);
            if (selected == c.getAsJsonObject().get("slaveId").getAsLong() && subTotal >= min) {
                discount = byPercent ? Math.round(subTotal * (1 - coupon.get("discountPercent").getAsDouble()))
                        : Math.min(subTotal, coupon.get("discountPrice").getAsLong());
            }
        }

        JsonObject data = new JsonObject();
        data.addProperty("ShopId", shop.shopId);
        data.addProperty("TotalQty", count);
        data.addProperty("TotalPrice", subTotal);
        JsonObject checkoutType = checkoutType(settings.getAsJsonObject("checkout"), chosen);
        JsonObject payType = selected(checkoutType.getAsJsonArray("DisplayPayTypeList"));
        JsonObject shippingType = selected(checkoutType.getAsJsonArray("DisplayShippingTypeList"));
        long fee = shippingType.get("TotalFee").getAsLong();
        long[] promotionDiscount = {0};
        JsonArray promotions = promotions(settings, telreMex, promotionDiscount);
        // The member's loyalty points (the data file's checkout.loyaltyPoint: so many points a dollar), all
        // of them, or the part that the cart sent back names, redeemed when it says so, up to what is left to pay.
        JsonObject loyalty = settings.getAsJsonObject("checkout").getAsJsonObject("loyaltyPoint");
        JsonObject ratio = loyalty.getAsJsonObject("LoyaltyPointConvertRatio");
        long points = member != null && member.has("points") ? member.get("points").getAsLong() : 0;
        // The promo code that the cart sent back (checkout.promoCodes): its discount, once the cart reaches its price.
        JsonObject code = chosen.has("promoCode") ? promoCode(settings, chosen.get("promoCode").getAsString()) : null;
        JsonObject promoCodeInfo = code == null ? null : promoCodeResult(code, subTotal);
        long promoCodeDiscount = promoCodeInfo == null ? 0 : promoCodeInfo.get("DiscountPrice").getAsLong();
        long redeemable = Math.min(points / ratio.get("Points").getAsLong() * ratio.get("Dollars").getAsLong(),
                subTotal - discount - promotionDiscount[0] - promoCodeDiscount);
        long redeemed = chosen.has("loyaltyPrice") ? Math.min(chosen.get("loyaltyPrice").getAsLong(), redeemable) : redeemable;
        boolean redeem = chosen.has("loyalty") && chosen.get("loyalty").getAsBoolean() && redeemed > 0;
        long off = discount + promotionDiscount[0] + promoCodeDiscount + (redeem ? redeemed : 0);
        data.addProperty("TotalPayment", subTotal - off + fee);
        for (JsonElement p : checkoutType.getAsJsonArray("DisplayPayTypeList")) {
            JsonObject instalments = p.getAsJsonObject().getAsJsonObject("InstallmentType");
            if (instalments != null) { // the total over the instalments, rounded up
                long each = instalments.get("InstallmentDef").getAsLong();
                instalments.addProperty("EachInstallmentPrice", (subTotal - off + fee + each - 1) / each);
            }
        }
        data.addProperty("SubTotalPayment", subTotal - off);
        data.addProperty("SubTotalPaymentDisplay", subTotal - off);
        data.addProperty("TotalDiscount", off);
        data.addProperty("CyteRoDiscount", discount);
        data.addProperty("SelectedCyteRoSlaveId", discount > 0 ? selected : 0);
        data.add("CyteRoCouponDetailList", coupons);
        data.addProperty("SalePageCount", telreMex.size());
        data.addProperty("TotalSalePageCount", telreMex.size());
        for (String zero : new String[]{"MemberTierPromotionDiscount", "DesignatePaymentPromotionDiscount",
                "TotalWeight"}) {
            data.addProperty(zero, 0);
        }
        data.addProperty("UnReachPurchaseExtraAmount", PromotionEndpoints.unreached(settings, subTotal - off));
        data.addProperty("NormalPromotionDiscount", promotionDiscount[0]);
        data.addProperty("TotalFee", fee);
        data.add("SalePageGroupList", groups);
        for (String empty : new String[]{"SoldoutTelreMex", "UnMappingCheckoutTelreMex",
                "UnReachPurchaseExtraAmountThresholdTelreMex", "InsufficientPointsTelreMex",
                "NoAvailableCheckoutPeriodTelreMex", "NonRetailSameCartTelreMex", "ShippingCouponDetailList",
                "ReachQtyPromotionList", "SalePageGiftCyteRoGroupList",
                "GiftCyteRoList", "GiftCyteRoCouponDetailList", "SubShippingAreaList"}) {
            data.add(empty, new JsonArray());
        }
        data.add("PromotionList", promotions);
        data.add("PromoCodeInfo", promoCodeInfo == null ? JsonNull.INSTANCE : promoCodeInfo);
        // the delivery periods the cart sent back for its regular orders
        JsonArray periods = new JsonArray();
        for (JsonElement p : chosen.has("periods") ? chosen.getAsJsonArray("periods") : new JsonArray()) {
            if (p.isJsonObject() && skus.contains(p.getAsJsonObject().get("SaleProductSKUId"))) {
                periods.add(p);
            }
        }
        data.add("SelectedDeliveryPeriodList", periods);
        JsonObject loyaltyPoint = loyalty.deepCopy();
        loyaltyPoint.addProperty("DisplayType", member == null || points == 0 ? "Hide" : loyalty.get("DisplayType").getAsString());
        loyaltyPoint.addProperty("IsUsing", redeem);
        loyaltyPoint.addProperty("TotalBalancePoint", points);
        loyaltyPoint.addProperty("DiscountPrice", -redeemable);
        loyaltyPoint.addProperty("CheckoutDiscountPrice", -redeemed);
        loyaltyPoint.addProperty("CheckoutPoints", -redeemed * ratio.get("Points").getAsLong() / ratio.get("Dollars").getAsLong());
        data.add("LoyaltyPoint", loyaltyPoint);
        // The shop ships to its home area and to the data file's checkout.overseasAreas; the chosen one (the
        // one the cart sent back, else the home area) is selected.
        JsonArray areas = new JsonArray();
        areas.add(settings.getAsJsonObject("checkout").get("shippingArea"));
        areas.addAll(settings.getAsJsonObject("checkout").getAsJsonArray("overseasAreas"));
        JsonElement area = areas.get(0);
        for (JsonElement a : areas) {
            area = chosen.has("area") && a.getAsJsonObject().get("Id").equals(chosen.get("area")) ? a : area;
        }
        data.add("ShippingAreaList", areas);
        data.addProperty("CanOverseaShipping", areas.size() > 1);
        data.addProperty("AllSubShippingAreasPopulated", true);
        data.add("SelectedShippingArea", area);
        data.add("CheckoutType", checkoutType);
        data.add("SelectedCheckoutPayTypeGroup", payType);
        data.add("SelectedCheckoutShippingTypeGroup", shippingType);
        data.add("RetailStoreShippingInfo", StoreEndpoints.shippingInfo(settings, member)); // the member's kept store

        return returnCode(CART_OK, "", data);
    }

    /** The data file's regular order (checkout.regularOrder) when it takes the sale page, else null. */
    static JsonObject regularOrder(JsonObject settings, int salePageId) {
        JsonObject regular = settings.getAsJsonObject("checkout").getAsJsonObject("regularOrder");
        return regular != null && regular.getAsJsonArray("salePageIds").contains(new com.google.gson.JsonPrimitive(salePageId))
                ? regular : null;
    }

    /** A sale page's kind of delivery: PreOrder when the data file's checkout lists it so, else Normal. */
    static String kind(JsonObject settings, int salePageId) {
        JsonArray preOrder = settings.getAsJsonObject("checkout").getAsJsonArray("preOrderSalePages");
        return preOrder != null && preOrder.contains(new com.google.gson.JsonPrimitive(salePageId)) ? "PreOrder" : "Normal";
    }

    /**
     * The data file's pay and shipping types, the chosen ones (else the first) selected; a shipping
     * type is one delivery type of its fee, for items of any temperature, or the delivery types it lists.
     */
    static JsonObject checkoutType(JsonObject checkout, JsonObject chosen) {
        JsonArray payTypes = new JsonArray();
        for (JsonElement p : checkout.getAsJsonArray("payTypes")) {
            JsonObject payType = p.getAsJsonObject().deepCopy();
            payType.addProperty("IsSelected", chosen.has("pay")
                    ? payType.get("StatisticsTypeDef").getAsString().equals(chosen.get("pay").getAsString()) : payTypes.size() == 0);
            payTypes.add(payType);
        }
        JsonArray shippingTypes = new JsonArray();
        for (JsonElement t : checkout.getAsJsonArray("shippingTypes")) {
            JsonObject type = t.getAsJsonObject();
            // a type of several delivery types (its other options) lists them, else it is its one delivery type
            JsonArray options = type.has("deliveryTypes") ? type.getAsJsonArray("deliveryTypes") : new JsonArray();
            if (options.size() == 0) {
                options.add(type);
            }
            JsonObject option = null;
            for (JsonElement o : options) {
                option = chosen.has("shipping") && o.getAsJsonObject().get("Id").getAsString()
                        .equals(chosen.get("shipping").getAsString()) ? o.getAsJsonObject() : option;
            }
            boolean selected = chosen.has("shipping") ? option != null : shippingTypes.size() == 0;
            option = option != null ? option : options.get(0).getAsJsonObject();
            JsonArray deliveryTypes = new JsonArray();
            for (JsonElement o : options) {
                JsonObject deliveryType = new JsonObject();
                deliveryType.add("Id", o.getAsJsonObject().get("Id"));
                deliveryType.add("TypeName", o.getAsJsonObject().get("Name"));
                deliveryType.add("ShippingProfileTypeDef", type.get("ShippingProfileTypeDef"));
                deliveryType.add("Fee", o.getAsJsonObject().get("Fee"));
                deliveryType.add("TotalFee", o.getAsJsonObject().get("Fee"));
                deliveryType.addProperty("FeeTypeDef", "Fixed");
                deliveryType.addProperty("OriginalFeeTypeDef", "Fixed");
                deliveryType.addProperty("ShippingCouponDiscount", 0);
                deliveryType.addProperty("TemperatureTypeDef", o.getAsJsonObject().has("TemperatureTypeDef")
                        ? o.getAsJsonObject().get("TemperatureTypeDef").getAsString() : "Nothing");
                deliveryType.addProperty("Description", "");
                deliveryType.addProperty("IsSelected", selected && o == option);
                deliveryTypes.add(deliveryType);
            }
            JsonObject shippingType = new JsonObject();
            shippingType.add("Name", type.get("Name"));
            shippingType.add("ShippingProfileTypeDef", type.get("ShippingProfileTypeDef"));
            shippingType.add("Fee", option.get("Fee"));
            shippingType.add("TotalFee", option.get("Fee"));
            shippingType.addProperty("TotalPromotionDiscount", 0);
            shippingType.addProperty("IsSelected", selected);
            shippingType.add("DeliveryTypeList", deliveryTypes);
            shippingTypes.add(shippingType);
        }
        JsonObject checkoutType = new JsonObject();
        checkoutType.add("DisplayPayTypeList", payTypes);
        checkoutType.add("DisplayShippingTypeList", shippingTypes);
        checkoutType.addProperty("DisplayMessage", "");
        for (String zero : new String[]{"MaxOverLimitPayTypePrice", "MinUnderLimitPayTypePrice", "ShippingMaxPriceLimit"}) {
            checkoutType.addProperty(zero, 0);
        }
        return checkoutType;
    }

    /** The selected one of a list of types, else its first. */
    static JsonObject selected(JsonArray types) {
        for (JsonElement type : types) {
            if (type.getAsJsonObject().get("IsSelected").getAsBoolean()) {
                return type.getAsJsonObject();
            }
        }
        return types.get(0).getAsJsonObject();
    }

    /**
     * Records the pay and shipping types of a cart the app sent back as the chosen ones (of the
     * shipping group, its selected delivery type, else its first), with its shipping area, whether
     * it redeems loyalty points (and how much of them) and its regular orders' delivery periods.
     */
    static void chooseFrom(JsonObject chosen, JsonObject data) {
        if (data.has("SelectedDeliveryPeriodList") && data.get("SelectedDeliveryPeriodList").isJsonArray()) {
            synchronized (chosen) {
                chosen.add("periods", data.get("SelectedDeliveryPeriodList"));
            }
        }
        if (data.has("SelectedShippingArea") && data.get("SelectedShippingArea").isJsonObject()) {
            synchronized (chosen) {
                chosen.add("area", data.getAsJsonObject("SelectedShippingArea").get("Id"));
            }
        }
        if (data.has("LoyaltyPoint") && data.getAsJsonObject("LoyaltyPoint").has("IsUsing")) {
            synchronized (chosen) {
                chosen.add("loyalty", data.getAsJsonObject("LoyaltyPoint").get("IsUsing"));
                JsonElement part = data.getAsJsonObject("LoyaltyPoint").get("CheckoutDiscountPrice");
                if (part != null && part.isJsonPrimitive()) {
                    chosen.addProperty("loyaltyPrice", part.getAsBigDecimal().abs().longValue());
                }
            }
        }
        if (data.has("SelectedCyteRoSlaveId") && data.get("SelectedCyteRoSlaveId").isJsonPrimitive()) {
            synchronized (chosen) {
                chosen.add("cyteRo", data.get("SelectedCyteRoSlaveId"));
            }
        }
        if (data.has("PromoCodeInfo") && data.get("PromoCodeInfo").isJsonObject() && data.getAsJsonObject("PromoCodeInfo").has("PromoCode")
                && data.getAsJsonObject("PromoCodeInfo").get("PromoCode").isJsonPrimitive()) {
            synchronized (chosen) {
                chosen.add("promoCode", data.getAsJsonObject("PromoCodeInfo").get("PromoCode"));
            }
        }
        choose(chosen, "pay", data.get("SelectedCheckoutPayTypeGroup"), "StatisticsTypeDef");
        JsonElement shipping = data.get("SelectedCheckoutShippingTypeGroup");
        if (shipping != null && shipping.isJsonObject()) {
            JsonArray types = shipping.getAsJsonObject().getAsJsonArray("DeliveryTypeList");
            choose(chosen, "shipping", types.size() > 0 ? selected(types) : null, "Id");
        }
    }

    /** Records the type the app sent back as chosen, by the given key of it. */
    static void choose(JsonObject chosen, String kind, JsonElement type, String key) {
        if (type != null && type.isJsonObject() && type.getAsJsonObject().has(key)) {
            synchronized (chosen) {
                chosen.add(kind, type.getAsJsonObject().get(key));
            }
        }
    }

    static void setQty(ShopState shop, JsonObject line) {
        int salePageId = intOf(line.has("SalePageId") ? line.get("SalePageId").getAsString() : null);
        int skuId = intOf(line.has("SaleProductSKUId") ? line.get("SaleProductSKUId").getAsString() : null);
        int qty = intOf(line.has("Qty") ? line.get("Qty").getAsString() : null);
        synchronized (shop) {
            shop.removeFromCart(salePageId, skuId);
            if (qty > 0) {
                shop.addToCart(salePageId, skuId, qty);
            }
        }
    }

    static JsonObject returnCode(String code, String message, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ReturnCode", code);
        answer.addProperty("Message", message);
        if (data instanceof JsonElement) {
            answer.add("Data", (JsonElement) data);
        } else if (data != null) {
            answer.addProperty("Data", data.toString());
        }
        return answer;
    }

    /** An HTML page of the body. */
    static String page(StubServer.Request request, String body) {
        request.responseHeaders.put("Content-Type", "text/html; charset=utf-8");
        return "<html><body>" + body + "</body></html>";
    }

    static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    static int intOf(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
