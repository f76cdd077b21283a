package com.torlanix.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlanix.graphql.api.fragment.SearchResultResponse;
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery;
import com.torlanix.graphql.api.search.Android_searchProductByKeywordQuery;
import com.torlanix.graphql.api.type.PagingInput;

import okio.ByteString;

import org.junit.Test;

/**
 * The app's GraphQL requests as the Apollo classes compose them, and answers in the shape the
 * server sends parsed back through the same classes.
 */
public class GraphqlQueryTest {

    private static JsonObject variables(com.apollographql.apollo.api.Operation<?, ?, ?> query) {
        JsonObject body = JsonParser.parseString(query.composeRequestBody().utf8()).getAsJsonObject();
        assertEquals(query.name().name(), body.get("operationName").getAsString());
        return body.getAsJsonObject("variables");
    }

    @Test
    public void queryWithVariablesSendsThemAndParsesTheRanking() throws Exception {
        HotSaleRankingListQuery query = new HotSaleRankingListQuery(7, 3, "Week");
        JsonObject sent = variables(query);
        assertEquals(7, sent.get("shopId").getAsInt());
        assertEquals(3, sent.get("maxCount").getAsInt());
        assertEquals("Week", sent.get("period").getAsString());

        Response<HotSaleRankingListQuery.Data> response = query.parse(ByteString.encodeUtf8(
                "{\"data\":{\"hotSaleRankingList\":[{\"__typename\":\"HotSaleRankingResult\","
                        + "\"salePageId\":101,\"salePageTitle\":\"Green tea\",\"picUrl\":\"//cdn/p.png\","
                        + "\"price\":120.0,\"suggestPrice\":150.0}]}}"));
        HotSaleRankingListQuery.HotSaleRankingList item = response.getData().getHotSaleRankingList().get(0);
        assertEquals(Integer.valueOf(101), item.getSalePageId());
        assertEquals("Green tea", item.getSalePageTitle());
        assertEquals(120.0, item.getPrice(), 0.0);
    }

    @Test
    public void pagedSearchSendsThePageAndReadsItsFragments() throws Exception {
        Android_searchProductByKeywordQuery query = new Android_searchProductByKeywordQuery(7, "tea",
                Input.absent(), Input.optional(new PagingInput(Input.optional(2), 4)));
        JsonObject paging = variables(query).getAsJsonObject("pagingOpts");
        assertEquals(4, paging.get("startIndex").getAsInt());
        assertEquals(2, paging.get("count").getAsInt());

        Response<Android_searchProductByKeywordQuery.Data> response = query.parse(ByteString.encodeUtf8(
                "{\"data\":{\"search\":{\"__typename\":\"Search\",\"product\":{"
                        + "\"__typename\":\"SearchResultResponse\",\"provider\":\"stub\","
                        + "\"telreMex\":[{\"__typename\":\"SalePageFromSearch\",\"salePageId\":5,"
                        + "\"title\":\"Oolong\",\"price\":90.0,\"picUrl\":\"//cdn/o.png\",\"picList\":[\"//cdn/o.png\"],"
                        + "\"suggestPrice\":99.0,\"isSoldOut\":false}],"
                        + "\"priceRange\":{\"__typename\":\"PriceRangeFromSearch\",\"min\":90.0,\"max\":90.0},"
                        + "\"paging\":{\"__typename\":\"Paging\",\"next\":6,\"length\":2,\"totalLength\":9}}}}}"));
        SearchResultResponse result = response.getData().getSearch().getProduct().getFragments().getSearchResultResponse();
        assertEquals("stub", result.getProvider());
        assertEquals("Oolong", result.getTelreMex().get(0).getFragments().getSalePageFromSearch().getTitle());
        assertEquals(6, result.getPaging().getFragments().getPaging().getNext());
        assertEquals(9, result.getPaging().getFragments().getPaging().getTotalLength());
    }

    @Test
    public void optionalVariablesLeftOutAreNotSent() {
        Android_searchProductByKeywordQuery query = new Android_searchProductByKeywordQuery(7, "tea",
                Input.absent(), Input.absent());
        JsonObject sent = variables(query);
        assertTrue(sent.has("keyword"));
        assertTrue(!sent.has("pagingOpts") && !sent.has("queryOpts"));
    }

    @Test
    public void aServerErrorLeavesNoData() throws Exception {
        Response<HotSaleRankingListQuery.Data> response = new HotSaleRankingListQuery(7, 3, "Week")
                .parse(ByteString.encodeUtf8("{\"data\":null,\"errors\":[{\"message\":\"no stub\"}]}"));
        assertNull(response.getData());
        assertEquals("no stub", response.getErrors().get(0).getMessage());
    }
}
