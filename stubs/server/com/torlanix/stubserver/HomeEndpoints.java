package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home part's endpoints, from the data file's "home" object: the CMS header (the floating
 * toolbox's links), the CMS custom and hidden pages (their products are the shop's products of
 * the page's category), the info articles (list, detail with the products each names, the editor's
 * picks), the album and video lists and details, the classic home's layouts, blog articles, recommended products and
 * running e-coupons and promotions, the fan page's Facebook Graph API, the retail shop's channels, and the
 * brand home's header (its brand identity links and the signed-in member's outer points).
 */
public class HomeEndpoints {

    public static void register(StubServer server) {
        JsonObject home = server.data.getAsJsonObject("home");
        registerBrand(server, home);

        // The header of the shop's index page: one module, its attributes carry the toolbox.
        server.graphql("getCmsHeader", request -> {
            JsonObject toolbox = new JsonObject();
            toolbox.add("toolboxList", home.getAsJsonArray("toolbox"));
            JsonObject attributes = new JsonObject();
            attributes.add("toolbox", toolbox);
            attributes.add("fullScreenAds", server.data.getAsJsonObject("core").get("fullScreenAds")); // the pop-up ad, if any
            JsonObject module = new JsonObject();
            module.addProperty("__typename", "CmsThemeModule");
            module.add("attributes", attributes);
            JsonObject theme = new JsonObject();
            theme.addProperty("__typename", "CmsTheme");
            theme.add("header", CatalogEndpoints.modules(module));
            theme.addProperty("imageRoutePath", CatalogEndpoints.CDN + "/cdn/images/");
            JsonObject data = new JsonObject();
            data.add("cmsTheme", theme);
            return data;
        });

        // A custom ("custom") or hidden ("hidden") page by its code (pageId): the page's title and
        // a product module of its category's products. The index page is the catalogue's home page.
        StubServer.Handler indexPage = server.graphqlHandlers.get("getCmsPageWithHeader");
        server.graphql("getCmsPageOnlyCenter", request -> {
            String pageName = request.param("pageName");
            if ("index".equals(pageName)) {
                return indexPage.handle(request);
            }
            JsonObject page = null;
            for (JsonElement p : home.getAsJsonArray("pages")) {
                JsonObject candidate = p.getAsJsonObject();
                if (candidate.get("type").getAsString().equals(pageName)
                        && candidate.get("code").getAsString().equals(request.param("pageId"))) {
                    page = candidate;
                }
            }
            JsonObject theme = new JsonObject();
            theme.addProperty("__typename", "CmsTheme");
            theme.addProperty("imageRoutePath", CatalogEndpoints.CDN + "/cdn/images/");
            if (page == null) {
                theme.add("center", CatalogEndpoints.modules());
                theme.add("pageMetaData", JsonNull.INSTANCE);
            } else {
                JsonObject module = CatalogEndpoints.productModule(server.shop).getAsJsonObject();
                JsonArray products = new JsonArray();
                for (JsonObject product : server.shop.inCategory(page.get("categoryId").getAsInt())) {
                    for (JsonElement item : module.getAsJsonArray("data")) {
                        if (item.getAsJsonObject().get("salePageId").equals(product.get("salePageId"))) {
                            products.add(item);
                        }
                    }
                }
                module.add("data", products);
                module.addProperty("moduleKey", page.get("code").getAsString() + "-products");
                theme.add("center", CatalogEndpoints.modules(module));
                JsonObject pageContent = new JsonObject();
                pageContent.addProperty("__typename", "PageContent");
                pageContent.add("pageTitle", page.get("title"));
                JsonObject pageMetaData = new JsonObject();
                pageMetaData.addProperty("__typename", "PageMetaData");
                pageMetaData.add("pageContent", pageContent);
                theme.add("pageMetaData", pageMetaData);
            }
            JsonObject data = new JsonObject();
            data.add("cmsTheme", theme);
            return data;
        });

        // The retail shop's channels (the retail-channel home's tabs): the shop's channels, in order.
        server.graphql("android_getRetailStoreSettings", request -> {
            JsonArray channels = new JsonArray();
            for (JsonElement c : home.getAsJsonArray("retailStoreChannels")) {
                JsonObject channel = c.getAsJsonObject().deepCopy();
                channel.addProperty("__typename", "RetailStoreChannel");
                channels.add(channel);
            }
            JsonObject setting = new JsonObject();
            setting.addProperty("__typename", "RetailStoreSetting");
            setting.add("channels", channels);
            JsonObject welcomePage = new JsonObject();
            welcomePage.addProperty("__typename", "WelcomePage");
            welcomePage.add("retailStoreSetting", setting);
            JsonObject data = new JsonObject();
            data.add("welcomePage", welcomePage);
            return data;
        });

        // The shop's info articles, albums and videos, a page from startIndex, at most maxCount of them.
        for (String kind : new String[] {"article", "album", "video"}) {
            String name = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            server.rest("GET", "/webapi/InfoModule/Get" + name + "List", request -> {
                JsonArray entries = home.getAsJsonArray(kind + "s"), list = new JsonArray();
                int start = CartEndpoints.intOf(request.param("startIndex")), count = CartEndpoints.intOf(request.param("maxCount"));
                for (int i = start; i < entries.size() && i < start + count; i++) {
                    JsonObject entry = entries.get(i).getAsJsonObject(), row = new JsonObject();
                    row.add("Id", entry.get("id"));
                    row.add("Title", entry.get("title"));
                    row.add("Subtitle", entry.get("subtitle"));
                    if (entry.has("image")) {
                        row.addProperty("ImageUrl", CatalogEndpoints.CDN + entry.get("image").getAsString());
                    }
                    if (entry.has("clip")) {
                        row.add("ClipLink", entry.get("clip"));
                    }
                    // An album's list row names its date PublishDate, the others PublishedDate.
                    row.add("album".equals(kind) ? "PublishDate" : "PublishedDate", entry.get("published"));
                    row.addProperty("Type", kind);
                    list.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("List", list);
                return CartEndpoints.returnCode("API0001", "", data);
            });
        }

        // One article, album or video by id, with its basket: the shop's products that it names;
        // an album's gallery, a video's clip.
        for (String kind : new String[] {"article", "album", "video"}) {
            String name = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            server.rest("GET", "/webapi/InfoModule/Get" + name + "Detail", request -> {
                for (JsonElement a : home.getAsJsonArray(kind + "s")) {
                    JsonObject article = a.getAsJsonObject();
                    if (article.get("id").getAsInt() != CartEndpoints.intOf(request.param("id"))) {
                        continue;
                    }
                    JsonArray items = new JsonArray();
                    for (JsonElement id : article.has("salePageIds") ? article.getAsJsonArray("salePageIds") : new JsonArray()) {
                        JsonObject product = server.shop.products.get(id.getAsInt()), item = new JsonObject();
                        item.add("SalePageId", product.get("salePageId"));
                        item.add("Title", product.get("title"));
                        item.add("Price", product.get("price"));
                        item.add("SuggestPrice", product.get("price"));
                        item.addProperty("PicUrl", CatalogEndpoints.CDN + product.get("image").getAsString());
                        JsonArray pics = new JsonArray();
                        pics.add(item.get("PicUrl"));
                        item.add("PicList", pics);
                        items.add(item);
                    }
                    JsonObject shop = new JsonObject();
                    shop.add("ShopName", server.data.getAsJsonObject("shop").get("name"));
                    JsonObject data = new JsonObject();
                    data.add("Id", article.get("id"));
                    data.add("Title", article.get("title"));
                    data.add("Subtitle", article.get("subtitle"));
                    if (article.has("image")) {
                        data.addProperty("ImageUrl", CatalogEndpoints.CDN + article.get("image").getAsString());
                    }
                    data.add("PublishedDate", article.get("published"));
                    data.add("Introduction", article.get("introduction"));
                    JsonArray gallery = new JsonArray();
                    for (JsonElement image : article.has("gallery") ? article.getAsJsonArray("gallery") : new JsonArray()) {
                        gallery.add(CatalogEndpoints.CDN + image.getAsString());
                    }
                    data.add("GalleryList", gallery);
                    data.addProperty("ClipLink", article.has("clip") ? article.get("clip").getAsString() : "");
                    data.addProperty("Uuid", kind + "-" + article.get("id").getAsString());
                    data.add("Shop", shop);
                    data.add("ItemList", items);
                    // The detail answers (v2) say "Success", as the app's detail loader reads them.
                    return CartEndpoints.returnCode("Success", "", data);
                }
                return CartEndpoints.returnCode("API0002", "No such " + kind + ".", null);
            });
        }

        // The editor's picks (the recommendations): the articles marked as picks.
        server.graphql("InfoModuleRecommend", request -> {
            JsonArray picks = new JsonArray();
            for (JsonElement a : home.getAsJsonArray("articles")) {
                JsonObject article = a.getAsJsonObject();
                if (article.has("pick") && article.get("pick").getAsBoolean()) {
                    JsonObject pick = new JsonObject();
                    pick.addProperty("__typename", "EditorPickResult");
                    pick.add("pubContentId", article.get("id"));
                    pick.addProperty("type", "Article");
                    pick.add("title", article.get("title"));
                    pick.add("subTitle", article.get("subtitle"));
                    pick.addProperty("uuid", "article-" + article.get("id").getAsString());
                    pick.addProperty("coverImageUrl", CatalogEndpoints.CDN + article.get("image").getAsString());
                    pick.addProperty("firmUrl", "");
                    pick.add("publishedDate", article.get("published"));
                    picks.add(pick);
                }
            }
            JsonObject data = new JsonObject();
            data.add("editorPickList", picks);
            return data;
        });

        // The classic home's coupon and promotion flipper: the shop's e-coupons and promotions
        // (the cart's and the promotion engine's) still running, each newest first, a page from startIndex.
        JsonObject labels = home.getAsJsonObject("discountEventLabels");
        server.rest("GET", "/webapi/DiscountEvent/GetDiscountEventList", request -> {
            List<JsonObject> events = new ArrayList<>();
            for (JsonObject c : CoreEndpoints.runningCoupons(server, request)) {
                JsonObject coupon = new JsonObject();
                coupon.add("CyteRoId", c.get("id"));
                coupon.add("Name", c.get("name"));
                coupon.add("Label", labels.get("CyteRo"));
                coupon.addProperty("StartDateTime", MemberEndpoints.date(c.get("start").getAsLong()));
                coupon.addProperty("EndDateTime", MemberEndpoints.date(c.get("end").getAsLong()));
                events.add(coupon);
            }
            List<JsonElement> promotions = new ArrayList<>();
            server.data.getAsJsonObject("checkout").getAsJsonArray("promotions").forEach(promotions::add);
            server.data.getAsJsonObject("core").getAsJsonArray("promotions").forEach(promotions::add);
            for (JsonElement e : CartEndpoints.intOf(request.param("shopId")) == server.shop.shopId ? promotions : new ArrayList<JsonElement>()) {
                JsonObject p = e.getAsJsonObject(), promotion = new JsonObject();
                if (p.get("EndDateTime").getAsLong() > System.currentTimeMillis()) {
                    promotion.add("PromotionId", p.get("PromotionId"));
                    promotion.add("Name", p.has("Name") ? p.get("Name") : p.get("Title"));
                    promotion.add("Label", labels.get("Promotion"));
                    promotion.addProperty("IsPromotionEngine", p.has("PromotionEngineType"));
                    promotion.addProperty("PromotionEngineType", p.has("PromotionEngineType") ? p.get("PromotionEngineType").getAsString() : "");
                    promotion.addProperty("PromotionConditionType", p.has("TypeDef") ? p.get("TypeDef").getAsString() : "");
                    promotion.addProperty("PromotionConditionDiscountType", p.has("DiscountTypeDef") ? p.get("DiscountTypeDef").getAsString() : "");
                    promotion.addProperty("StartDateTime", MemberEndpoints.date(p.get("StartDateTime").getAsLong()));
                    promotion.addProperty("EndDateTime", MemberEndpoints.date(p.get("EndDateTime").getAsLong()));
                    events.add(promotion);
                }
            }
            // Newest first: the latest start (the server's dates sort as their millis).
            events.sort((a, b) -> Long.compare(millis(b), millis(a)));
            JsonArray coupons = new JsonArray(), found = new JsonArray();
            int start = CartEndpoints.intOf(request.param("startIndex")), count = CartEndpoints.intOf(request.param("maxCount"));
            for (int i = start; i < events.size() && i < start + count; i++) {
                (events.get(i).has("CyteRoId") ? coupons : found).add(events.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("CyteRoList", coupons);
            data.add("PromotionList", found);
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // The classic home's layouts (its sections and their targets), as the data file holds them.
        server.rest("GET", "/webapi/Layout/GetShopAllHomeLayoutTemplate", request -> home.getAsJsonArray("layoutTemplates"));

        // The classic home's blog section: the shop's articles, albums and videos that its layout names
        // (infos[0].InfoModuleType and .InfoModuleId, infos[1]..., in their order).
        server.rest("GET", "/webapi/InfoModule/GetInfoModuleOfficial/*", request -> {
            JsonArray modules = new JsonArray();
            for (int i = 0; request.param("infos[" + i + "].InfoModuleId") != null; i++) {
                String type = request.param("infos[" + i + "].InfoModuleType");
                for (JsonElement e : home.getAsJsonArray(type.toLowerCase() + "s")) {
                    JsonObject entry = e.getAsJsonObject(), module = new JsonObject();
                    if (entry.get("id").getAsString().equals(request.param("infos[" + i + "].InfoModuleId"))) {
                        module.addProperty("InfoModuleTypeDesc", type);
                        module.add("ModuleId", entry.get("id"));
                        module.add("ModuleTitle", entry.get("title"));
                        module.addProperty("MainPicURL", entry.has("image") ? CatalogEndpoints.CDN + entry.get("image").getAsString() : "");
                        modules.add(module);
                    }
                }
            }
            return modules;
        });

        // The classic home's recommended products: the shop's products of the categories asked for
        // (cidList[0], cidList[1], ...), newest (highest id) first, a page from startIndex.
        server.rest("GET", "/webapi/SalePage/GetRecommendSalePages/*", request -> {
            List<JsonObject> found = new ArrayList<>();
            for (int i = 0; request.param("cidList[" + i + "]") != null; i++) {
                found.addAll(server.shop.inCategory(CartEndpoints.intOf(request.param("cidList[" + i + "]"))));
            }
            found.sort((a, b) -> b.get("salePageId").getAsInt() - a.get("salePageId").getAsInt());
            JsonArray pages = new JsonArray();
            int start = CartEndpoints.intOf(request.param("startIndex")), count = CartEndpoints.intOf(request.param("maxCount"));
            for (int i = start; i < found.size() && i < start + count; i++) {
                JsonObject product = found.get(i), page = new JsonObject();
                page.addProperty("ShopId", server.shop.shopId);
                page.add("SalePageId", product.get("salePageId"));
                page.add("Title", product.get("title"));
                page.add("Price", product.get("price"));
                page.add("SuggestPrice", product.get("price"));
                page.addProperty("PicUrl", CatalogEndpoints.picture(product));
                pages.add(page);
            }
            return CartEndpoints.returnCode("API0001", "", pages);
        });

        // The Facebook Graph API of the fan page (not the shop's server; tests point the app's
        // Facebook service here): an app token for the client credentials, and the page's feed,
        // from the data file's fanPage, read with that token.
        JsonObject fanPage = home.getAsJsonObject("fanPage");
        server.rest("GET", "/graph/v9.0/*", request -> {
            JsonObject answer = new JsonObject();
            if (request.path.endsWith("/oauth/access_token")) {
                // Only grant_type is checked here, and client_id and client_secret are ignored,
                // whereas Facebook's Graph API issues an app token only for a valid app id and
                // secret. The reply carries no token_type, which Facebook includes, and any other
                // grant_type gets an empty object here rather than an error.
                if ("client_credentials".equals(request.param("grant_type"))) {
                    answer.add("access_token", fanPage.get("appToken"));
                }
            } else if (request.path.equals("/graph/v9.0/" + fanPage.get("pageId").getAsString() + "/feed")
                    && fanPage.get("appToken").getAsString().equals(request.param("access_token"))) {
                answer.add("data", fanPage.getAsJsonArray("posts"));
            } else if (request.path.endsWith("/attachments") && fanPage.get("appToken").getAsString().equals(request.param("access_token"))) {
                // A photo post's attachments: one photo, or an album of them as its subattachments.
                JsonArray photos = new JsonArray();
                for (JsonElement p : fanPage.getAsJsonArray("posts")) {
                    if (request.path.equals("/graph/v9.0/" + p.getAsJsonObject().get("id").getAsString() + "/attachments")
                            && p.getAsJsonObject().has("photos")) {
                        for (JsonElement photo : p.getAsJsonObject().getAsJsonArray("photos")) {
                            JsonObject image = new JsonObject(), media = new JsonObject(), attachment = new JsonObject();
                            image.addProperty("src", CatalogEndpoints.CDN + photo.getAsJsonObject().get("src").getAsString());
                            media.add("image", image);
                            attachment.add("media", media);
                            attachment.add("title", photo.getAsJsonObject().get("title"));
                            attachment.add("url", photo.getAsJsonObject().get("url"));
                            photos.add(attachment);
                        }
                    }
                }
                JsonObject album = new JsonObject(), subattachments = new JsonObject();
                subattachments.add("data", photos);
                album.add("subattachments", subattachments);
                JsonArray data = new JsonArray();
                data.add(photos.size() == 1 ? photos.get(0) : album);
                answer.add("data", photos.size() == 0 ? new JsonArray() : data);
            } else {
                answer.add("data", new JsonArray());
            }
            return answer;
        });
    }

    /**
     * The brand home's header: the shop's brand identity (the data file's home.brandIdentity, each
     * setting typed) for its own shop id, and the outer points its outerUserPoint url names, the
     * signed-in member's points.
     */
    static void registerBrand(StubServer server, JsonObject home) {
        server.graphql("brandIdentity", request -> {
            JsonObject settings = null;
            if (request.variables.has("shopId") && request.variables.get("shopId").getAsInt() == server.shop.shopId) {
                settings = home.getAsJsonObject("brandIdentity").deepCopy();
                settings.addProperty("__typename", "CustomizedBrandIdentityDisplaySettings");
                for (String key : settings.keySet()) {
                    if (settings.get(key).isJsonObject()) {
                        settings.getAsJsonObject(key).addProperty("__typename", "BrandIdentityDisplaySetting");
                    }
                }
            }
            JsonObject welcomePage = new JsonObject(), data = new JsonObject();
            welcomePage.addProperty("__typename", "WelcomePage");
            welcomePage.add("customizedBrandIdentityDisplaySettings", settings);
            data.add("welcomePage", welcomePage);
            return data;
        });
        server.rest("GET", "/WebApi/Brand/GetOuterPoint", request -> {
            JsonObject member = server.shop.sessions.get(request.cookies.get("AUTH"));
            if (member == null) {
                return CartEndpoints.returnCode("API0009", "Please sign in.", null);
            }
            JsonObject point = new JsonObject();
            point.addProperty("Point", member.has("points") ? member.get("points").getAsLong() : 0);
            return CartEndpoints.returnCode("API0001", "", point);
        });
    }

    /** The time of a server date (/Date(millis+0800)/). */
    static long millis(JsonObject event) {
        String date = event.get("StartDateTime").getAsString();
        return Long.parseLong(date.substring(6, date.indexOf('+')));
    }
}
