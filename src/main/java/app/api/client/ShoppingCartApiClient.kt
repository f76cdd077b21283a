package app.api.client

import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.buyextra.BuyExtra
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateReturnCode
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequest
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup
import com.torlanix.retrofit.shoppingcart.NyShoppingCartApiService
import io.reactivex.Flowable

/**
 * The cart's calls to the shop's web API, over NyShoppingCartApiService. TorlaNixApp sets the
 * service when it builds the app's Retrofit clients.
 */
object ShoppingCartApiClient {

    private var service: NyShoppingCartApiService? = null

    @JvmStatic
    fun init(apiService: NyShoppingCartApiService) {
        service = apiService
    }

    @JvmStatic
    fun getService(): NyShoppingCartApiService =
        service ?: throw IllegalStateException("ShoppingCartApiClient is used before TorlaNixApp set it up")

    /**
     * The cart of the current session as raw JSON; previewType picks one delivery kind of the
     * preview page ("" for the whole cart).
     */
    @JvmStatic
    fun getShoppingCart(shopId: Int, appVer: String, previewType: String?, promoCode: String?): Flowable<String> =
        getService().getShoppingCart(shopId, appVer, previewType, promoCode)

    @JvmStatic
    fun getShoppingCartPromotion(request: ShoppingCartPromotionRequest): Flowable<ShoppingCartPromotionResponse> =
        getService().getShoppingCartPromotionInfo(request)

    /**
     * One page of the pick-up locations of the given area type, with no search key.
     */
    @JvmStatic
    fun getShoppingCartLocationList(shopId: Int, startIndex: Int, maxCount: Int, areaType: Int): Flowable<LocationListForPickup> =
        getService().getShoppingCartLocationList(shopId, startIndex, maxCount, "", areaType)

    @JvmStatic
    fun addToCart(
        shopId: Int,
        salePageId: Long,
        saleProductSKUId: Long,
        qty: Int,
        optionalTypeDef: String,
        optionalTypeId: Int,
    ): Flowable<ReturnCode> =
        getService().getAddToShoppingCartRx(shopId, salePageId, saleProductSKUId, qty, optionalTypeDef, optionalTypeId)

    /** Sets one cart line's quantity; qty is the Gson JSON of a ShoppingCartUpdateQtyValue. */
    @JvmStatic
    fun updateItemQty(qty: String): Flowable<ReturnCode> =
        getService().updateShoppingCartQty(qty)

    @JvmStatic
    fun getBuyExtra(shopId: Int, storeId: Int): Flowable<BuyExtra> =
        getService().getBuyExtra(shopId, storeId)

    @JvmStatic
    fun getThresholdBuyExtra(shopId: Int, storeId: Int): Flowable<BuyExtra> =
        getService().getThresholdBuyExtra(shopId, storeId)

    @JvmStatic
    fun calculatePromotionEngine(request: String): Flowable<PromotionEngineCalculateReturnCode> =
        getService().calculatePromotionEngine(request)
}
