/*
 * Holds the state of a keyword product search and exposes it to the screen as LiveData.
 * loadProducts builds the query from keyword and the current QueryOptions and requests 50 products
 * starting at the stored paging index. Each response then updates paging, price range, an
 * empty-or-found status and the product result, in that order. loadFilters fetches categories and
 * pay and shipping types through the repository for the same keyword and options. All
 * subscriptions go into one CompositeDisposable, which onCleared clears.
 */
package app.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.TorlaNixApp
import app.livedata2.NonNullMutableLiveData
import app.paging.PagingOutput
import app.prefs.misc.RetailStorePrefs
import app.productcard.ProductCardEntity
import app.rx.NoOpSubscriber
import app.settings.AppConfig
import app.ui.helper.Quadruple
import app.theme.mapApolloErrorsWithDefault
import app.theme.toPythiaResponse
import com.apollographql.apollo.api.Input
import com.torlanix.data.model.search.SearchPriceRange
import com.torlanix.graphql.api.search.Android_searchProductByKeywordQuery
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.SearchQueryOptions
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.disposables.CompositeDisposable

class SearchViewModel(injectApplication: Application, internal val repo: SearchRepository) : AndroidViewModel(injectApplication) {
    /**
     * Holds every request subscription of this model until onCleared.
     */
    internal val disposables = CompositeDisposable()

    // structure of result: list of products - paging information -
    // is load more or not - provider name
    private val mutableResult = MutableLiveData<Quadruple<List<ProductCardEntity>, PagingOutput, Boolean, String>>()
    val result: LiveData<Quadruple<List<ProductCardEntity>, PagingOutput, Boolean, String>> = mutableResult

    private val mutablePriceRange = MutableLiveData<SearchPriceRange>()
    val priceRange: LiveData<SearchPriceRange> = mutablePriceRange

    private val mutablePaging = MutableLiveData<PagingOutput>()
    val paging: LiveData<PagingOutput> = mutablePaging

    /**
     * Set only when the last page has arrived: 0 when the total is non-zero, 1 when both total and
     * page length are zero.
     */
    private val mutableStatus = MutableLiveData<Int>()
    val status: LiveData<Int> = mutableStatus

    private val mutableFilters = MutableLiveData<List<Category2>>()
    val filters: LiveData<List<Category2>> = mutableFilters

    private val mutableFilterOptions = MutableLiveData<PayAndShippingType>()
    val filterOptions: LiveData<PayAndShippingType> = mutableFilterOptions

    internal val mutableSuggestions = MutableLiveData<List<String?>>()
    val suggestions: LiveData<List<String?>> = mutableSuggestions

    /**
     * Starts with a fresh QueryOptions built for the application. The queryOptions getter returns
     * this same object, so changes made to it alter what the next request sends.
     */
    val queryOptionsHolder = NonNullMutableLiveData(QueryOptions(getApplication()))

    var keyword = ""

    /**
     * Read once at construction and written into the query options before each product request
     * that passes the paging guard.
     */
    private val accountId = RetailStorePrefs.getInstance(TorlaNixApp.appContext).locationId

    val queryOptions
        get() = queryOptionsHolder.value

    /**
     * next is -1 when the server reports no further page. With no paging value yet, next counts as
     * 0, so another page is assumed.
     */
    val hasNextPage
        get() = (paging.value?.next ?: 0) != -1

    /**
     * A totalLength of -1, or no paging value at all, counts as an unknown total.
     */
    val hasUnknownTotal
        get() = (paging.value?.totalLength ?: -1) == -1

    /**
     * NORMAL resets paging so the request starts at index 0 and the guard in loadProducts lets it
     * through.
     */
    fun handleAction(type: LoadMode) {
        when (type) {
            LoadMode.NORMAL -> {
                mutablePaging.value = PagingOutput()
                loadProducts(false)
            }
            LoadMode.LOAD_MORE -> loadProducts(true)
        }
    }

    fun loadProducts(isLoadMore: Boolean) {
        // Load more if there is the next page or the total is unknown
        if (!hasNextPage && !hasUnknownTotal)
            // Example: next -1 with totalLength 40 means everything is loaded, so no request is
            // sent. next 50, or totalLength -1, lets the request through.
            return
        // Must happen before the query is built so that locationId reaches the request.
        queryOptions.locationId = accountId

        // Errors become the empty fallback result, so doOnNext still runs and publishes empty
        // paging and results.
        disposables.add(
            TorlaNixApiClient
                .sendRequest(
                    Android_searchProductByKeywordQuery(
                        shopId = AppConfig.shopId,
                        keyword = keyword,
                        queryOpts = Input.fromNullable(queryOptions.let {
                            SearchQueryOptions(
                                order = Input.fromNullable(it.order?.orderType),
                                shopCategoryId = Input.fromNullable(it.shopCategoryId),
                                minPrice = Input.fromNullable(it.getMinPriceValue()),
                                maxPrice = Input.fromNullable(it.getMaxPriceValue()),
                                payType = Input.fromNullable(it.getPayTypeString()),
                                shippingType = Input.fromNullable(it.getShippingTypeString()),
                                scoreThreshold = Input.fromNullable(it.scoreThreshold),
                                isResearch = Input.fromNullable(it.isResearch),
                                isPreciseSearch = Input.fromNullable(it.isPreciseSearch),
                                locationId = Input.fromNullable(it.locationId)
                            )
                        }),
                        pagingOpts = Input.fromNullable(PagingInput(
                            count = Input.fromNullable(50),
                            startIndex = paging.value?.next ?: 0
                        ).let {
                            PagingInput(it.count, it.startIndex)
                        })
                    )
                )
                .toPythiaResponse()
                .mapApolloErrorsWithDefault<Android_searchProductByKeywordQuery.Data>()
                .map(SearchProductMapper.instance)
                .onErrorReturn(SearchProductFallbackMapper.instance)
                .doOnNext { result ->
                    mutablePaging.value = result.paging
                    mutablePriceRange.value = result.priceRange
                    // hasNextPage already reads the paging stored just above, so the status
                    // reflects this response.
                    if (!hasNextPage) {
                        if (result.paging.totalLength != 0) {
                            mutableStatus.value = 0
                        } else if (result.paging.totalLength == 0 &&
                            result.paging.length == 0) {
                            // Example: totalLength 0 with length 0 gives status 1, while
                            // totalLength 0 with a non-zero length leaves the status unchanged.
                            mutableStatus.value = 1
                        }
                    }

                    // Published last, after paging and status, with the caller's isLoadMore passed
                    // through unchanged.
                    mutableResult.value = Quadruple(result.dataList, result.paging, isLoadMore, result.provider)
                }
                .subscribeWith(NoOpSubscriber())
        )
    }

    /**
     * Filters are fetched without checking paging. Failures are replaced in the repository by
     * EmptySearchFiltersOnError, and null categories or pay and shipping types are published as
     * empty values.
     */
    fun loadFilters() {
        disposables.add(
            repo.fetchFilters(
                keyword,
                queryOptions
            )
                .doOnNext { result ->
                    mutableFilters.value = result.categories ?: emptyList()
                    mutableFilterOptions.value =
                        result.payAndShippingTypes ?: PayAndShippingType(emptyList(), emptyList())
                }
                .subscribeWith(NoOpSubscriber())
        )
    }

    /**
     * Clearing before super disposes pending requests, so their callbacks stop touching this
     * model's LiveData.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
