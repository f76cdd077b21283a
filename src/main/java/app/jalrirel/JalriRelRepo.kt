/*
 * Runs one GraphQL query through the CDN client on the IO dispatcher and turns its nullable
 * response into a JalriRelWrapper. getJalriRel filters the work by a staff primaryId and builds
 * header info, related board works and product cards. getStaffPrimaryId sends the query without a
 * filter just to read that primaryId, so a caller without an id calls it first. Parsed pieces are
 * also kept in the repo's public fields, and a response without data yields an empty wrapper or an
 * empty string rather than null.
 */
package app.jalrirel

import app.api.client.TorlaNixApiClientCoroutines
import app.api.client.queryCdnCoroutine
import app.productcard.ProductCardEntity
import app.settings.AppConfig
import app.ixrorix.model.JalriRelInfo
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.graphql.api.ixrorix.Android_getJalriRelQuery
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import com.apollographql.apollo.api.Input
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the last parsed result; each successful call to getJalriRel overwrites all three
 * fields.
 */
class JalriRelRepo {
    /**
     * Null until a response carries a work; each missing title, information or image value becomes
     * an empty string.
     */
    var workInfo: JalriRelInfo? = null
    var products = listOf<ProductCardEntity>()
    var boardItems = listOf<CmsIxroRixItem>()

    /**
     * The shopId parameter is sent as the query's workId, while the query's own shopId comes from
     * AppConfig; staffId is the single primaryId filter value, and work paging asks for 6 items
     * from index 0.
     */
    suspend fun getJalriRel(shopId: String, staffId : String): JalriRelWrapper {
        val response = withContext(Dispatchers.IO) {
            TorlaNixApiClientCoroutines.queryCdnCoroutine(
                Android_getJalriRelQuery(
                    shopId = AppConfig.shopId,
                    boardPagingOpts = Input.optional(
                        PagingInput(
                            count = Input.absent(),
                            startIndex = 0
                        )),
                    workPagingOpts = Input.optional(
                        PagingInput(
                            count = Input.optional(6),
                            startIndex = 0
                        )),
                    workFilters = Input.optional(listOf(
                        WorkFilterInput(
                            key = "primaryId",
                            data = listOf(staffId),
                            type = WorkFilterType.SINGLE,
                        )
                    )),
                    workId = shopId, //店家id
                    isLoadBoardModule = true, //是否 weDevs 模組
                ))
        }
        // A null response or null data skips all parsing and falls through to the empty wrapper at
        // the end.
        response?.data?.let {
            it.work?.let { work ->

                workInfo = JalriRelInfo(
                    primaryTitle = work.primaryTitle ?: "",
                    secondaryTitle = work.secondaryTitle ?: "",
                    information = work.information ?: "",
                    imageUrl = work.resizedMainImages?.origin ?: "",
                )
            }

            // Only the first board is read; works in later boards are not used.
            val boardContent = it.boardModule?.boardContent
            val boardContentItem = boardContent?.boards?.firstOrNull()
            val worksContent = boardContentItem?.workContent
            // This response has no staff name, brand or model height, so each item gets empty
            // strings for them.
            boardItems = worksContent?.works?.filterNotNull()?.map { item ->
                CmsIxroRixItem(
                    workId = item.workId ?: "",
                    primaryId = item.primaryId ?: "",
                    staffName = "",
                    brandName = "",
                    modelHeight = "",
                    imageUrl = item.resizedMainImages?.m ?: ""
                )
            } ?: emptyList()

            // Products without a skuId are dropped. Going through toString keeps the decimal text:
            // a Double price of 19.9 gives BigDecimal 19.9 rather than the long binary expansion
            // BigDecimal(19.9) would hold. Missing prices become zero.
            products = it.work?.products?.filterNotNull()?.filter { product -> product.info?.skuId != null}?.map { product ->
                ProductCardEntity(
                    salePageId = product.info?.salePageId ?: 0,
                    title = product.info?.name ?: "",
                    multiplePicUrls = listOf(product.info?.imageUrl ?: ""),
                    singlePicUrl = product.info?.imageUrl ?: "",
                    price = product.info?.price?.let { v ->
                        BigDecimal(v.toString())
                    } ?: BigDecimal.ZERO,
                    suggestPrice = product.info?.suggestPrice?.let { v ->
                        BigDecimal(v.toString())
                    } ?: BigDecimal.ZERO,
                    isSoldOut = product.info?.isSoldOut ?: false,
                    isComingSoon = product.info?.isComingSoon ?: false,
                    isFavButtonVisible = true,
                    isShoppingCartButtonVisible = true,
                    skuTitle = product.info?.skuTitle ?: "",
                    skuText = product.info?.skuText ?: "",
                    brandName = product.info?.labelName ?: ""
                )
            } ?: emptyList()

            return JalriRelWrapper(
                jalriRelInfo = workInfo,
                singleItemList = products,
                relatedWorks = boardItems
            )
        }

        // Reached only when the response or its data is null; query exceptions are not caught here
        // and reach the caller.
        return JalriRelWrapper()
    }

    /**
     * Same query with an empty filter and isLoadBoardModule false, used only to read the work's
     * primaryId; returns an empty string when nothing comes back.
     */
    suspend fun getStaffPrimaryId(shopId: String): String {
        // Differs from getJalriRel only in sending an empty workFilters list and isLoadBoardModule
        // false.
        val response = withContext(Dispatchers.IO) {
            TorlaNixApiClientCoroutines.queryCdnCoroutine(
                Android_getJalriRelQuery(
                    shopId = AppConfig.shopId,
                    boardPagingOpts = Input.optional(
                        PagingInput(
                            count = Input.absent(),
                            startIndex = 0
                        )),
                    workPagingOpts = Input.optional(
                        PagingInput(
                            count = Input.optional(6),
                            startIndex = 0
                        )),
                    workFilters = Input.optional(listOf()),
                    workId = shopId, //店家id
                    isLoadBoardModule = false, //是否 weDevs 模組
                ))
        }
        response?.data?.let {
            return it.work?.primaryId ?: ""
        }

        return ""
    }
}
