package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The retail store list, from the data file's stores: all of them (nearest first when the app
 * sends where it is), by city area, by a search of name, city and address, one store's detail,
 * and the city and area picker; and the shop's information page (about us).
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

        server.rest("GET", "/webapi/LocationV2/GetLocationListByArea", request -> {
            List<JsonObject> stores = new ArrayList<>();
            for (JsonObject store : stores(server)) {
                if (store.get("AreaId").getAsInt() == CartEndpoints.intOf(request.param("areaId"))) {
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
            int id = 0;
            for (Map.Entry<String, JsonArray> city : cities.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("Id", ++id);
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
