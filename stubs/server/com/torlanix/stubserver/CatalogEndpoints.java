package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The catalogue's endpoints, all built from the data file's products and categories: the home
 * page's CMS modules, the product (sale) page, keyword search, the category tree and a
 * category's product list, the shop introduction and the sidebar.
 */
public class CatalogEndpoints {

    static final String CDN = "https://localhost:" + StubServer.DEFAULT_PORT;

    /** An item's picture (its data's "image" path) as the protocol-relative address the app loads; none is "". */
    static String picture(JsonObject item) {
        return item.has("image") ? "//localhost:" + StubServer.DEFAULT_PORT + item.get("image").getAsString() : "";
    }

    /** A product page picture: the protocol-relative address without the ".png" that the app puts after it. */
    static String pagePicture(JsonObject item) {
        return picture(item).replaceFirst("\\.png$", "");
    }
    /** The CMS page's center modules a page. */
    static final int CMS_PAGE_SIZE = 5;

    public static void register(StubServer server) {
        ShopState shop = server.shop;

        // The home (and any other CMS page): one product module with the shop's products, then the
        // data file's home.cmsModules (the header kinds in the header), the center paged from its offset.
        // The staff board module (PanelList) lists the first works of the staff board, as many as its displayCount.
        StubServer.Handler cmsPage = request -> {
            JsonObject theme = new JsonObject();
            theme.addProperty("__typename", "CmsTheme");
            JsonArray header = new JsonArray(), center = new JsonArray();
            center.add(productModule(shop));
            for (JsonElement m : server.data.getAsJsonObject("home").getAsJsonArray("cmsModules")) {
                JsonObject module = m.getAsJsonObject().deepCopy();
                module.addProperty("__typename", "CmsThemeModule");
                String id = module.get("id").getAsString();
                if (id.equals("PanelList")) {
                    JsonArray works = new JsonArray();
                    int count = module.getAsJsonObject("attributes").getAsJsonObject("boardInfo").get("displayCount").getAsInt();
                    for (JsonElement w : server.data.getAsJsonObject("staffBoard").getAsJsonArray("works")) {
                        if (works.size() < count) {
                            works.add(StoreEndpoints.work(w.getAsJsonObject()));
                        }
                    }
                    module.add("data", works);
                }
                (id.equals("Header") || id.startsWith("BulletinBoard") ? header : center).add(module);
            }
            int offset = request.param("offset") == null ? 0 : Integer.parseInt(request.param("offset"));
            JsonArray page = new JsonArray();
            for (int i = offset; i < center.size() && i < offset + CMS_PAGE_SIZE; i++) {
                page.add(center.get(i));
            }
            theme.add("header", modules());
            theme.getAsJsonObject("header").getAsJsonArray("data").addAll(header);
            theme.add("center", modules());
            theme.getAsJsonObject("center").getAsJsonArray("data").addAll(page);
            JsonObject paging = paging(center.size());
            paging.addProperty("next", offset + CMS_PAGE_SIZE < center.size() ? offset + CMS_PAGE_SIZE : -1);
            theme.getAsJsonObject("center").add("paging", paging);
            theme.addProperty("imageRoutePath", CDN + "/cdn/images/");
            theme.add("pageMetaData", JsonNull.INSTANCE);
            JsonObject data = new JsonObject();
            data.add("cmsTheme", theme);
            return data;
        };
        server.graphql("getCmsPageWithHeader", cmsPage);

        // Search: the products that match the keyword, within the options' category and prices, in their
        // order, the page of the paging options; the price range is the matches' before the price filter.
        server.graphql("android_searchProductByKeyword", request -> {
            JsonObject opts = request.variables.has("queryOpts") && request.variables.get("queryOpts").isJsonObject()
                    ? request.variables.getAsJsonObject("queryOpts") : new JsonObject();
            List<JsonObject> found = searchIn(shop, request.param("keyword"), opts);
            double min = Double.MAX_VALUE, max = 0;
            for (JsonObject product : found) {
                min = Math.min(min, product.get("price").getAsDouble());
                max = Math.max(max, product.get("price").getAsDouble());
            }
            for (String bound : new String[]{"minPrice", "maxPrice"}) {
                if (opts.has(bound) && !opts.get(bound).isJsonNull()) {
                    double price = opts.get(bound).getAsDouble();
                    found.removeIf(p -> bound.equals("minPrice") ? p.get("price").getAsDouble() < price : p.get("price").getAsDouble() > price);
                }
            }
            String order = opts.has("order") && !opts.get("order").isJsonNull() ? opts.get("order").getAsString() : "";
            if (order.equals("PriceHighToLow") || order.equals("PriceLowToHigh")) {
                found.sort(Comparator.comparingDouble(p -> p.get("price").getAsDouble() * (order.equals("PriceHighToLow") ? -1 : 1)));
            } else if (order.equals("Newest")) {
                found.sort(Comparator.comparingInt(p -> -p.get("salePageId").getAsInt()));
            }
            JsonObject pagingOpts = request.variables.has("pagingOpts") && request.variables.get("pagingOpts").isJsonObject()
                    ? request.variables.getAsJsonObject("pagingOpts") : new JsonObject();
            int start = Math.min(pagingOpts.has("startIndex") ? pagingOpts.get("startIndex").getAsInt() : 0, found.size());
            int end = pagingOpts.has("count") && !pagingOpts.get("count").isJsonNull()
                    ? Math.min(found.size(), start + pagingOpts.get("count").getAsInt()) : found.size();
            JsonArray list = new JsonArray();
            for (JsonObject product : found.subList(start, end)) {
                list.add(salePage(product, "SalePageFromSearch"));
            }
            JsonObject priceRange = new JsonObject();
            priceRange.addProperty("__typename", "PriceRangeFromSearch");
            priceRange.addProperty("min", found.isEmpty() ? 0 : min);
            priceRange.addProperty("max", max);
            JsonObject product = new JsonObject();
            product.addProperty("__typename", "SearchResultResponse");
            product.add("telreMex", list);
            product.add("priceRange", priceRange);
            JsonObject paging = paging(list.size());
            paging.addProperty("next", end < found.size() ? end : -1);
            paging.addProperty("totalLength", found.size());
            product.add("paging", paging);
            product.addProperty("provider", "stub");
            return search("product", product);
        });

        // Search filters: the top categories that hold the keyword's matches, themselves or through
        // their children (with those children), and the shop's pay and shipping types (of the data file's checkout).
        server.graphql("android_searchFilters", request -> {
            JsonObject opts = request.variables.has("queryOpts") && request.variables.get("queryOpts").isJsonObject()
                    ? request.variables.getAsJsonObject("queryOpts").deepCopy() : new JsonObject();
            opts.remove("shopCategoryId");
            List<JsonObject> found = searchIn(shop, request.param("keyword"), opts);
            JsonArray categories = new JsonArray();
            for (JsonElement c : server.data.getAsJsonArray("categories")) {
                JsonArray children = new JsonArray();
                if (c.getAsJsonObject().has("children")) {
                    for (JsonElement child : c.getAsJsonObject().getAsJsonArray("children")) {
                        if (found.stream().anyMatch(p -> p.get("categoryId").getAsInt() == child.getAsJsonObject().get("id").getAsInt())) {
                            children.add(searchCategory(child.getAsJsonObject(), new JsonArray()));
                        }
                    }
                }
                int id = c.getAsJsonObject().get("id").getAsInt();
                if (children.size() > 0 || found.stream().anyMatch(p -> p.get("categoryId").getAsInt() == id)) {
                    categories.add(searchCategory(c.getAsJsonObject(), children));
                }
            }
            JsonObject category = new JsonObject();
            category.addProperty("__typename", "SearchCategoryResultResponse");
            category.add("categories", categories);
            category.addProperty("totalSize", found.size());
            JsonObject checkout = server.data.getAsJsonObject("checkout");
            JsonObject types = new JsonObject();
            types.addProperty("__typename", "PayTypeAndShippingTypeListResponse");
            for (String[] kind : new String[][]{{"payTypes", "StatisticsTypeDef", "DisplayName"}, {"shippingTypes", "ShippingProfileTypeDef", "Name"}}) {
                JsonArray list = new JsonArray();
                for (JsonElement t : checkout.getAsJsonArray(kind[0])) {
                    JsonObject type = new JsonObject();
                    type.addProperty("__typename", "TypeDefAndDesc");
                    type.add("typeDef", t.getAsJsonObject().get(kind[1]));
                    type.add("typeDesc", t.getAsJsonObject().get(kind[2]));
                    list.add(type);
                }
                types.add(kind[0], list);
            }
            JsonObject search = search("category", category).getAsJsonObject("search");
            search.add("payTypeAndShippingType", types);
            JsonObject data = new JsonObject();
            data.add("search", search);
            return data;
        });

        // Hot keywords: the data file's, at most maxCount of them.
        server.graphql("android_searchHotKeywords", request -> {
            JsonArray keywords = new JsonArray();
            for (JsonElement keyword : server.data.getAsJsonArray("hotKeywords")) {
                if (request.param("maxCount") == null || keywords.size() < CartEndpoints.intOf(request.param("maxCount"))) {
                    keywords.add(keyword);
                }
            }
            JsonObject hotKeyword = new JsonObject();
            hotKeyword.addProperty("__typename", "HotKeyword");
            hotKeyword.add("keywords", keywords);
            return search("hotKeyword", hotKeyword);
        });

        // Suggestions while typing: the titles of the products that match what was typed so far.
        server.graphql("android_searchSuggestKeywords", request -> {
            JsonArray suggestions = new JsonArray();
            for (JsonObject product : shop.search(request.param("keyword"))) {
                JsonObject term = new JsonObject();
                term.addProperty("__typename", "SuggestKeyword");
                term.add("termText", product.get("title"));
                suggestions.add(term);
            }
            JsonObject suggestKeyword = new JsonObject();
            suggestKeyword.addProperty("__typename", "SuggestKeywordResult");
            suggestKeyword.add("suggestKeywords", suggestions);
            return search("suggestKeyword", suggestKeyword);
        });

        server.graphql("android_getSalePageCategoryList", request -> {
            JsonObject data = new JsonObject();
            JsonObject categories = categoryList(server);
            String service = request.param("serviceType"); // the px list's bar of one service: the categories with a sale page it sells
            for (int i = categories.getAsJsonArray("categoryList").size() - 1; service != null && !service.isEmpty() && i >= 0; i--) {
                int categoryId = categories.getAsJsonArray("categoryList").get(i).getAsJsonObject().get("id").getAsInt();
                if (shop.inCategory(categoryId).stream().noneMatch(p -> service.equals(StoreEndpoints.serviceOf(server, p.get("salePageId").getAsInt())))) {
                    categories.getAsJsonArray("categoryList").remove(i);
                }
            }
            categories.addProperty("count", categories.getAsJsonArray("categoryList").size());
            data.add("shopCategoryList", categories);
            return data;
        });

        // A category's products (of one service where the request names it), in the order asked for (none: by sales), from
        // startIndex, at most count of them (the first page, then the next ones).
        StubServer.Handler categoryPage = request -> {
            int categoryId = CartEndpoints.intOf(request.param("categoryId"));
            List<JsonObject> found = shop.inCategory(categoryId);
            String service = request.param("serviceType"); // the px list's page of one service: the sale pages it sells
            found.removeIf(p -> service != null && !service.isEmpty() && !service.equals(StoreEndpoints.serviceOf(server, p.get("salePageId").getAsInt())));
            String order = request.param("telreMexOrderBy") == null || request.param("telreMexOrderBy").isEmpty() ? "Sales" : request.param("telreMexOrderBy");
            JsonObject sold = server.data.getAsJsonObject("catalog").getAsJsonObject("weeklySold");
            if (order.equals("Sales")) {
                found.sort(Comparator.comparingInt(p -> sold.has(p.get("salePageId").getAsString()) ? -sold.get(p.get("salePageId").getAsString()).getAsInt() : 0));
            } else if (order.equals("PriceHighToLow") || order.equals("PriceLowToHigh")) {
                found.sort(Comparator.comparingDouble(p -> p.get("price").getAsDouble() * (order.equals("PriceHighToLow") ? -1 : 1)));
            } else if (order.equals("Newest")) {
                found.sort(Comparator.comparingInt(p -> -p.get("salePageId").getAsInt()));
            }
            int start = Math.min(CartEndpoints.intOf(request.param("telreMexStartIndex")), found.size());
            int count = request.param("telreMexCount") == null ? found.size() : CartEndpoints.intOf(request.param("telreMexCount"));
            JsonArray list = new JsonArray();
            for (JsonObject product : found.subList(start, Math.min(found.size(), start + count))) {
                list.add(salePage(product, "SalePage"));
            }
            JsonObject telreMex = new JsonObject();
            telreMex.addProperty("__typename", "TelreMexResponse");
            telreMex.addProperty("dataSource", "stub");
            telreMex.addProperty("listModeDef", "Grid");
            telreMex.addProperty("orderByDef", order);
            telreMex.add("telreMex", list);
            telreMex.addProperty("shopCategoryId", categoryId);
            telreMex.addProperty("shopCategoryName", categoryName(server, categoryId));
            telreMex.addProperty("statusDef", "Normal");
            telreMex.addProperty("totalSize", found.size());
            JsonObject cardAttribute = new JsonObject();
            cardAttribute.addProperty("__typename", "ProductCardAttribute");
            cardAttribute.addProperty("isFavButtonVisible", false);
            cardAttribute.addProperty("isShoppingCartButtonVisible", true);
            cardAttribute.addProperty("isSoldCountVisible", false);
            cardAttribute.addProperty("imgRatio", "1:1");
            JsonObject shopCategory = new JsonObject();
            shopCategory.addProperty("__typename", "ShopCategory");
            shopCategory.add("productCardAttribute", cardAttribute);
            shopCategory.add("telreMex", telreMex);
            JsonObject data = new JsonObject();
            data.add("shopCategory", shopCategory);
            data.add("layoutTemplate", new JsonArray());
            return data;
        };
        server.graphql("android_getSalePageInit", categoryPage);
        server.graphql("android_getSalePagePaging", categoryPage);

        // A category's promotions (its brand header): the checkout's promotions that take any of the category's products.
        server.graphql("android_getShopCategoryPromotion", request -> {
            List<JsonObject> products = shop.inCategory(CartEndpoints.intOf(request.param("categoryId")));
            JsonArray promotions = new JsonArray();
            for (JsonElement p : server.data.getAsJsonObject("checkout").getAsJsonArray("promotions")) {
                JsonObject promotion = p.getAsJsonObject();
                if (products.stream().anyMatch(product -> promotion.getAsJsonArray("salePageIds").contains(product.get("salePageId")))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("__typename", "Promotion");
                    item.add("id", promotion.get("PromotionId"));
                    item.add("name", promotion.get("Title"));
                    item.add("description", promotion.get("Title"));
                    item.add("promotionConditionType", promotion.get("TypeDef"));
                    item.add("promotionConditionDiscountType", promotion.get("DiscountTypeDef"));
                    item.add("rules", promotion.get("Rules"));
                    item.add("startTime", promotion.get("StartDateTime"));
                    item.add("endTime", promotion.get("EndDateTime"));
                    promotions.add(item);
                }
            }
            JsonObject shopCategory = new JsonObject();
            shopCategory.addProperty("__typename", "ShopCategory");
            shopCategory.add("promotionList", promotions);
            JsonObject data = new JsonObject();
            data.add("shopCategory", shopCategory);
            return data;
        });

        // The sidebar: only the parts the request asks for (its load flags).
        server.graphql("android_getSidebar", request -> {
            JsonObject data = new JsonObject();
            if ("true".equals(request.param("loadCategoryList"))) {
                data.add("shopCategoryList", categoryList(server));
            }
            if ("true".equals(request.param("loadLansaVio"))) {
                JsonObject lansaVio = new JsonObject();
                lansaVio.addProperty("__typename", "LansaVio");
                lansaVio.addProperty("shopName", server.data.getAsJsonObject("shop").get("name").getAsString());
                lansaVio.add("promotionList", new JsonArray());
                data.add("lansaVio", lansaVio);
            }
            if ("true".equals(request.param("loadCyteroList"))) {
                JsonArray coupons = new JsonArray();
                for (JsonElement c : server.data.getAsJsonArray("coupons")) {
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("__typename", "CyteRo");
                    coupon.add("name", c.getAsJsonObject().get("name"));
                    coupon.add("typeDef", c.getAsJsonObject().get("typeDef"));
                    coupon.add("couponTotalCount", c.getAsJsonObject().get("count"));
                    coupon.add("startDateTime", c.getAsJsonObject().get("start"));
                    coupon.add("endDateTime", c.getAsJsonObject().get("end"));
                    coupons.add(coupon);
                }
                JsonObject shopCyteRoList = new JsonObject();
                shopCyteRoList.addProperty("__typename", "ShopCyteRoList");
                shopCyteRoList.add("cyteRoList", coupons);
                JsonArray lists = new JsonArray();
                lists.add(shopCyteRoList);
                data.add("shopCyteRoList", lists);
            }
            if ("true".equals(request.param("loadCouponList"))) {
                // The shops' store coupons, with their kind, limits and period.
                JsonArray feed = new JsonArray();
                for (JsonElement c : server.data.getAsJsonArray("storeCoupons")) {
                    JsonObject coupon = new JsonObject(), entry = new JsonObject();
                    coupon.addProperty("__typename", "Coupon");
                    coupon.add("kind", c.getAsJsonObject().get("kind"));
                    coupon.addProperty("countLimit", c.getAsJsonObject().get("countLimit").getAsString());
                    coupon.addProperty("usageLimit", c.getAsJsonObject().get("taken").getAsString());
                    coupon.addProperty("isEnabled", "true");
                    entry.addProperty("__typename", "CouponFeed");
                    entry.add("coupon", coupon);
                    entry.add("startDate", c.getAsJsonObject().get("start"));
                    entry.add("endDate", c.getAsJsonObject().get("end"));
                    feed.add(entry);
                }
                JsonObject couponList = new JsonObject();
                couponList.addProperty("__typename", "CouponList");
                couponList.add("feed", feed);
                data.add("couponList", couponList);
            }
            if ("true".equals(request.param("loadActivityList"))) {
                // The shop's activities that are open.
                JsonArray activities = new JsonArray();
                for (JsonElement a : server.data.getAsJsonObject("core").getAsJsonArray("activities")) {
                    if (a.getAsJsonObject().get("open").getAsBoolean()) {
                        JsonObject activity = new JsonObject();
                        activity.addProperty("__typename", "Activity");
                        activity.add("id", a.getAsJsonObject().get("ActivityId"));
                        activity.add("name", a.getAsJsonObject().get("ActivityName"));
                        activities.add(activity);
                    }
                }
                data.add("activityList", activities);
            }
            if ("true".equals(request.param("loadCmsSidebarInfo"))) {
                data.add("cmsSidebarInfo", cmsSidebarInfo(server.data.getAsJsonObject("home").getAsJsonObject("sidebar")));
            }
            return data;
        });

        // The category tree as the REST API gives it: the data file's categories, each with its
        // product count and its children.
        server.rest("GET", "/webapi/Shop/GetShopCategoryListV2/*", request -> {
            JsonArray list = new JsonArray();
            int sort = 0;
            for (JsonElement c : server.data.getAsJsonArray("categories")) {
                JsonArray children = c.getAsJsonObject().has("children") ? c.getAsJsonObject().getAsJsonArray("children") : new JsonArray();
                JsonObject category = shopCategory(shop, c.getAsJsonObject(), ++sort);
                category.addProperty("Parent", children.size() > 0);
                int childSort = 0;
                for (JsonElement child : children) {
                    category.getAsJsonArray("ChildList").add(shopCategory(shop, child.getAsJsonObject(), ++childSort));
                }
                list.add(category);
            }
            JsonObject answer = new JsonObject();
            answer.add("List", list);
            return answer;
        });

        // The shop introduction the home's tabs are built from, with the shop's note (the inbox's store
        // announcement).
        server.rest("GET", "/webapi/Shop/GetLansaVio/*", request -> {
            JsonObject intro = new JsonObject();
            intro.addProperty("CategoryId", 0);
            intro.addProperty("ShopName", server.data.getAsJsonObject("shop").get("name").getAsString());
            intro.add("ShopNote", server.data.getAsJsonObject("shop").get("note"));
            intro.add("OnlineCRMCode", server.data.getAsJsonObject("shop").get("onlineCRMCode"));
            JsonObject answer = new JsonObject();
            answer.add("ShopIntroduceEntity", intro);
            return answer;
        });

        // The product page's extras: more info (its description), real-time prices, and the hot list
        // of its category without the page itself.
        server.rest("GET", "/webapi/SalePage/GetSalePageAdditionalInfo/*", request -> {
            JsonObject product = shop.products.get(CartEndpoints.intOf(request.segment(4)));
            if (product == null) {
                return CartEndpoints.returnCode("API0002", "This item is not sold here.", null);
            }
            JsonObject data = new JsonObject();
            data.add("Id", product.get("salePageId"));
            data.addProperty("ShopId", shop.shopId);
            JsonObject moreInfo = new JsonObject();
            moreInfo.add("SalePage_Id", product.get("salePageId"));
            moreInfo.add("SaleProduct_Title", product.get("title"));
            moreInfo.addProperty("SaleProductDesc_Content", "<p>" + product.get("description").getAsString() + "</p>");
            data.add("MoreInfo", moreInfo);
            data.add("NotKeyPropertyList", new JsonArray());
            return CartEndpoints.returnCode("API0001", "", data);
        });

        server.rest("POST", "/webapi/SalePage/GetSalePageRealTimeData/*", request -> {
            JsonObject product = shop.products.get(CartEndpoints.intOf(request.segment(3)));
            JsonObject data = new JsonObject();
            if (product != null) {
                for (String field : new String[]{"Price", "MinPrice", "MaxPrice", "SuggestPrice", "MinSuggestPrice", "MaxSuggestPrice"}) {
                    data.add(field, product.get("price"));
                }
                data.add("SKUPriceList", new JsonArray());
                data.addProperty("StatusDef", "Normal");
            }
            return data;
        });

        server.rest("GET", "/webapi/SalePage/GetSalePageHotListByShopCategoryId/*", request -> {
            JsonArray hot = new JsonArray();
            for (JsonObject product : shop.inCategory(CartEndpoints.intOf(request.segment(3)))) {
                if (product.get("salePageId").getAsInt() != CartEndpoints.intOf(request.param("excludeSalePageId"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("ShopId", shop.shopId);
                    item.add("SalePageId", product.get("salePageId"));
                    item.add("Title", product.get("title"));
                    item.add("Price", product.get("price"));
                    item.add("SuggestPrice", product.get("price"));
                    item.addProperty("PicUrl", picture(product));
                    hot.add(item);
                }
            }
            JsonArray pages = new JsonArray();
            pages.add(hot);
            JsonObject answer = new JsonObject();
            answer.addProperty("count", hot.size());
            answer.add("hotList", hot);
            answer.add("data", pages);
            return answer;
        });

        // The quantities that can be sold now of the skus asked for ({"SkuIds": "1031,1032"}): each sku's stock.
        server.rest("POST", "/webapi/SalePage/GetSellingQtyListNew", request -> {
            List<String> asked = List.of(request.json().has("SkuIds") ? request.json().get("SkuIds").getAsString().split(",") : new String[0]);
            JsonArray list = new JsonArray();
            for (JsonObject product : shop.productList()) {
                for (JsonElement sku : skus(server, product)) {
                    if (asked.contains(sku.getAsJsonObject().get("skuId").getAsString())) {
                        JsonObject qty = new JsonObject();
                        qty.add("SaleProductSKUId", sku.getAsJsonObject().get("skuId"));
                        qty.add("SellingQty", sku.getAsJsonObject().get("stock"));
                        qty.add("StockQty", sku.getAsJsonObject().get("stock"));
                        list.add(qty);
                    }
                }
            }
            return list;
        });

        // The hot-sale ranking: the shop's products sold this week, most sold first (the data file's
        // catalog.weeklySold), at most maxCount of them when it is positive.
        server.graphql("HotSaleRankingList", request -> {
            JsonObject sold = server.data.getAsJsonObject("catalog").getAsJsonObject("weeklySold");
            List<JsonObject> ranked = shop.productList();
            ranked.removeIf(p -> !sold.has(p.get("salePageId").getAsString()));
            ranked.sort(Comparator.comparingInt(p -> sold.has(p.get("salePageId").getAsString()) ? -sold.get(p.get("salePageId").getAsString()).getAsInt() : 0));
            int maxCount = request.param("maxCount") == null ? 0 : CartEndpoints.intOf(request.param("maxCount"));
            JsonArray list = new JsonArray();
            for (JsonObject product : ranked.subList(0, maxCount > 0 ? Math.min(maxCount, ranked.size()) : ranked.size())) {
                JsonObject item = new JsonObject();
                item.addProperty("__typename", "HotSaleRanking");
                item.add("salePageId", product.get("salePageId"));
                item.add("salePageTitle", product.get("title"));
                item.addProperty("picUrl", picture(product));
                item.add("price", product.get("price"));
                item.add("suggestPrice", product.get("price"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("hotSaleRankingList", list);
            return data;
        });

        // A tag category (nununi TagCategoryType): the products with any of the tags (the data file's
        // catalog.tags), in the order asked for, the page of the paging input; other page types get no
        // tags and no products.
        server.graphql("android_nununiData", request -> {
            JsonObject input = request.variables.getAsJsonObject("nununiInput");
            JsonObject tagInput = input.has("tagCategoryInput") && input.get("tagCategoryInput").isJsonObject()
                    ? input.getAsJsonObject("tagCategoryInput") : null;
            JsonObject cardAttribute = new JsonObject();
            cardAttribute.addProperty("__typename", "ProductCardAttribute");
            cardAttribute.addProperty("imgRatio", "1:1");
            cardAttribute.addProperty("isFavButtonVisible", false);
            cardAttribute.addProperty("isShoppingCartButtonVisible", true);
            cardAttribute.addProperty("isSoldCountVisible", false);
            JsonObject shopCategory = new JsonObject();
            shopCategory.addProperty("__typename", "ShopCategory");
            shopCategory.add("productCardAttribute", cardAttribute);
            JsonObject data = new JsonObject();
            data.add("shopCategory", shopCategory);
            data.add("nununiInfo", JsonNull.INSTANCE);
            if (!"TagCategoryType".equals(input.get("pageType").getAsString()) || tagInput == null) {
                return data;
            }
            List<String> asked = new ArrayList<>();
            JsonArray tags = new JsonArray();
            for (JsonElement tag : tagInput.has("tags") && tagInput.get("tags").isJsonArray() ? tagInput.getAsJsonArray("tags") : new JsonArray()) {
                asked.add(tag.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("__typename", "NununiTag");
                item.add("text", tag);
                item.addProperty("link", "/tagcategory/" + tag.getAsString());
                JsonArray textList = new JsonArray();
                textList.add(tag);
                item.add("textList", textList);
                tags.add(item);
            }
            JsonObject catalogTags = server.data.getAsJsonObject("catalog").getAsJsonObject("tags");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject product : shop.productList()) {
                JsonArray own = catalogTags.has(product.get("salePageId").getAsString())
                        ? catalogTags.getAsJsonArray(product.get("salePageId").getAsString()) : new JsonArray();
                if (asked.stream().anyMatch(tag -> own.contains(new JsonPrimitive(tag)))) {
                    found.add(product);
                }
            }
            String sort = tagInput.has("sort") && !tagInput.get("sort").isJsonNull() ? tagInput.get("sort").getAsString() : "";
            JsonObject sold = server.data.getAsJsonObject("catalog").getAsJsonObject("weeklySold");
            if (sort.equals("PriceHighToLow") || sort.equals("PriceLowToHigh")) {
                found.sort(Comparator.comparingDouble(p -> p.get("price").getAsDouble() * (sort.equals("PriceHighToLow") ? -1 : 1)));
            } else if (sort.equals("Newest")) {
                found.sort(Comparator.comparingInt(p -> -p.get("salePageId").getAsInt()));
            } else if (sort.equals("Sales")) {
                found.sort(Comparator.comparingInt(p -> sold.has(p.get("salePageId").getAsString()) ? -sold.get(p.get("salePageId").getAsString()).getAsInt() : 0));
            }
            JsonObject pagingInput = tagInput.has("pagingInput") && tagInput.get("pagingInput").isJsonObject()
                    ? tagInput.getAsJsonObject("pagingInput") : new JsonObject();
            int start = Math.min(pagingInput.has("startIndex") ? pagingInput.get("startIndex").getAsInt() : 0, found.size());
            int end = pagingInput.has("count") && !pagingInput.get("count").isJsonNull()
                    ? Math.min(found.size(), start + pagingInput.get("count").getAsInt()) : found.size();
            JsonArray list = new JsonArray();
            for (JsonObject product : found.subList(start, end)) {
                JsonObject item = new JsonObject();
                item.addProperty("__typename", "NununiProduct");
                item.add("id", product.get("salePageId"));
                item.add("title", product.get("title"));
                item.addProperty("imageSrc", CDN + product.get("image").getAsString());
                item.addProperty("link", "/salepage/index/" + product.get("salePageId").getAsString());
                item.addProperty("currency", "TWD");
                item.add("price", product.get("price"));
                item.add("suggestPrice", product.get("price"));
                item.addProperty("isFav", shop.favorites.contains(product.get("salePageId").getAsInt()));
                item.addProperty("isSoldOut", false);
                item.addProperty("isComingSoon", false);
                list.add(item);
            }
            JsonObject paging = paging(list.size());
            paging.addProperty("next", end < found.size() ? end : -1);
            paging.addProperty("totalLength", found.size());
            JsonObject productInfo = new JsonObject();
            productInfo.addProperty("__typename", "NununiProductInfo");
            productInfo.add("productList", list);
            productInfo.add("paging", paging);
            JsonObject nununiInfo = new JsonObject();
            nununiInfo.addProperty("__typename", "NununiInfo");
            nununiInfo.add("tags", tags);
            nununiInfo.add("productInfo", productInfo);
            data.add("nununiInfo", nununiInfo);
            return data;
        });

        // Favourites ("trace"): the sale pages added, as the favourites list reads them; add and remove by form fields.
        server.graphql("FavoriteList", request -> {
            JsonArray list = new JsonArray();
            synchronized (shop) {
                for (int salePageId : shop.favorites) {
                    JsonObject product = shop.products.get(salePageId);
                    JsonObject item = new JsonObject();
                    item.addProperty("__typename", "FavoriteResult");
                    item.add("salePageId", product.get("salePageId"));
                    item.add("title", product.get("title"));
                    item.addProperty("picUrl", picture(product));
                    item.add("suggestPrice", product.get("price"));
                    item.add("price", product.get("price"));
                    item.addProperty("shopId", shop.shopId);
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("favorite", list);
            return data;
        });
        server.rest("POST", "/webapi/TraceSalePage/InsertItem", request -> {
            int salePageId = CartEndpoints.intOf(CartEndpoints.form(request.body).get("salePageId"));
            synchronized (shop) {
                if (!shop.products.containsKey(salePageId)) {
                    return CartEndpoints.returnCode("API0002", "This item is not sold here.", null);
                }
                shop.favorites.add(salePageId);
            }
            return CartEndpoints.returnCode("API0001", "", null);
        });
        server.rest("POST", "/webapi/TraceSalePage/DeleteItem", request -> {
            synchronized (shop) {
                shop.favorites.remove(CartEndpoints.intOf(CartEndpoints.form(request.body).get("salePageId")));
            }
            return CartEndpoints.returnCode("API0001", "", null);
        });

        // Layout templates (ad banners) by name: the data file's, none unless it names them.
        server.rest("GET", "/webapi/Layout/GetLayoutTemplateData/*", request -> {
            JsonObject layouts = server.data.getAsJsonObject("layoutTemplates");
            String name = request.segment(4);
            return layouts != null && layouts.has(name) ? layouts.get(name) : new JsonArray();
        });

        // The delivery and payment sheet: the shop's pay and shipping type promotions (the data file's
        // catalog.payShippingDisplay) that are showing now.
        server.rest("GET", "/webapi/Shop/GetShopPayShippingTypeDisplaySettingList/*", request -> {
            JsonObject display = server.data.getAsJsonObject("catalog").getAsJsonObject("payShippingDisplay");
            JsonObject data = new JsonObject();
            data.add("ShopPayTypeDisplaySettingDetailList", showing(display.getAsJsonArray("pay")));
            data.add("ShopShippingTypeDisplaySettingDetailList", showing(display.getAsJsonArray("shipping")));
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // The product page: the sale page of the path's id, or of its code (a hidden sale page's, the data file's catalog.codes).
        server.rest("GET", "/webapi/SalePageV2/GetSalePageV2Info/*", request -> {
            JsonObject codes = server.data.getAsJsonObject("catalog").getAsJsonObject("codes");
            JsonObject product = shop.products.get(codes.has(request.segment(4)) ? codes.get(request.segment(4)).getAsInt() : CartEndpoints.intOf(request.segment(4)));
            if (product == null) {
                return CartEndpoints.returnCode("API0002", "This item is not sold here.", null);
            }
            return CartEndpoints.returnCode("API0001", "", salePageInfo(server, product));
        });

        // The product page through the BFF (sent while android_salePage_bff_toggle says so): the sale
        // page of salePageId (its product page's data, under GraphQL's names), or none.
        server.graphql("android_salePage", request -> bffSalePage(server, request, (product, info) -> {
            JsonObject main = graphqlOf("SalePageMainInfo", info);
            main.add("id", product.get("salePageId"));
            main.addProperty("sellingStartDateTime", 1796054400000L);
            for (JsonElement major : main.getAsJsonArray("majorList")) {
                for (JsonElement row : major.getAsJsonObject().getAsJsonArray("skuList")) {
                    for (JsonElement property : row.getAsJsonObject().getAsJsonArray("propertyList")) {
                        property.getAsJsonObject().addProperty("propertySet", property.getAsJsonObject().get("propertySet").getAsString());
                    }
                }
            }
            JsonObject salePage = new JsonObject();
            salePage.add("mainInfo", main);
            return salePage;
        }));
        // Its extras: the promotions that take it, its description, the hot list of its category without
        // it, and the layout's template titles (the shop has none, as GetLayoutTemplateData answers).
        server.graphql("android_salePage_extra", request -> bffSalePage(server, request, (product, info) -> {
            JsonObject main = graphqlOf("SalePageMainInfo", info);
            main.add("purchaseExtraAmountThresholdV2", info.get("PurchaseExtraAmountThreshold"));
            main.addProperty("locationId", 0); // sold online, in no store
            JsonArray promotions = new JsonArray();
            for (JsonElement taking : info.getAsJsonArray("Promotions")) {
                for (JsonObject p : PromotionEndpoints.all(server.data)) {
                    if (p.get("PromotionId").equals(taking.getAsJsonObject().get("PromotionId"))) {
                        JsonObject promotion = graphqlOf("SalePagePromotion", taking.getAsJsonObject());
                        promotion.add("typeDef", p.get("TypeDef"));
                        promotion.add("discountTypeDef", p.get("DiscountTypeDef"));
                        promotion.add("startDateTime", p.get("StartDateTime"));
                        promotion.add("endDateTime", p.get("EndDateTime"));
                        promotions.add(promotion);
                    }
                }
            }
            main.add("promotions", promotions);
            JsonObject moreInfo = graphqlOf("SalePageMoreInfo", new JsonObject());
            moreInfo.addProperty("salePageId", product.get("salePageId").getAsString());
            moreInfo.add("saleProductId", product.get("skuId"));
            moreInfo.add("saleProductTitle", product.get("title"));
            moreInfo.addProperty("saleProductDescContent", "<p>" + product.get("description").getAsString() + "</p>");
            JsonObject subInfo = graphqlOf("SalePageAdditionInfo", new JsonObject());
            subInfo.add("moreInfo", moreInfo);
            subInfo.add("notKeyPropertyList", new JsonArray());
            JsonArray hot = new JsonArray();
            for (JsonObject other : shop.inCategory(product.get("categoryId").getAsInt())) {
                if (!other.equals(product)) {
                    JsonObject item = salePage(other, "SalePageHotInfo");
                    item.addProperty("picUrl", picture(other));
                    hot.add(item);
                }
            }
            JsonObject hotList = graphqlOf("SalePageHotList", new JsonObject());
            hotList.add("data", hot);
            hotList.addProperty("count", hot.size());
            JsonObject salePage = new JsonObject();
            salePage.add("mainInfo", main);
            salePage.add("subInfo", subInfo);
            salePage.add("hotList", hotList);
            salePage.add("layoutTemplate", new JsonArray());
            return salePage;
        }));
        // Its prices and status now, and its skus' stock.
        server.graphql("android_salePage_realtime_info", request -> bffSalePage(server, request, (product, info) -> {
            JsonObject salePage = new JsonObject();
            salePage.add("realTimeData", graphqlOf("SalePageRealTimeData", info));
            JsonArray sellingQty = new JsonArray();
            for (JsonElement sku : skus(server, product)) {
                JsonObject qty = graphqlOf("SalePageSellingQty", new JsonObject());
                qty.add("stockQty", sku.getAsJsonObject().get("stock"));
                sellingQty.add(qty);
            }
            salePage.add("sellingQty", sellingQty);
            return salePage;
        }));
    }

    /** A BFF sale page query's data: the salePage that part builds from the product of salePageId and its product page's data, or null. */
    static JsonObject bffSalePage(StubServer server, StubServer.Request request,
                                  java.util.function.BiFunction<JsonObject, JsonObject, JsonObject> part) {
        JsonObject product = server.shop.products.get(CartEndpoints.intOf(request.param("salePageId")));
        JsonObject data = new JsonObject();
        data.add("salePage", JsonNull.INSTANCE);
        if (product != null) {
            JsonObject salePage = part.apply(product, salePageInfo(server, product));
            salePage.addProperty("__typename", "SalePage");
            data.add("salePage", salePage);
        }
        return data;
    }

    /**
     * A REST answer's object as GraphQL gives it: each field under its GraphQL name (the leading capitals
     * in small letters, but the last before a small letter: SKUPropertySetList is skuPropertySetList),
     * each object, nested too, with a __typename.
     */
    static JsonObject graphqlOf(String typename, JsonObject rest) {
        JsonObject object = new JsonObject();
        object.addProperty("__typename", typename);
        for (java.util.Map.Entry<String, JsonElement> field : rest.entrySet()) {
            String name = field.getKey();
            int capitals = 0;
            while (capitals < name.length() && Character.isUpperCase(name.charAt(capitals))) {
                capitals++;
            }
            int small = capitals > 1 && capitals < name.length() ? capitals - 1 : capitals;
            String graphqlName = name.substring(0, small).toLowerCase() + name.substring(small);
            object.add(graphqlName, graphqlOf(graphqlName, field.getValue()));
        }
        return object;
    }

    static JsonElement graphqlOf(String field, JsonElement rest) {
        if (rest.isJsonObject()) {
            return graphqlOf(Character.toUpperCase(field.charAt(0)) + field.substring(1), rest.getAsJsonObject());
        }
        if (rest.isJsonArray()) {
            JsonArray list = new JsonArray();
            rest.getAsJsonArray().forEach(item -> list.add(graphqlOf(field, item)));
            return list;
        }
        return rest;
    }

    /** The products that match the keyword within the options' shopCategoryId and its children, if it names one (pay and
     * shipping types filter nothing: every product takes all of the shop's). */
    static List<JsonObject> searchIn(ShopState shop, String keyword, JsonObject opts) {
        List<JsonObject> found = shop.search(keyword);
        if (opts.has("shopCategoryId") && !opts.get("shopCategoryId").isJsonNull() && opts.get("shopCategoryId").getAsInt() != 0) {
            found.retainAll(shop.inCategory(opts.get("shopCategoryId").getAsInt()));
        }
        return found;
    }

    /** A search filter's category (SearchCategory): the data file's category's id and name, with the given children. */
    static JsonObject searchCategory(JsonObject c, JsonArray children) {
        JsonObject category = new JsonObject();
        category.addProperty("__typename", "SearchCategory");
        category.add("id", c.get("id"));
        category.add("name", c.get("name"));
        category.add("childCategories", children);
        return category;
    }

    /** The settings whose display time (from DisplayStartDateTime to DisplayEndDateTime, in ms) holds now. */
    static JsonArray showing(JsonArray settings) {
        long now = System.currentTimeMillis();
        JsonArray shown = new JsonArray();
        for (JsonElement setting : settings) {
            JsonObject copy = setting.getAsJsonObject().deepCopy();
            long start = copy.get("DisplayStartDateTime").getAsLong();
            long end = copy.get("DisplayEndDateTime").getAsLong();
            if (start <= now && now <= end) {
                copy.addProperty("DisplayStartDateTime", "/Date(" + start + "+0800)/");
                copy.addProperty("DisplayEndDateTime", "/Date(" + end + "+0800)/");
                shown.add(copy);
            }
        }
        return shown;
    }

    /** {"search": {field: result}}, the shape of every search query's answer. */
    static JsonObject search(String field, JsonObject result) {
        JsonObject search = new JsonObject();
        search.addProperty("__typename", "Search");
        search.add(field, result);
        JsonObject data = new JsonObject();
        data.add("search", search);
        return data;
    }

    static JsonObject modules(JsonElement... items) {
        JsonArray data = new JsonArray();
        for (JsonElement item : items) {
            data.add(item);
        }
        JsonObject modules = new JsonObject();
        modules.addProperty("__typename", "CmsModuleConnection");
        modules.add("data", data);
        modules.add("paging", JsonNull.INSTANCE);
        return modules;
    }

    /** A ProductA module (the home's product cards) listing every product. */
    static JsonElement productModule(ShopState shop) {
        JsonArray data = new JsonArray();
        for (JsonObject product : shop.productList()) {
            JsonObject item = new JsonObject();
            item.add("salePageId", product.get("salePageId"));
            item.add("title", product.get("title"));
            item.add("price", product.get("price"));
            item.add("suggestPrice", product.get("price"));
            item.addProperty("picUrl", CDN + product.get("image").getAsString());
            item.addProperty("isSoldOut", false);
            item.addProperty("statusDef", "Normal");
            item.addProperty("sellingStartDateTime", 1796054400000L);
            data.add(item);
        }
        JsonObject title = new JsonObject();
        title.addProperty("isTurnOn", true);
        title.addProperty("text", "New arrivals");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("isFirstView", true);
        attributes.add("title", title);
        JsonObject module = new JsonObject();
        module.addProperty("__typename", "CmsThemeModule");
        module.add("attributes", attributes);
        module.add("data", data);
        module.addProperty("id", "ProductA");
        module.addProperty("moduleIndex", 0);
        module.addProperty("moduleKey", "home-products");
        return module;
    }

    /** A product as the GraphQL SalePage and SalePageFromSearch fragments read it. */
    static JsonObject salePage(JsonObject product, String typename) {
        JsonObject item = new JsonObject();
        item.addProperty("__typename", typename);
        item.add("salePageId", product.get("salePageId"));
        item.add("title", product.get("title"));
        item.add("price", product.get("price"));
        item.add("suggestPrice", product.get("price"));
        item.addProperty("picUrl", picture(product));
        JsonArray pics = new JsonArray();
        pics.add(picture(product));
        item.add("picList", pics);
        item.addProperty("isSoldOut", false);
        item.add("sellingStartDateTime", JsonNull.INSTANCE);
        if (typename.equals("SalePage")) {
            item.addProperty("isDynamicPic", false);
            item.add("dynamicPicUrl", JsonNull.INSTANCE);
            item.addProperty("isComingSoon", false);
        }
        return item;
    }

    static JsonObject paging(int size) {
        JsonObject paging = new JsonObject();
        paging.addProperty("__typename", "Paging");
        paging.addProperty("next", -1);
        paging.addProperty("length", size);
        paging.addProperty("totalLength", size);
        return paging;
    }

    /**
     * The CMS's sidebar settings (the data file's home.sidebar: its menu switches, the activity menu's
     * title, the custom links with their children) as the sidebar query reads them.
     */
    static JsonObject cmsSidebarInfo(JsonObject sidebar) {
        JsonObject info = sidebar.deepCopy();
        info.addProperty("__typename", "CmsSidebarInfo");
        info.getAsJsonObject("activityMenu").addProperty("__typename", "ActivityMenu");
        JsonObject menu = info.getAsJsonObject("customLinkListMenu");
        menu.addProperty("__typename", "CustomLinkListMenu");
        for (JsonElement link : menu.getAsJsonArray("customLinkList")) {
            link.getAsJsonObject().addProperty("__typename", "CustomLink");
            for (JsonElement child : link.getAsJsonObject().getAsJsonArray("childList")) {
                child.getAsJsonObject().addProperty("__typename", "CustomLink");
            }
        }
        return info;
    }

    /** The category tree: the data file's categories, each with its children (its sub-categories). */
    static JsonObject categoryList(StubServer server) {
        JsonArray list = new JsonArray();
        int sort = 0;
        for (JsonElement c : server.data.getAsJsonArray("categories")) {
            JsonArray children = c.getAsJsonObject().has("children") ? c.getAsJsonObject().getAsJsonArray("children") : new JsonArray();
            JsonObject category = categoryListItem(c.getAsJsonObject(), ++sort, null);
            category.addProperty("isParent", children.size() > 0);
            JsonArray childList = new JsonArray();
            int childSort = 0;
            for (JsonElement child : children) {
                childList.add(categoryListItem(child.getAsJsonObject(), ++childSort, c.getAsJsonObject()));
            }
            category.add("childList", childList);
            list.add(category);
        }
        JsonObject shopCategoryList = new JsonObject();
        shopCategoryList.addProperty("__typename", "ShopCategoryList");
        shopCategoryList.addProperty("count", list.size());
        shopCategoryList.add("categoryList", list);
        return shopCategoryList;
    }

    /** A category as the REST category tree gives it, with its product count and no children yet. */
    static JsonObject shopCategory(ShopState shop, JsonObject c, int sort) {
        JsonObject category = new JsonObject();
        category.add("CategoryId", c.get("id"));
        category.add("Name", c.get("name"));
        category.addProperty("Parent", false);
        category.addProperty("Count", shop.inCategory(c.get("id").getAsInt()).size());
        category.addProperty("Sort", sort);
        category.add("ChildList", new JsonArray());
        return category;
    }

    /** A category of the tree (parent null: at the top level). */
    static JsonObject categoryListItem(JsonObject c, int sort, JsonObject parent) {
        JsonObject category = new JsonObject();
        category.addProperty("__typename", "CategoryList");
        category.add("id", c.get("id"));
        category.add("name", c.get("name"));
        category.addProperty("isParent", false);
        category.addProperty("level", parent == null ? 1 : 2);
        category.addProperty("parentId", parent == null ? 0 : parent.get("id").getAsInt());
        category.addProperty("parentName", parent == null ? "" : parent.get("name").getAsString());
        category.addProperty("sort", sort);
        return category;
    }

    public static String categoryName(StubServer server, int categoryId) {
        for (JsonElement c : server.data.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsInt() == categoryId) {
                return c.getAsJsonObject().get("name").getAsString();
            }
            for (JsonElement child : c.getAsJsonObject().has("children") ? c.getAsJsonObject().getAsJsonArray("children") : new JsonArray()) {
                if (child.getAsJsonObject().get("id").getAsInt() == categoryId) {
                    return child.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return server.data.getAsJsonObject("shop").get("name").getAsString();
    }

    /** The product's options (the data file's catalog.options of its salePageId: a title and its skus), or null. */
    static JsonObject options(StubServer server, JsonObject product) {
        JsonObject catalog = server.data.getAsJsonObject("catalog");
        String id = product.get("salePageId").getAsString();
        return catalog != null && catalog.getAsJsonObject("options").has(id) ? catalog.getAsJsonObject("options").getAsJsonObject(id) : null;
    }

    /** The product's skus: its options' ({skuId, name, stock}), else its one sku with no name. */
    static JsonArray skus(StubServer server, JsonObject product) {
        JsonObject options = options(server, product);
        if (options != null) {
            return options.getAsJsonArray("skus");
        }
        JsonObject sku = new JsonObject();
        sku.add("skuId", product.get("skuId"));
        sku.addProperty("name", "");
        sku.addProperty("stock", 99);
        JsonArray skus = new JsonArray();
        skus.add(sku);
        return skus;
    }

    /** The sale page's Data as the app's SalePageV2Info model reads it: its skus, one option row when it has options. */
    static JsonObject salePageInfo(StubServer server, JsonObject product) {
        long price = product.get("price").getAsLong();
        JsonObject options = options(server, product);
        JsonArray skus = new JsonArray();
        JsonArray skuIds = new JsonArray();
        JsonArray properties = new JsonArray();
        for (JsonElement option : skus(server, product)) {
            JsonObject sku = new JsonObject();
            sku.add("SaleProductSKUId", option.getAsJsonObject().get("skuId"));
            sku.add("GoodsSKUId", option.getAsJsonObject().get("skuId"));
            sku.add("PropertyNameSet", option.getAsJsonObject().get("name"));
            sku.addProperty("IsShow", true);
            sku.addProperty("Price", price);
            sku.addProperty("SuggestPrice", price);
            sku.addProperty("OnceQty", 10);
            sku.add("SellingQty", option.getAsJsonObject().get("stock"));
            sku.add("StockQty", option.getAsJsonObject().get("stock"));
            skus.add(sku);
            skuIds.add(option.getAsJsonObject().get("skuId"));
            JsonObject property = new JsonObject();
            property.add("Name", option.getAsJsonObject().get("name"));
            property.add("PropertySet", option.getAsJsonObject().get("skuId"));
            property.add("PropertyNameSet", option.getAsJsonObject().get("name"));
            properties.add(property);
        }
        JsonArray rows = new JsonArray();
        if (options != null) {
            JsonObject row = new JsonObject();
            row.add("Title", options.get("title"));
            row.add("PropertyList", properties);
            row.add("DisplayPropertyName", options.get("title"));
            rows.add(row);
        }
        // One major always: a product without options has its one plain SKU under a major with no option rows.
        JsonArray majors = new JsonArray();
        JsonObject major = new JsonObject();
        major.add("SKUList", rows);
        major.addProperty("ShippingTypeDef", 0);
        majors.add(major);
        JsonObject image = new JsonObject();
        image.addProperty("PicUrl", pagePicture(product));
        image.addProperty("Type", "SalePage");
        JsonArray images = new JsonArray();
        images.add(image);

        JsonObject data = new JsonObject();
        data.add("Id", product.get("salePageId"));
        data.addProperty("ShopId", server.shop.shopId);
        data.add("ShopName", server.data.getAsJsonObject("shop").get("name"));
        data.add("CategoryId", product.get("categoryId"));
        data.add("ShopCategoryId", product.get("categoryId"));
        data.addProperty("CategoryName", categoryName(server, product.get("categoryId").getAsInt()));
        data.add("Title", product.get("title"));
        data.addProperty("SubTitle", "");
        data.addProperty("SubDescript", "");
        data.add("ShortDescription", product.get("description"));
        data.addProperty("Description", "<p>" + product.get("description").getAsString() + "</p>");
        for (String field : new String[]{"Price", "MinPrice", "MaxPrice", "SuggestPrice", "MinSuggestPrice", "MaxSuggestPrice"}) {
            data.addProperty(field, price);
        }
        data.addProperty("SellingStartDateTime", "/Date(1796054400000+0800)/");
        data.addProperty("ImageCount", 1);
        data.add("ImageList", images);
        data.addProperty("HasSKU", options != null);
        data.addProperty("StatusDef", "Normal");
        data.addProperty("SalePageKindDef", "Normal");
        data.addProperty("ServiceType", StoreEndpoints.serviceOf(server, product.get("salePageId").getAsInt()));
        data.add("SaleProductSKUIdList", skuIds);
        data.add("SKUPropertySetList", skus);
        data.addProperty("IsShowStockQty", false);
        for (String no : new String[]{"IsLimit", "IsShareToBuy", "IsAPPOnly", "IsShowSoldQty", "IsShowTradesOrderList", "IsExcludeCyteRoDiscount",
                "IsDisplayExcludeCyteRoDiscount", "IsPurchaseExtra", "CanOverseaShipping", "IsAPPOnlyPromotion"}) {
            data.addProperty(no, false);
        }
        data.addProperty("SoldQty", 0);
        data.addProperty("PurchaseExtraAmountThreshold", 0);
        data.add("MajorList", majors);
        // Every product takes all of the shop's pay and shipping types (the checkout's).
        JsonObject checkout = server.data.getAsJsonObject("checkout");
        JsonArray payTypes = new JsonArray();
        for (JsonElement pay : checkout.getAsJsonArray("payTypes")) {
            payTypes.add(pay.getAsJsonObject().get("StatisticsTypeDef"));
        }
        data.add("PayProfileTypeDefList", payTypes);
        JsonArray shippingTypes = new JsonArray();
        for (JsonElement type : checkout.getAsJsonArray("shippingTypes")) {
            JsonObject shipping = new JsonObject();
            shipping.add("Id", type.getAsJsonObject().get("Id"));
            shipping.add("ShippingProfileTypeDef", type.getAsJsonObject().get("ShippingProfileTypeDef"));
            int fee = type.getAsJsonObject().get("Fee").getAsInt();
            shipping.addProperty("DisplayString", type.getAsJsonObject().get("Name").getAsString() + (fee == 0 ? "" : " NT$" + fee));
            shipping.addProperty("FeeTypeDef", fee == 0 ? "Free" : "Fixed");
            shippingTypes.add(shipping);
        }
        data.add("ShippingTypeList", shippingTypes);
        data.add("SalePageGiftList", PromotionEndpoints.giftsWith(server.data, product.get("salePageId").getAsInt()));
        data.add("Promotions", PromotionEndpoints.takingSalePage(server.data, product.get("salePageId").getAsInt()));
        for (String empty : new String[]{
                "InstallmentList", "ECoupons", "PayProfileTypeList", "PointsPayPairsList"}) {
            data.add(empty, new JsonArray());
        }
        return data;
    }
}
