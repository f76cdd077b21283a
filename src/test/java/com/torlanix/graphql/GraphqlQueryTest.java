package com.torlanix.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.torlanix.graphql.api.fragment.SalePageFromSearch;
import com.torlanix.graphql.api.fragment.SearchResultResponse;
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery;
import com.torlanix.graphql.api.search.Android_searchProductByKeywordQuery;
import com.torlanix.graphql.api.type.PagingInput;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppConfig;
import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

/**
 * The app's GraphQL requests go through its own Apollo client (TorlaNixApiClient, as the app's start
 * builds it) to the stub server, which answers them for their variables; the query classes parse it.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphqlQueryTest {

    /** The client's first answer; it is delivered on the main thread, so the main looper turns meanwhile. */
    private static <T> T answer(Flowable<Response<T>> sent) throws Exception {
        TestSubscriber<Response<T>> answers = sent.test();
        long end = System.currentTimeMillis() + 30_000;
        while (answers.valueCount() == 0 && answers.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        answers.assertNoErrors().assertValueCount(1);
        Response<T> response = answers.values().get(0);
        assertTrue("errors: " + response.getErrors(), !response.hasErrors());
        return response.getData();
    }

    @Test
    public void theHotSaleRankingIsAnsweredForItsMaxCount() throws Exception {
        StubServer.shared();
        List<HotSaleRankingListQuery.HotSaleRankingList> ranking = answer(TorlaNixApiClient.sendRequest(
                new HotSaleRankingListQuery(AppConfig.getShopId(), 2, "weekly"))).getHotSaleRankingList();

        // The data file's catalog.weeklySold: 102 sold 30, 101 sold 12, 103 sold 7.
        assertEquals(2, ranking.size());
        assertEquals(Integer.valueOf(102), ranking.get(0).getSalePageId());
        assertEquals("Ceramic Mug", ranking.get(0).getSalePageTitle());
        assertEquals(Integer.valueOf(101), ranking.get(1).getSalePageId());
    }

    @Test
    public void aSearchPageAndItsNextPageHoldDifferentProducts() throws Exception {
        StubServer.shared();
        SearchResultResponse first = searchPage(0);
        int next = first.getPaging().getFragments().getPaging().getNext();
        assertEquals(2, next);
        SearchResultResponse second = searchPage(next);

        List<Integer> firstIds = ids(first), secondIds = ids(second);
        assertEquals(2, secondIds.size());
        for (Integer id : secondIds) {
            assertTrue(id + " is on both pages", !firstIds.contains(id));
        }
        assertEquals(first.getPaging().getFragments().getPaging().getTotalLength(),
                second.getPaging().getFragments().getPaging().getTotalLength());
    }

    /** Two notebooks of the shop's at startIndex, as the search page asks for a page. */
    private static SearchResultResponse searchPage(int startIndex) throws Exception {
        return answer(TorlaNixApiClient.sendRequest(new Android_searchProductByKeywordQuery(AppConfig.getShopId(),
                "筆記本", Input.absent(), Input.fromNullable(new PagingInput(Input.fromNullable(2), startIndex)))))
                .getSearch().getProduct().getFragments().getSearchResultResponse();
    }

    private static List<Integer> ids(SearchResultResponse page) {
        List<Integer> ids = new ArrayList<>();
        for (SearchResultResponse.TelreMex item : page.getTelreMex()) {
            SalePageFromSearch salePage = item.getFragments().getSalePageFromSearch();
            ids.add(salePage.getSalePageId());
        }
        return ids;
    }
}
