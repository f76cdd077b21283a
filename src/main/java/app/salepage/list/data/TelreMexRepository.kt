/*
 * Fetches a shop's sale-page categories, category selectability and sale-page listings through the
 * API client, turning nullable responses into the app's own models. Every query carries the shopId
 * given at construction, and here the context serves only to read the retail store location for
 * the category list. getTelreMexInitial returns the first screen's promotions, layout templates,
 * listing data and card settings. getTelreMexPaging takes matching parameters and returns only
 * sale pages. getIsCuratorable shares state with other code through the CategoryRepository
 * singleton, which it fills while that singleton is empty.
 */
package app.salepage.list.data

import android.content.Context
import app.api.client.TorlaNixApiClientCoroutines
import app.api.client.queryCoroutine
import app.json.Timestamp
import app.layout.model.LayoutTemplateItem
import app.prefs.misc.RetailStorePrefs
import app.promotion.model.ShopCategoryPromotion
import app.salepage.list.TelreMexParams
import app.salepage.list2.ProductCardAttribute
import app.salepage.list2.SalePage2
import app.salepage.list2.TelreMexData
import com.apollographql.apollo.api.Input
import e.a.category.tree.CategoryRepository
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import com.torlanix.graphql.api.salepagelistv2.Android_getSalePageInit_v2Query
import java.math.BigDecimal

class TelreMexRepository(private val shopId: Int, val context: Context) {

    /**
     * Returns an empty list when the response, its data or the category list is null. Otherwise
     * every entry, null ones included, becomes one category.
     */
    suspend fun getCategoryList(brandIds: String): List<SalePageCategory> {
        val response =
            TorlaNixApiClientCoroutines.queryCoroutine(
                Android_getSalePageCategoryListQuery(
                    shopId,
                    Input.fromNullable(brandIds),
                    Input.fromNullable(RetailStorePrefs.getInstance(context).locationId)
                )
            )
        response?.data?.shopCategoryList?.categoryList?.let {
            return it.map {
                // A null entry or missing fragment still yields an item, with id 0 and name "".
                // For example, a null second entry gives SalePageCategory(0, "", emptyList()).
                SalePageCategory(
                    categoryId = it?.fragments?.salePageCategoryList?.id ?: 0,
                    name = it?.fragments?.salePageCategoryList?.name ?: "",
                    subCategoryList = it?.childList?.map {
                        // Children are built with empty sub-lists, so the returned tree is at most
                        // two levels deep; any deeper nesting in the response is not read.
                        SalePageCategory(
                            categoryId = it?.fragments?.salePageCategoryList?.id
                                ?: 0,
                            name = it?.fragments?.salePageCategoryList?.name ?: "",
                            subCategoryList = emptyList()
                        )
                    } ?: emptyList())
            }
        }
        return emptyList()
    }

    /**
     * Reports whether the category id is selectable according to the shared CategoryRepository
     * singleton.
     */
    suspend fun getIsCuratorable(categoryId: Int): Boolean {
        val categoryRepository = CategoryRepository.getInstance()
        // While no category list is held, it is fetched from the shop first; otherwise the check
        // uses the list the repository already holds.
        return if (categoryRepository.isEmpty) {
            val response = TorlaNixApiClientCoroutines.getShopCategoryList(shopId)
            // If the fetch gives no body or list, nothing is stored and isSelectable runs against
            // the still-empty repository, so the next call fetches again.
            response?.body()?.List?.let {
                // Storing the list in the singleton makes later calls take the else branch and
                // skip the fetch.
                categoryRepository.categories = it
            }
            CategoryRepository.getInstance().isSelectable(categoryId)
        } else {
            CategoryRepository.getInstance()
                .isSelectable(categoryId)
        }
    }

    /**
     * Returns null when the response or its data is null, and throws when the data lacks either
     * the layout template or the shop category.
     */
    suspend fun getTelreMexInitial(
        categoryId: Int,
        type: Int,
        params: TelreMexParams
    ): TelreMexResult? {
        // A missing orderBy is sent as an empty order type. params.categoryId is passed both as a
        // number and as its string form, separately from the categoryId argument.
        val response =
            TorlaNixApiClientCoroutines.queryCoroutine(
                Android_getSalePageInit_v2Query(
                    shopId,
                    params.categoryId,
                    Input.fromNullable(params.orderBy?.orderType ?: ""),
                    Input.fromNullable(params.isCuratorable),
                    categoryId,
                    type,
                    Input.fromNullable(params.categoryId.toString()),
                    Input.fromNullable(params.locationId),
                    Input.fromNullable(params.shippingType),
                    Input.fromNullable(params.serviceType)
                )
            )

        return response?.data?.let {
            if (it.layoutTemplate == null || it.shopCategory == null) throw RuntimeException()
            // Without card attributes, the defaults are both buttons visible and a 1:1 ratio. A
            // present attribute with no ratio also falls back to "1:1".
            val productCardAttribute = it.shopCategory?.productCardAttribute?.let {
                ProductCardAttribute(
                    it.isFavButtonVisible,
                    it.isShoppingCartButtonVisible,
                    it.imgRatio ?: "1:1"
                )
            } ?: ProductCardAttribute(true, true, "1:1")
            // The listing data argument is null when the telreMexResponse fragment is absent,
            // while the other three arguments always have a value.
            TelreMexResult(
                it.shopCategory?.promotionList?.filterNotNull()?.map {
                    ShopCategoryPromotion(it.fragments.promotion)
                } ?: emptyList(),
                it.layoutTemplate?.filterNotNull()?.map {
                    // Each template goes through LayoutTemplateItem before becoming
                    // LayoutTemplateData.
                    LayoutTemplateItem(it.fragments.layoutTemplateData)
                }?.map {
                    LayoutTemplateData(it)
                } ?: emptyList(),
                it.shopCategory?.telreMex?.fragments?.telreMexResponse?.let { TelreMexData(it) },
                productCardAttribute
            )
        }
    }

    /**
     * Takes the same inputs as getTelreMexInitial except the string category id. Returns an empty
     * list when any level of the response down to the telreMexResponse fragment is null.
     */
    suspend fun getTelreMexPaging(
        categoryId: Int,
        type: Int,
        params: TelreMexParams
    ): List<SalePage2> {
        val response =
            TorlaNixApiClientCoroutines.queryCoroutine(
                Android_getSalePagePagingQuery(
                    shopId,
                    params.categoryId,
                    Input.fromNullable(params.orderBy?.orderType ?: ""),
                    Input.fromNullable(params.isCuratorable),
                    categoryId,
                    type,
                    Input.fromNullable(params.locationId),
                    Input.fromNullable(params.shippingType),
                    Input.fromNullable(params.serviceType)
                ))

        return response?.data?.shopCategory?.telreMex?.fragments?.telreMexResponse?.let {
            with(it) {
                dataSource
                listModeDef
                orderByDef
                // Null entries and entries without a salePage fragment are skipped, so the result
                // can hold fewer items than the response.
                val salePages = telreMex?.mapNotNull { salePageOrNull ->
                    salePageOrNull?.fragments?.salePage?.let { salePage ->
                        with(salePage) {
                            // Prices pass through their string form into BigDecimal, which keeps
                            // the printed decimal digits. Missing prices become zero, missing
                            // flags false and a missing selling start Timestamp(0).
                            SalePage2(
                                salePageId = salePageId ?: 0,
                                title = title,
                                price = price?.let { BigDecimal(it.toString()) }
                                    ?: BigDecimal.ZERO,
                                isDynamicPic = isDynamicPic ?: false,
                                dynamicPicUrl = dynamicPicUrl,
                                picList = picList?.filterNotNull() ?: emptyList(),
                                picUrl = picUrl,
                                suggestPrice = suggestPrice?.let { BigDecimal(it.toString()) }
                                    ?: BigDecimal.ZERO,
                                isSoldOut = isSoldOut ?: false,
                                isComingSoon = isComingSoon ?: false,
                                sellingStartDateTime = sellingStartDateTime ?: Timestamp(0)
                            )
                        }
                    }

                } ?: emptyList()
                shopCategoryId
                shopCategoryName
                statusDef
                totalSize
                // As the last expression of the with block, salePages is the value the method
                // returns.
                salePages
            }
        } ?: emptyList()

    }
}
