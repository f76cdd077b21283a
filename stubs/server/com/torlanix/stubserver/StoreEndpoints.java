package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The retail store list, from the data file's stores: all of them (nearest first when the app
 * sends where it is), by city area, by a search of name, city and address, one store's detail,
 * and the city and area picker; the shop's information page (about us); the cart amount of a
 * service's sale pages; the member's address book and the store that delivers to an address; typed
 * addresses' places (the Places stand-in's web service); the member zone.
 */
public class StoreEndpoints {

    public static void register(StubServer server) {
        server.rest("GET", "/webapi/LocationV2/GetLocationList", request -> {
            List<JsonObject> stores = stores(server);
            String lat = request.param("lat"), lon = request.param("lon");
            if (lat != null && lon != null) {
                double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
                stores.sort(Comparator.comparingDouble(s -> km(s, la, lo)));
                for (JsonObject store : stores) {
                    store.addProperty("Distance", String.format("%.1f", km(store, la, lo)));
                }
            }
            return located(stores);
        });

        // An area's stores, or a city's (by the city's id in GetCityAreaList).
        server.rest("GET", "/webapi/LocationV2/GetLocationListByArea", request -> {
            List<JsonObject> stores = new ArrayList<>();
            int areaId = CartEndpoints.intOf(request.param("areaId"));
            for (JsonObject store : stores(server)) {
                if (store.get("AreaId").getAsInt() == areaId || cityIds(server).get(store.get("CityName").getAsString()) == areaId) {
                    stores.add(store);
                }
            }
            return located(stores);
        });

        // Stores whose name, city or address holds the search key, a page of them from startIndex.
        server.rest("GET", "/webapi/LocationV2/QueryLocationList", request -> {
            String key = request.param("searchKey") == null ? "" : request.param("searchKey").trim().toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonObject store : stores(server)) {
                String text = (store.get("Name").getAsString() + " " + store.get("CityName").getAsString() + " "
                        + store.get("Address").getAsString()).toLowerCase();
                if (text.contains(key)) {
                    found.add(store);
                }
            }
            int from = Math.min(CartEndpoints.intOf(request.param("startIndex")), found.size());
            int count = request.param("maxCount") == null ? found.size() : CartEndpoints.intOf(request.param("maxCount"));
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + count, found.size()); i++) {
                page.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.addProperty("TotalCount", found.size());
            data.add("LocationList", page);
            JsonObject answer = new JsonObject();
            answer.addProperty("ReturnCode", "API0001");
            answer.add("Data", data);
            return answer;
        });

        // One store by its id; no Datum when there is none.
        server.rest("GET", "/webapi/LocationV2/GetLocationDetail", request -> {
            JsonObject answer = new JsonObject();
            for (JsonObject store : stores(server)) {
                if (store.get("Id").getAsInt() == CartEndpoints.intOf(request.param("locationId"))) {
                    answer.add("Datum", store);
                }
            }
            return answer;
        });

        // The shop's "about us": its introduction and supplier, shopping notice and customer services.
        server.rest("GET", "/webapi/Shop/GetShopInformation/*", request -> {
            JsonObject info = server.data.getAsJsonObject("shopInformation");
            JsonObject intro = new JsonObject();
            intro.add("ShopSummary", info.get("summary"));
            intro.add("SupplierName", info.get("supplierName"));
            intro.add("SupplierCompanyPhone", info.get("supplierPhone"));
            intro.add("SupplierCompanyCity", info.get("supplierCity"));
            intro.add("SupplierCompanyDistrict", info.get("supplierDistrict"));
            intro.add("SupplierCompanyAddress", info.get("supplierAddress"));
            JsonObject notice = new JsonObject();
            notice.add("ShoppingNoticeHtml", info.get("shoppingNotice"));
            JsonArray services = new JsonArray();
            for (JsonElement s : info.getAsJsonArray("customerServices")) {
                JsonObject service = new JsonObject();
                service.add("Type", s.getAsJsonObject().get("type"));
                service.add("Name", s.getAsJsonObject().get("name"));
                service.add("Link", s.getAsJsonObject().get("link"));
                service.add("TimeData", s.getAsJsonObject().get("time"));
                service.add("Note", s.getAsJsonObject().get("note"));
                services.add(service);
            }
            JsonObject function = new JsonObject();
            function.add("IsShowQuestionInsert", info.get("showQuestionInsert"));
            JsonObject data = new JsonObject();
            data.add("ShopIntroduceData", intro);
            data.add("ShopShoppingNoticeData", notice);
            data.add("CustomerServiceList", services);
            data.add("ShopFunction", function);
            JsonObject answer = new JsonObject();
            answer.addProperty("ReturnCode", "API0001");
            answer.add("Data", data);
            return answer;
        });

        // Cities, each with the areas that have a store.
        server.rest("GET", "/webapi/LocationV2/GetCityAreaList", request -> {
            Map<String, JsonArray> cities = new LinkedHashMap<>();
            for (JsonElement s : server.data.getAsJsonArray("stores")) {
                JsonObject store = s.getAsJsonObject();
                JsonObject area = new JsonObject();
                area.add("Id", store.get("areaId"));
                area.add("Title", store.get("area"));
                area.addProperty("Type", 2); // 1 a city, 2 an area (0 is the tree's "all stores")
                JsonArray areas = cities.computeIfAbsent(store.get("city").getAsString(), city -> new JsonArray());
                if (!areas.contains(area)) {
                    areas.add(area);
                }
            }
            JsonArray lists = new JsonArray();
            for (Map.Entry<String, JsonArray> city : cities.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("Id", cityIds(server).get(city.getKey()));
                item.addProperty("Title", city.getKey());
                item.addProperty("Type", 1);
                item.add("CityAreaDataAreaLists", city.getValue());
                lists.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("Lists", lists);
            data.addProperty("OverseaLocationExist", false);
            JsonObject answer = new JsonObject();
            answer.add("CityAreaListData", data);
            return answer;
        });

        // The shopper's cart amount of one service's sale pages (the product page's shopping-price hint).
        server.rest("GET", "/webapi/ShoppingCartV4/GetShoppingCartAmountPreview", request -> {
            long amount = 0;
            for (JsonElement l : server.shop.cartJson().getAsJsonArray("lines")) {
                JsonObject line = l.getAsJsonObject();
                if (String.valueOf(request.param("ServiceType")).equals(serviceOf(server, line.get("salePageId").getAsInt()))) {
                    amount += line.get("price").getAsLong() * line.get("qty").getAsLong();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("Price", amount);
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // The signed-in member's address book (the delivery tab), from the data file's addressBooks.
        server.rest("GET", "/webapi/MemberLocationV2/GetMemberLocationList", request -> {
            JsonObject member = server.shop.sessions.get(request.cookies.get("AUTH"));
            JsonArray books = new JsonArray();
            for (JsonObject book : addressBooks(server, member)) {
                JsonObject item = new JsonObject();
                item.add("Id", book.get("id"));
                item.add("MemberId", book.get("memberId"));
                item.add("FullAddress", book.get("address"));
                item.add("Tag", book.get("tag"));
                item.add("Note", book.get("note"));
                books.add(item);
            }
            return CartEndpoints.returnCode(member == null ? "API0002" : "API0001", "", books);
        });

        // The store that delivers to an address (typed, or a book entry's by MemberLocationId): the
        // first store of the address's city; none there is API0003 (no delivery store). A store sent
        // as CurrentLocation is that store (the map's pick-up store, or the app's kept store sent back
        // with its shipping type in Address). The signed-in member's store is kept for the cart.
        server.rest("POST", "/webapi/LocationV2/ArrangeAvailableLocation", request -> {
            Map<String, String> form = CartEndpoints.form(request.body);
            JsonObject member = server.shop.sessions.get(request.cookies.get("AUTH"));
            String address = String.valueOf(form.get("Address"));
            for (JsonObject book : addressBooks(server, member)) {
                address = book.get("id").getAsString().equals(form.get("MemberLocationId")) ? book.get("address").getAsString() : address;
            }
            for (JsonElement s : server.data.getAsJsonArray("stores")) {
                JsonObject store = s.getAsJsonObject();
                boolean picked = store.get("id").getAsString().equals(form.get("CurrentLocation"));
                if (picked || form.get("CurrentLocation") == null && address.contains(store.get("city").getAsString())) {
                    JsonObject data = new JsonObject();
                    data.add("LocationId", store.get("id"));
                    data.add("LocationName", store.get("name"));
                    data.add("LocationOuterCode", store.get("id"));
                    data.addProperty("IsEnableRetailStore", true);
                    if (member != null) {
                        boolean delivery = !picked || address.equals("RetailStoreDelivery");
                        JsonObject kept = new JsonObject();
                        kept.add("id", store.get("id"));
                        kept.addProperty("type", delivery ? "RetailStoreDelivery" : "RetailStorePickup");
                        kept.add("address", !picked ? new JsonPrimitive(address) : delivery && member.has("retailStore")
                                ? member.getAsJsonObject("retailStore").get("address") : store.get("address"));
                        member.add("retailStore", kept);
                    }
                    return CartEndpoints.returnCode("API0001", "", data);
                }
            }
            return CartEndpoints.returnCode("API0003", "", null);
        });

        // Google's Places web service as the Places stand-in (stubs/java) asks it: the autocomplete
        // predictions are the data file's places whose address holds every word typed.
        server.rest("GET", "/maps/api/place/autocomplete/json", request -> {
            String[] words = String.valueOf(request.param("input")).trim().toLowerCase().split("\\s+");
            JsonArray predictions = new JsonArray();
            for (JsonElement p : server.data.getAsJsonArray("places")) {
                String address = p.getAsJsonObject().get("address").getAsString();
                if (Arrays.stream(words).allMatch(address.toLowerCase()::contains)) {
                    JsonObject prediction = new JsonObject();
                    prediction.addProperty("description", address);
                    prediction.add("place_id", p.getAsJsonObject().get("placeId"));
                    predictions.add(prediction);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("predictions", predictions);
            answer.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
            return answer;
        });

        // The px sale page list's first page of a service: the category's page, as CatalogEndpoints serves it.
        server.graphql("android_getSalePageInit_v2", request -> server.graphqlHandlers.get("android_getSalePageInit").handle(request));

        // The staff board: its works, those that pass the filters sent, a page of them, with the
        // board's filters; one work with its products and the same staff's other works.
        server.graphql("android_getIxroRixList", request -> boardModule(server, request, false));
        server.graphql("android_getIxroRixAndFilter", request -> boardModule(server, request, true));
        server.graphql("android_getJalriRel", request -> {
            JsonObject data = request.variables.get("isLoadBoardModule").getAsBoolean()
                    ? boardModule(server, request, false) : new JsonObject();
            for (JsonElement w : server.data.getAsJsonObject("staffBoard").getAsJsonArray("works")) {
                if (w.getAsJsonObject().get("workId").getAsString().equals(request.param("workId"))) {
                    JsonObject work = work(w.getAsJsonObject());
                    JsonArray products = new JsonArray();
                    for (JsonElement id : w.getAsJsonObject().getAsJsonArray("salePageIds")) {
                        JsonObject product = server.shop.products.get(id.getAsInt());
                        JsonObject info = new JsonObject();
                        info.addProperty("__typename", "ProductInfo");
                        info.add("name", product.get("title"));
                        info.addProperty("labelName", "");
                        info.addProperty("skuTitle", "");
                        info.addProperty("skuText", "");
                        info.add("suggestPrice", product.get("price"));
                        info.add("price", product.get("price"));
                        info.addProperty("imageUrl", CatalogEndpoints.CDN + product.get("image").getAsString());
                        info.add("skuId", product.get("skuId"));
                        info.add("salePageId", product.get("salePageId"));
                        info.addProperty("isSoldOut", false);
                        info.addProperty("isComingSoon", false);
                        JsonObject item = new JsonObject();
                        item.addProperty("__typename", "WorkProduct");
                        item.add("info", info);
                        products.add(item);
                    }
                    work.add("products", products);
                    data.add("work", work);
                }
            }
            return data;
        });

        memberZone(server);
    }

    /**
     * The member zone's part of the signed-in member's VIP card (MemberEndpoints' GetVipInfo): their
     * gender and what they spent, from the data file's memberZone, and when their trades were last updated:
     * the row's time, or the answer's time for a member with no row.
     */
    static void addVipZoneInfo(StubServer server, JsonObject member, JsonObject data) {
        JsonObject zone = server.data.getAsJsonObject("memberZone"), trades = new JsonObject();
        data.getAsJsonObject("VipMemberInfo").addProperty("Gender", vipOf(zone, member).has("gender") ? vipOf(zone, member).get("gender").getAsInt() : 0);
        trades.addProperty("MobileTradesSum", spentBy(zone, member));
        trades.addProperty("LocationTradesSum", 0);
        // A member with no vipMembers row: the sum is reckoned from the orders now, so it stands at this time.
        trades.addProperty("LastTradesDataUpdatedDateTime", vipOf(zone, member).has("tradesUpdated")
                ? vipOf(zone, member).get("tradesUpdated").getAsString() : new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm").format(new java.util.Date()));
        data.add("TradesInfo", trades);
        // A store member (LocationVip): the rules their store membership shows (memberCard.locationMembers' rules).
        for (JsonElement held : server.data.getAsJsonObject("memberCard").getAsJsonArray("locationMembers")) {
            if (held.getAsJsonObject().get("code").equals(member.getAsJsonObject("card").get("locationMember"))) {
                data.add("VipMemberCustomRuleList", held.getAsJsonObject().get("rules"));
            }
        }
    }

    /**
     * The member zone, from the data file's memberZone: the shop's display settings, feature settings,
     * custom links and tier text, the member's orders counted by shipping state, their presents and purchase gift.
     */
    static void memberZone(StubServer server) {
        JsonObject zone = server.data.getAsJsonObject("memberZone");
        server.rest("GET", "/webapi/Shop/GetVipMemberDisplaySettings/*", request ->
                CartEndpoints.returnCode("API0001", "", zone.get("displaySettings")));
        server.rest("GET", "/webapi/Sidebar/GetSettingList/*", request ->
                CartEndpoints.returnCode("API0001", "", zone.get("settings")));
        server.rest("GET", "/webapi/VIPMember/GetVipMemberCustomLinkSettings", request ->
                CartEndpoints.returnCode("API0001", "", zone.get("customLinks")));
        server.rest("GET", "/webapi/Shop/GetMemberTierCalculateDescription", request -> {
            JsonObject data = new JsonObject();
            data.add("MemberTierCalculateDescription", zone.get("tierDescription"));
            return CartEndpoints.returnCode("API0001", "", data);
        });
        // The member's orders counted by where their shipping stands.
        server.rest("GET", "/webapi/MemberTradesOrder/GetShippingStatusForUser", request -> {
            JsonObject member = server.shop.sessions.get(request.cookies.get("AUTH"));
            int waiting = 0, shipped = 0, arrived = 0;
            for (JsonObject order : ordersOf(zone, member)) {
                String status = order.get("shippingStatus").getAsString();
                waiting += status.equals("WaitingToShipping") ? 1 : 0;
                shipped += status.equals("ShippingFinish") ? 1 : 0;
                arrived += status.equals("ShippingArrived") ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("WaitingToShippingCount", waiting);
            data.addProperty("ShippingFinishCount", shipped);
            data.addProperty("ShippingArrivedCount", arrived);
            data.addProperty("HasPartialShippingFinish", false);
            return CartEndpoints.returnCode(member == null ? "API0002" : "API0001", "", data);
        });
        // A present of one kind: offered to a member whose VIP status it names (the open-card present
        // is MemberEndpoints' member card one, which asks present first).
        for (String kind : new String[]{"NonVIPOpenCard", "Birthday"}) {
            server.rest("POST", "/webapi/VipMember/Get" + kind + "PresentStatus", request -> present(server, request, kind));
        }
        // The purchase gift running now: what the member still has to spend to reach it.
        server.rest("POST", "/webapi/VipMember/GetMemberPresentWithPurchase", request -> {
            JsonObject member = server.shop.sessions.get(request.cookies.get("AUTH"));
            JsonObject gift = zone.getAsJsonObject("purchaseGift");
            if (member == null || gift == null) {
                return CartEndpoints.returnCode(member == null ? "API0002" : "API0001", "", null);
            }
            JsonObject data = new JsonObject();
            data.add("EndDateTime", gift.get("endDateTime"));
            data.addProperty("StillNeedCost", Math.max(0, gift.get("threshold").getAsLong() - spentBy(zone, member)));
            data.add("WillGetPresents", gift.get("presents"));
            return CartEndpoints.returnCode("API0001", "", data);
        });
        // A CRM shop's card of the member (memberZone.crmTiers: their level of crmCards, with what they spent), and the shop's cards.
        server.rest("POST", "/webapi/CrmMember/GetCrmMemberTier/*", request -> {
            JsonObject member = server.shop.sessions.get(request.cookies.get("AUTH"));
            for (JsonElement t : zone.getAsJsonArray("crmTiers")) {
                JsonObject tier = t.getAsJsonObject(), data = new JsonObject(), summary = new JsonObject();
                for (JsonElement c : member != null && tier.get("memberId").equals(member.get("memberId")) ? zone.getAsJsonArray("crmCards") : new JsonArray()) {
                    if (c.getAsJsonObject().get("level").equals(tier.get("level"))) {
                        data.add("MemberCardId", tier.get("level"));
                        data.add("MemberCardLevel", tier.get("level"));
                        data.add("MemberCardName", c.getAsJsonObject().get("name"));
                        data.add("CrmShopMemberCardName", c.getAsJsonObject().get("name"));
                        data.addProperty("MemberCardImagePath", CatalogEndpoints.picture(tier));
                        data.add("EndDateTime", tier.get("endDateTime"));
                        data.add("TradesSumEndDateTime", tier.get("endDateTime"));
                        summary.addProperty("TradesSum", spentBy(zone, member));
                        data.add("DailySummary", summary);
                        return CartEndpoints.returnCode("API0001", "", data);
                    }
                }
            }
            return CartEndpoints.returnCode("API0003", "", null); // no CRM card
        });
        // The shop's promotions (checkout.promotions) as the card's offers, a page of them from startIndex.
        server.rest("GET", "/WebAPI/PromotionV2/GetList/*", request -> {
            if ("All".equals(request.param("typeDef"))) {
                return PromotionEndpoints.list(server, request); // the promotion list's tabs
            }
            JsonArray all = server.data.getAsJsonObject("checkout").getAsJsonArray("promotions"), list = new JsonArray();
            int from = CartEndpoints.intOf(request.param("startIndex"));
            int count = request.param("maxCount") == null ? all.size() : CartEndpoints.intOf(request.param("maxCount"));
            for (int i = from; i < Math.min(all.size(), from + count); i++) {
                JsonObject promotion = all.get(i).getAsJsonObject(), item = new JsonObject();
                item.add("PromotionId", promotion.get("PromotionId"));
                item.add("Name", promotion.get("Title"));
                item.add("TypeDef", promotion.get("TypeDef"));
                item.add("DiscountTypeDef", promotion.get("DiscountTypeDef"));
                item.addProperty("StartDateTime", MemberEndpoints.date(promotion.get("StartDateTime").getAsLong()));
                item.addProperty("EndDateTime", MemberEndpoints.date(promotion.get("EndDateTime").getAsLong()));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("PromotionList", list);
            data.addProperty("PromotionCount", all.size());
            return CartEndpoints.returnCode("API0001", "", data);
        });
        server.rest("POST", "/WebAPI/CrmShopMemberCard/GetCrmShopMemberCardInfo/*", request -> {
            JsonArray cards = new JsonArray();
            for (JsonElement c : zone.getAsJsonArray("crmCards")) {
                JsonObject card = new JsonObject();
                card.add("Level", c.getAsJsonObject().get("level"));
                card.add("Name", c.getAsJsonObject().get("name"));
                card.add("Description", c.getAsJsonObject().get("description"));
                cards.add(card);
            }
            JsonObject setting = new JsonObject(), data = new JsonObject();
            setting.add("Description", zone.get("tierDescription"));
            data.add("MemberCardList", cards);
            data.add("MemberCardSetting", setting);
            data.addProperty("UpgradeType", "TierByTier");
            return CartEndpoints.returnCode("API0001", "", data);
        });
    }

    /** The member zone's present of a kind (memberZone.presents) for the signed-in member's VIP status: what it is, or NoPresent. */
    static JsonObject present(StubServer server, StubServer.Request request, String kind) {
        JsonObject zone = server.data.getAsJsonObject("memberZone");
        JsonObject member = server.shop.sessions.get(request.cookies.get("AUTH"));
        String status = vipOf(zone, member).has("statusTypeDef") ? vipOf(zone, member).get("statusTypeDef").getAsString() : "Normal";
        JsonObject answer = new JsonObject();
        for (JsonElement p : zone.getAsJsonArray("presents")) {
            JsonObject present = p.getAsJsonObject();
            if (member != null && present.get("kind").getAsString().equals(kind)
                    && present.get("statusTypeDef").getAsString().equals(status)) {
                JsonObject data = new JsonObject();
                data.addProperty("EnablePresentBtn", true);
                data.add("SourceId", present.get("sourceId"));
                data.add("SourceType", present.get("sourceType"));
                answer.add("Data", data);
            }
        }
        answer.addProperty("Message", answer.has("Data") ? "Success" : "NoPresent");
        return answer;
    }

    static List<JsonObject> addressBooks(StubServer server, JsonObject member) {
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement b : server.data.getAsJsonArray("addressBooks")) {
            if (member != null && b.getAsJsonObject().get("memberId").equals(member.get("memberId"))) {
                books.add(b.getAsJsonObject());
            }
        }
        return books;
    }

    static JsonObject vipOf(JsonObject zone, JsonObject member) {
        for (JsonElement v : zone.getAsJsonArray("vipMembers")) {
            if (member != null && v.getAsJsonObject().get("memberId").equals(member.get("memberId"))) {
                return v.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** What the member spent in their orders of the member zone's data. */
    static long spentBy(JsonObject zone, JsonObject member) {
        long spent = 0;
        for (JsonObject order : ordersOf(zone, member)) {
            spent += order.get("amount").getAsLong();
        }
        return spent;
    }

    static List<JsonObject> ordersOf(JsonObject zone, JsonObject member) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement o : zone.getAsJsonArray("orders")) {
            if (member != null && o.getAsJsonObject().get("memberId").equals(member.get("memberId"))) {
                orders.add(o.getAsJsonObject());
            }
        }
        return orders;
    }

    /** The board module of the staff board: the works that pass the workFilters, the page workPagingOpts asks for. */
    static JsonObject boardModule(StubServer server, StubServer.Request request, boolean withFilters) {
        JsonObject board = server.data.getAsJsonObject("staffBoard");
        JsonArray works = new JsonArray();
        for (JsonElement w : board.getAsJsonArray("works")) {
            if (passes(w.getAsJsonObject(), request.variables.get("workFilters"))) {
                works.add(work(w.getAsJsonObject()));
            }
        }
        JsonObject paging = request.variables.has("workPagingOpts") && request.variables.get("workPagingOpts").isJsonObject()
                ? request.variables.getAsJsonObject("workPagingOpts") : new JsonObject();
        int from = paging.has("startIndex") ? Math.min(paging.get("startIndex").getAsInt(), works.size()) : 0;
        int to = paging.has("count") ? Math.min(from + paging.get("count").getAsInt(), works.size()) : works.size();
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) {
            page.add(works.get(i));
        }
        JsonObject pages = new JsonObject();
        pages.addProperty("__typename", "Paging");
        pages.addProperty("next", to < works.size() ? to : -1);
        pages.addProperty("length", page.size());
        pages.addProperty("totalLength", works.size());
        JsonObject workContent = new JsonObject();
        workContent.addProperty("__typename", "WorkContent");
        workContent.add("works", page);
        workContent.add("paging", pages);
        JsonObject boardItem = new JsonObject();
        boardItem.addProperty("__typename", "Board");
        if (withFilters) {
            JsonArray filters = new JsonArray();
            for (JsonElement f : board.getAsJsonArray("filters")) {
                JsonObject filter = f.getAsJsonObject().deepCopy();
                filter.addProperty("__typename", "BoardFilter");
                for (JsonElement d : filter.getAsJsonArray("data")) {
                    d.getAsJsonObject().addProperty("__typename", "BoardFilterData");
                }
                filters.add(filter);
            }
            boardItem.add("filters", filters);
        }
        boardItem.add("workContent", workContent);
        JsonArray boards = new JsonArray();
        boards.add(boardItem);
        JsonObject boardContent = new JsonObject();
        boardContent.addProperty("__typename", "BoardContent");
        boardContent.add("boards", boards);
        JsonObject module = new JsonObject();
        module.addProperty("__typename", "BoardModule");
        module.add("boardContent", boardContent);
        JsonObject data = new JsonObject();
        data.add("boardModule", module);
        return data;
    }

    /** Whether a work passes every filter: its value under the key is one of the data (Single, Double) or within them (Range). */
    static boolean passes(JsonObject work, JsonElement filters) {
        if (filters == null || !filters.isJsonArray()) {
            return true;
        }
        for (JsonElement f : filters.getAsJsonArray()) {
            JsonObject filter = f.getAsJsonObject();
            JsonArray data = filter.getAsJsonArray("data");
            String value = work.has(filter.get("key").getAsString()) ? work.get(filter.get("key").getAsString()).getAsString() : "";
            boolean pass = "Range".equals(filter.get("type").getAsString())
                    ? !value.isEmpty() && Double.parseDouble(value) >= data.get(0).getAsDouble()
                    && Double.parseDouble(value) <= data.get(data.size() - 1).getAsDouble()
                    : data.contains(work.get(filter.get("key").getAsString()));
            if (!pass) {
                return false;
            }
        }
        return true;
    }

    /** A work of the data file as the board queries select it. */
    static JsonObject work(JsonObject w) {
        JsonObject work = new JsonObject();
        work.addProperty("__typename", "Work");
        for (String field : new String[]{"workId", "primaryId", "primaryTitle", "secondaryId", "secondaryTitle", "information"}) {
            work.add(field, w.get(field));
        }
        JsonObject images = new JsonObject();
        images.addProperty("__typename", "ResizedImages");
        for (String size : new String[]{"s", "m", "l", "origin"}) {
            images.addProperty(size, CatalogEndpoints.CDN + w.get("image").getAsString());
        }
        work.add("resizedMainImages", images);
        return work;
    }

    /** The service that sells a sale page (by the data file's storeServices), or null. */
    static String serviceOf(StubServer server, int salePageId) {
        for (Map.Entry<String, JsonElement> service : server.data.getAsJsonObject("storeServices").entrySet()) {
            if (service.getValue().getAsJsonArray().contains(new JsonPrimitive(salePageId))) {
                return service.getKey();
            }
        }
        return null;
    }

    /** The cities of the stores, numbered 1, 2, ... in the order they first come. */
    static Map<String, Integer> cityIds(StubServer server) {
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (JsonElement s : server.data.getAsJsonArray("stores")) {
            ids.putIfAbsent(s.getAsJsonObject().get("city").getAsString(), ids.size() + 1);
        }
        return ids;
    }

    /**
     * The member's kept store as the cart tells it (RetailStoreShippingInfo): the store, how it ships
     * (pick-up there or delivery from it) and its nearest time; null when the member keeps none.
     */
    static JsonObject shippingInfo(JsonObject data, JsonObject member) {
        JsonObject kept = member != null && member.has("retailStore") ? member.getAsJsonObject("retailStore") : null;
        for (JsonElement s : kept != null ? data.getAsJsonArray("stores") : new JsonArray()) {
            JsonObject store = s.getAsJsonObject();
            if (store.get("id").equals(kept.get("id"))) {
                JsonObject info = new JsonObject();
                info.addProperty("LocationId", store.get("id").getAsString());
                info.add("LocationName", store.get("name"));
                info.add("DeliveryAddress", kept.get("address"));
                info.add("ShippingProfileType", kept.get("type"));
                info.addProperty("IsEnableRetailStore", true);
                info.addProperty("IsEnableHybridRetailStore", false);
                info.addProperty("NearestAvailableTimeMessage", nearestTime(store, kept.get("type").getAsString(), LocalTime.now()));
                return info;
            }
        }
        return null;
    }

    /** A store's nearest time to ship at now: the next whole hour within its hours today, else its opening. */
    public static String nearestTime(JsonObject store, String type, LocalTime now) {
        String[] hours = store.get("hours").getAsString().split("-");
        LocalTime open = LocalTime.parse(hours[0]), close = LocalTime.parse(hours[1]);
        LocalTime next = now.truncatedTo(ChronoUnit.HOURS).plusHours(1);
        String when = now.isBefore(open) ? "today " + open
                : next.isAfter(now) && !next.isAfter(close) ? "today " + next : "tomorrow " + open;
        return (type.equals("RetailStorePickup") ? "Pick up from " : "Delivered from ") + when;
    }

    /** The stores as the app's LocationListDataList reads them. */
    static List<JsonObject> stores(StubServer server) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement s : server.data.getAsJsonArray("stores")) {
            JsonObject store = s.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("Id", store.get("id"));
            item.add("Name", store.get("name"));
            item.add("CityName", store.get("city"));
            item.addProperty("Domestic", 1); // all in the shop's own country
            item.add("AreaId", store.get("areaId"));
            item.add("Address", store.get("address"));
            item.add("Tel", store.get("tel"));
            item.addProperty("TelPrepend", "");
            item.add("Latitude", store.get("latitude"));
            item.add("Longitude", store.get("longitude"));
            item.add("NormalTime", store.get("hours"));
            item.add("WeekendTime", store.get("hours"));
            item.add("OperationTime", store.get("hours"));
            item.addProperty("IsAvailableLocationPickup", true);
            item.addProperty("IsEnableRetailStore", true);
            item.add("GalleryLists", new JsonArray());
            stores.add(item);
        }
        return stores;
    }

    static JsonObject located(List<JsonObject> stores) {
        JsonArray lists = new JsonArray();
        stores.forEach(lists::add);
        JsonObject data = new JsonObject();
        data.add("Lists", lists);
        JsonObject answer = new JsonObject();
        answer.add("Datum", data);
        return answer;
    }

    /** Straight-line distance in km from (lat, lon) to the store. */
    static double km(JsonObject store, double lat, double lon) {
        double dLat = Math.toRadians(store.get("Latitude").getAsDouble() - lat);
        double dLon = Math.toRadians(store.get("Longitude").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
        return 6371 * Math.sqrt(dLat * dLat + dLon * dLon);
    }
}
