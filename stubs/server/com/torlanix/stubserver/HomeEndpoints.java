package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The home part's endpoints, from the data file's "home" object: the CMS header (the floating
 * toolbox's links), the CMS custom and hidden pages (their products are the shop's products of
 * the page's category) and the info articles (list, detail with the products each names, the editor's picks).
 */
public class HomeEndpoints {

    public static void register(StubServer server) {
        JsonObject home = server.data.getAsJsonObject("home");

        // The header of the shop's index page: one module, its attributes carry the toolbox.
        server.graphql("getCmsHeader", request -> {
            JsonObject toolbox = new JsonObject();
            toolbox.add("toolboxList", home.getAsJsonArray("toolbox"));
            JsonObject attributes = new JsonObject();
            attributes.add("toolbox", toolbox);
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

        // The shop's info articles, a page from startIndex, at most maxCount of them.
        server.rest("GET", "/webapi/InfoModule/GetArticleList", request -> {
            JsonArray articles = home.getAsJsonArray("articles"), list = new JsonArray();
            int start = CartEndpoints.intOf(request.param("startIndex")), count = CartEndpoints.intOf(request.param("maxCount"));
            for (int i = start; i < articles.size() && i < start + count; i++) {
                JsonObject article = articles.get(i).getAsJsonObject(), row = new JsonObject();
                row.add("Id", article.get("id"));
                row.add("Title", article.get("title"));
                row.add("Subtitle", article.get("subtitle"));
                row.addProperty("ImageUrl", CatalogEndpoints.CDN + article.get("image").getAsString());
                row.add("PublishedDate", article.get("published"));
                row.addProperty("Type", "article");
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("List", list);
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // One article by id, with its basket: the shop's products that the article names.
        server.rest("GET", "/webapi/InfoModule/GetArticleDetail", request -> {
            for (JsonElement a : home.getAsJsonArray("articles")) {
                JsonObject article = a.getAsJsonObject();
                if (article.get("id").getAsInt() != CartEndpoints.intOf(request.param("id"))) {
                    continue;
                }
                JsonArray items = new JsonArray();
                for (JsonElement id : article.getAsJsonArray("salePageIds")) {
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
                data.addProperty("ImageUrl", CatalogEndpoints.CDN + article.get("image").getAsString());
                data.add("PublishedDate", article.get("published"));
                data.add("Introduction", article.get("introduction"));
                data.add("GalleryList", new JsonArray());
                data.addProperty("ClipLink", "");
                data.addProperty("Uuid", "article-" + article.get("id").getAsString());
                data.add("Shop", shop);
                data.add("ItemList", items);
                // The detail answers (v2) say "Success", as the app's detail loader reads them.
                return CartEndpoints.returnCode("Success", "", data);
            }
            return CartEndpoints.returnCode("API0002", "No such article.", null);
        });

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
    }
}
