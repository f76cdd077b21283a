package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shop the stub server serves: the products of the data file and the state that requests
 * change (the shopping cart).
 */
public class ShopState {

    public final int shopId;
    public final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    /** Cart lines: salePageId/skuId to quantity, in the order they were first added. */
    public final Map<String, Integer> cart = new LinkedHashMap<>();
    /** The pay and shipping types chosen at checkout (by StatisticsTypeDef and delivery type Id). */
    public final JsonObject chosen = new JsonObject();

    /** The favourite ("traced") sale pages, in the order they were added. */
    public final Set<Integer> favorites = new LinkedHashSet<>();

    /** Registered devices: the request each registered with, by the id it was given. */
    public final Map<String, String> devices = new LinkedHashMap<>();

    /** Each device's push notification switches (profile type to on), by the device's id. */
    public final Map<String, Map<String, Boolean>> pushSwitches = new LinkedHashMap<>();

    /** The app's own tracking hits (/collect/v2), each its parameters, in the order they came. */
    public final List<Map<String, String>> hits = new CopyOnWriteArrayList<>();

    /** Signed-in members by the auth cookie their login was given. */
    public final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    public final JsonArray members;

    /** The data file's sub-categories (a category's children), each to its parent's id. */
    public final Map<Integer, Integer> parents = new LinkedHashMap<>();

    public ShopState(JsonObject data) {
        JsonObject shop = data.getAsJsonObject("shop");
        this.shopId = shop.get("shopId").getAsInt();
        this.members = data.has("members") ? data.getAsJsonArray("members") : new JsonArray();
        for (JsonElement p : data.getAsJsonArray("products")) {
            JsonObject product = p.getAsJsonObject();
            products.put(product.get("salePageId").getAsInt(), product);
        }
        for (JsonElement c : data.has("categories") ? data.getAsJsonArray("categories") : new JsonArray()) {
            for (JsonElement child : c.getAsJsonObject().has("children") ? c.getAsJsonObject().getAsJsonArray("children") : new JsonArray()) {
                parents.put(child.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().get("id").getAsInt());
            }
        }
    }

    /** Adds qty of a sale page's sku; false when the sale page is not sold here or qty is not positive. */
    public synchronized boolean addToCart(int salePageId, int skuId, int qty) {
        if (!products.containsKey(salePageId) || qty <= 0) {
            return false;
        }
        cart.merge(salePageId + "/" + skuId, qty, Integer::sum);
        return true;
    }

    /** Empties the cart and forgets the checkout's choices, as a new shopper's cart. */
    public synchronized void resetCart() {
        cart.clear();
        synchronized (chosen) {
            chosen.entrySet().clear();
        }
    }

    public synchronized void removeFromCart(int salePageId, int skuId) {
        cart.remove(salePageId + "/" + skuId);
    }

    public synchronized int cartCount() {
        int count = 0;
        for (int qty : cart.values()) {
            count += qty;
        }
        return count;
    }

    /** The cart's lines with each product's title and price, and the total. */
    public synchronized JsonObject cartJson() {
        JsonArray lines = new JsonArray();
        long total = 0;
        for (Map.Entry<String, Integer> line : cart.entrySet()) {
            String[] ids = line.getKey().split("/");
            JsonObject product = products.get(Integer.parseInt(ids[0]));
            long price = product.get("price").getAsLong();
            JsonObject json = new JsonObject();
            json.addProperty("salePageId", Integer.parseInt(ids[0]));
            json.addProperty("skuId", Integer.parseInt(ids[1]));
            json.addProperty("title", product.get("title").getAsString());
            json.addProperty("price", price);
            json.addProperty("qty", line.getValue());
            lines.add(json);
            total += price * line.getValue();
        }
        JsonObject json = new JsonObject();
        json.add("lines", lines);
        json.addProperty("count", cartCount());
        json.addProperty("total", total);
        return json;
    }

    public synchronized String registerDevice(String registration) {
        String guid = UUID.randomUUID().toString();
        devices.put(guid, registration);
        return guid;
    }

    public List<JsonObject> productList() {
        return new ArrayList<>(products.values());
    }

    /** The products whose title or description holds every word of the keyword (any case). */
    public List<JsonObject> search(String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : products.values()) {
            String text = (product.get("title").getAsString() + " "
                    + (product.has("description") ? product.get("description").getAsString() : "")).toLowerCase();
            boolean all = true;
            for (String word : (keyword == null ? "" : keyword).toLowerCase().trim().split("\\s+")) {
                all &= text.contains(word);
            }
            if (all) {
                found.add(product);
            }
        }
        return found;
    }

    /** The products of a category and of its sub-categories; category 0 (the shop's root) holds them all. */
    public List<JsonObject> inCategory(int categoryId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : products.values()) {
            int own = product.get("categoryId").getAsInt();
            if (categoryId == 0 || own == categoryId || Integer.valueOf(categoryId).equals(parents.get(own))) {
                found.add(product);
            }
        }
        return found;
    }

    /** The member of the data file with this phone number, or null. */
    public JsonObject member(String cellPhone) {
        for (JsonElement m : members) {
            if (m.getAsJsonObject().get("cellPhone").getAsString().equals(cellPhone)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** Signs a member in when the password is theirs: the auth cookie of the new session, else null. */
    public synchronized String login(String cellPhone, String password) {
        JsonObject member = member(cellPhone);
        if (member == null || !member.get("password").getAsString().equals(password)) {
            return null;
        }
        String auth = UUID.randomUUID().toString().replace("-", "");
        sessions.put(auth, member);
        return auth;
    }
}
