/*
 * Loads sale page data and adds items to the cart through the API clients, using the configured
 * shop id. Product info is a two-step fetch: the V2 sale page info first, then real-time data for
 * the sale page id it returns. Any failed step comes back as an empty wrapper or a failed result
 * rather than as null.
 */
package app.productcard

import app.api.ApiCode
import app.api.client.TorlaNixApiClientCoroutines
import app.api.client.ShoppingCartApiClient
import app.common.ui.PointsManager
import app.settings.AppConfig
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepagev2info.SalePageWrapper

class ProductCardComponentRepo {
    private val shopId: Int = AppConfig.shopId
    /**
     * When the V2 step gives the empty wrapper, the real-time request is skipped.
     */
    suspend fun getProductInfo(salePageId: Int): SalePageWrapper {
        val v2Wrapper = getSalePageV2Info(shopId, salePageId.toString())
        if (v2Wrapper == SalePageWrapper.EMPTY) {
            return v2Wrapper
        }
        val response = TorlaNixApiClientCoroutines.getSalePageRealTimeData(v2Wrapper.salePageId)
        // A null response or a null body falls back to empty real-time data, so the wrapper is
        // still built.
        val realTimeData = response?.body() ?: SalePageRealTimeData.EMPTY
        return SalePageWrapper(v2Wrapper.salePageInfo, null, realTimeData, 0)
    }

    suspend fun addToCart(salePageId: Int, skuId: Int): AddToCartResult {
        val response = ShoppingCartApiClient.getService().getAddToShoppingCartCoroutine(shopId, salePageId.toLong(), skuId.toLong(), 1, "", 0)
        val body = response.body()
        // Points are refreshed whenever there is a body, even if the return code reports failure.
        if (body != null) {
            PointsManager.fetchPoints(null)
            // Success only when the body's return code equals the name of API5101; any other code
            // fails with the server message.
            return when (ApiCode.API5101.name) {
                body.ReturnCode -> AddToCartResult.Success(salePageId)
                else -> AddToCartResult.Failed(salePageId, body.Message)
            }
        }
        // A missing body fails with an empty message.
        return  AddToCartResult.Failed(salePageId, "")
    }

    suspend fun getSalePageV2Info(shopId: Int, itemId: String): SalePageWrapper {
        val response = TorlaNixApiClientCoroutines.getSalePageV2Info(
            shopId, itemId, AppConfig.maxPageCount,
            "AndroidApp"
        )
        // A null response, a null body or any return code other than the name of API0001 all give
        // the empty wrapper.
        if (response != null) {
            val salePageV2Info = response.body()
            if (salePageV2Info != null) {
                return when (ApiCode.API0001.name) {
                    salePageV2Info.returnCode -> SalePageWrapper(salePageV2Info)
                    else -> SalePageWrapper.EMPTY
                }
            }
        }
        return SalePageWrapper.EMPTY
    }
}
