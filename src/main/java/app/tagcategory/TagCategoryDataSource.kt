/*
 * Loads pages of product cards for a fixed tag list and sort from the repository and converts the
 * GraphQL product data into ProductCardEntity objects. loadInitial fetches the first page,
 * publishes the tag list, stores the card attributes and reports loading and error state through
 * LiveData. loadRange fetches later pages with the same tags and sort. Both run their fetches in
 * the supplied coroutine scope.
 */
package app.tagcategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import app.productcard.ProductCardEntity
import app.productcard.toProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.graphql.api.Android_nununiDataQuery
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TagCategoryDataSource(
    private val scope: CoroutineScope,
    private val tagCategoryRepo: TagCategoryRepo,
    private val tags: List<String>,
    private val sort: String
) : PositionalDataSource<ProductCardEntity>() {

    /**
     * Set by loadInitial and read by the conversion in later loadRange calls; while it is null,
     * cards show the favourite and cart buttons and use a ratio of 1.0.
     */
    var productCardAttribute: Android_nununiDataQuery.ProductCardAttribute? = null

    /**
     * These LiveData fields are updated with postValue because they change inside coroutines.
     */
    var tagsLiveData: MutableLiveData<List<Android_nununiDataQuery.Tag>> = MutableLiveData(emptyList())
    var loadingLiveData = MutableLiveData(false)
    var errorLiveData = MutableLiveData(false)

    /**
     * A null receiver or product list gives an empty list, and null entries are dropped; a product
     * with a null id and title becomes id 0 with an empty title.
     */
    private fun Android_nununiDataQuery.ProductInfo?.fromGraphToProductCards(): List<ProductCardEntity> {

        return this?.productList?.filterNotNull()?.map {
            with(it) {
                val saleProductId = id ?: 0
                val title = title ?: ""
                val imageUrl = imageSrc ?: ""
                // Prices go through their string form into BigDecimal, and a missing price becomes
                // zero.
                val price = price?.toString()?.let { price -> BigDecimal(price) } ?: BigDecimal.ZERO
                val suggestedPrice = suggestPrice?.toString()?.let { suggestPrice -> BigDecimal(suggestPrice) } ?: BigDecimal.ZERO
                val isSoldOut = isSoldOut ?: false
                val isComingSoon = isComingSoon ?: false

                val isFavVisible = productCardAttribute?.isFavButtonVisible ?: true
                val isCartVisible = productCardAttribute?.isShoppingCartButtonVisible ?: true

                val ratio = productCardAttribute?.imgRatio?.let {
                    toProductCardEdge(it)
                } ?: CmsProductCardEdge(1.0)

                ProductCardEntity(
                    saleProductId, title, emptyList(), imageUrl,
                    price, suggestedPrice, isSoldOut, isComingSoon, isFavVisible, isCartVisible,
                    imgRatio = ratio
                )
            }
        } ?: emptyList()
    }

    /**
     * The callback is called even when the fetch throws: the error flag is posted, productInfo
     * stays null, and an empty page is passed on.
     */
    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<ProductCardEntity>
    ) {
        loadingLiveData.postValue(true)
        scope.launch {
            var productInfo: Android_nununiDataQuery.ProductInfo? = null
            try {
                val data = tagCategoryRepo.fetchTagCategory(
                    tagIds = tags,
                    sort = sort,
                    currentOffset = params.requestedStartPosition,
                    offset = params.pageSize
                )
                val nununiInfo = data?.nununiInfo
                tagsLiveData.postValue(nununiInfo?.tags?.filterNotNull())
                productInfo = nununiInfo?.productInfo
                // Assigned before the conversion below, so the first page already uses these
                // attributes.
                productCardAttribute = data?.shopCategory?.productCardAttribute
            } catch (e: Exception) {
                errorLiveData.postValue(true)
            } finally {
                // Runs on success and on failure, so the loading flag never stays true after this
                // fetch.
                loadingLiveData.postValue(false)
            }

            val productCards = productInfo.fromGraphToProductCards()

            // Both values use the returned card count as the total; with a requested start of 0,
            // the position is 0.
            val position = computeInitialLoadPosition(params, productCards.size)
            val loadSize = computeInitialLoadSize(params, position, productCards.size)

            callback.onResult(productCards, position, loadSize)
        }
    }

    /**
     * On failure only the error flag is posted and the callback is not called; the loading flag
     * and tags are left unchanged.
     */
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<ProductCardEntity>) {
        scope.launch {
            try {
                val data = tagCategoryRepo.fetchTagCategory(
                    tagIds = tags,
                    sort = sort,
                    currentOffset = params.startPosition,
                    offset = params.loadSize
                )
                callback.onResult(data?.nununiInfo?.productInfo.fromGraphToProductCards())
            } catch (e: Exception) {
                errorLiveData.postValue(true)
            }
        }
    }
}
