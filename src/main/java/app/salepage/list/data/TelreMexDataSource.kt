/*
 * Feeds a positional paged list with ListItem rows built from repository results. loadInitial
 * fetches the first page, posts order, empty and loading state, and builds an optional promotion
 * header, at most one layout row, then products; it keeps the card attributes and counts the rows
 * ahead of the products. loadRange needs those attributes and subtracts the counts to turn list
 * positions into repository offsets. Work runs in coroutines on the given scope, and failures are
 * posted through LiveData flags.
 */
package app.salepage.list.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import app.livedata2.NonNullLiveData
import app.livedata2.NonNullMutableLiveData
import app.productcard.ProductCardEntity
import app.salepage.SalePageOrderType
import app.salepage.list.TelreMexParams
import app.salepage.list2.ProductCardAttribute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TelreMexDataSource(
    private val scope: CoroutineScope,
    private val repo: TelreMexRepository,
    private val telreMexParams: TelreMexParams
) :
    PositionalDataSource<ListItem<*>>() {

    /**
     * Taken from the initial response; loadRange builds product cards with it and stops if it is
     * still null.
     */
    var productCardAttributes: ProductCardAttribute? = null

    /**
     * Layout rows placed ahead of the products by loadInitial; part of the position offset in
     * loadRange.
     */
    private var loadedCount: Int = 0

    /**
     * Header rows ahead of the products: incremented when the promotion header is added, reset to
     * 0 when it is not.
     */
    private var headerCount: Int = 0

    /**
     * Becomes nonzero after the first range load with no products, after which later ranges skip
     * the repository.
     */
    private var emptyResultCount: Int = 0

    private val orderTypeState =
        NonNullMutableLiveData(OrderByDataWrapper(telreMexParams.isCuratorable, telreMexParams.orderBy))

    val orderTypeLiveState: NonNullLiveData<OrderByDataWrapper> = orderTypeState

    private val emptyState = NonNullMutableLiveData(false)

    val emptyLiveState: NonNullLiveData<Boolean> = emptyState

    var loadingState = NonNullMutableLiveData(false)
    val loadingLiveState: NonNullLiveData<Boolean> = loadingState

    /**
     * Posted true whenever a load throws; no code here posts false to it.
     */
    var loadingLiveData = MutableLiveData(false)

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<ListItem<*>>) {
        // Loading starts true here and the finally block clears it whether the load succeeds,
        // throws or gets a null response.
        loadingState.postValue(true)

        scope.launch {

            try {
                // Requests from offset 0 with the paging page size; a null response skips building
                // and the callback.
                repo.getTelreMexInitial(0, params.pageSize, telreMexParams)?.let {

                    emptyState.postValue(it.salePages.isEmpty())

                    val sortedBy =
                        SalePageOrderType.getByOrderType(it.sortInfo?.orderByDef)

                    orderTypeState.postValue(
                        OrderByDataWrapper(
                            telreMexParams.isCuratorable, sortedBy as? SalePageOrderType
                        )
                    )

                    productCardAttributes = it.productCardAttributes

                    // the layout header is only shown for a specific category
                    val layoutWrapperList =
                        if (telreMexParams.categoryId != 0) {
                            it.layoutTemplates.firstOrNull()?.let { layoutTemplate ->
                                mutableListOf<ListItem<*>>().apply {
                                    add(
                                        ListItem.LayoutItem(layoutTemplate)
                                    )
                                }
                            } ?: emptyList<ListItem<*>>()
                        } else {
                            emptyList<ListItem<*>>()
                        }

                    val productWrapperList = it.salePages.map { salePage ->
                        ListItem.ProductItem(ProductCardEntity.fromProductCard(salePage, it.productCardAttributes))
                    }

                    val headerItem = ListItem.SalePageHeaderItem(
                        CategoryPromotionWrapper(
                            telreMexParams.categoryId, it.categoryPromotions
                        )
                    )

                    var totalList = mutableListOf<ListItem<*>>()

                    // The header row is added only when the category has promotions to show.
                    if (headerItem.data.promotionList.isNotEmpty()) {
                        totalList.add(headerItem)
                        headerCount += 1
                    } else {
                        //reset count
                        headerCount = 0
                    }

                    totalList.addAll(layoutWrapperList).apply {
                        loadedCount += layoutWrapperList.size
                    }
                    totalList.addAll(productWrapperList)

                    callback.onResult(totalList, 0, totalList.size)
                }
            } catch (e: Exception) {
                emptyState.postValue(true)
                loadingLiveData.postValue(true)
            } finally {
                loadingState.postValue(false)
            }


        }

    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<ListItem<*>>) {

        scope.launch {
            try {
                val attribute = productCardAttributes ?: return@launch
                val list = if (emptyResultCount != 0) {
                    emptyList<ListItem.ProductItem>()
                } else {
                    // Converts list position to repository offset: with one header and one layout
                    // row, position 22 maps to offset 20.
                    val startIndex = params.startPosition - loadedCount - headerCount
                    repo.getTelreMexPaging(startIndex, params.loadSize, telreMexParams)
                        .map {
                            ListItem.ProductItem(ProductCardEntity.fromProductCard(it, attribute))
                        }
                }

                // The first empty page is replaced once by a single EmptyItem row; later empty
                // pages are delivered as empty lists.
                if (list.isEmpty() && emptyResultCount == 0) {
                    emptyResultCount += 1

                    callback.onResult(mutableListOf<ListItem<*>>().apply {
                        add(ListItem.EmptyItem())
                    })
                } else {
                    callback.onResult(list)
                }

            } catch (e: Exception) {
                loadingLiveData.postValue(true)
            }


        }


    }


}
