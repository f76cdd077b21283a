/*
 * Runs the add-to-cart flow for one product card: it fetches product info, turns the stock status
 * into a card state or a SKU picker event, and calls addToCart only for a plain Normal product.
 * Results reach the UI through postState and the view model's channels, and postDismissEvent runs
 * in finally after every outcome, exceptions included.
 */
package app.productcard

import e.a.q3.pagetype.StockStatus
import app.settings.AppConfig

/** 將商品加入購物車的 suspend 邏輯 */
internal suspend fun ProductCardViewModel.onAddToShoppingCart() {
    // Without a settings value it returns before the try, so not even the dismiss event is posted.
    val data = settingLiveData.value ?: return
    try {
        eventChannel.postValue(ProductCardEvent.ShowLoadingEvent)
        val result = repo.getProductInfo(data.salePageId)
        when (StockStatus.valueOf(result.statusDef)) {
            StockStatus.Normal -> {
                when {
                    result.isShareToBuy -> { postState(ProductCardState.Done); null }
                    // With the SKU cache flag on, every Normal product that is not share-to-buy
                    // opens the SKU picker.
                    result.hasSKU() || result.isPointsPayProduct || AppConfig.isSkuCacheEnabled -> {
                        skuChannel.postValue(ShowSkuEvent(result))
                        null
                    }
                    else -> result
                }
            }
            StockStatus.NoStart -> { postState(ProductCardState.Empty); null }
            StockStatus.SoldOut -> { postState(ProductCardState.Dismissed); null }
            StockStatus.UnListing, StockStatus.IsClosed -> { postState(ProductCardState.Cancelled); null }
        }?.let {
            // Only a Normal product with no SKU, share-to-buy or points flag reaches here; it
            // adds the first SKU entry.
            when (val insertResult = repo.addToCart(it.salePageId, it.skuPropertySetList[0].SaleProductSKUId)) {
                is AddToCartResult.Failed -> postState(ProductCardState.Failed(insertResult.message))
                is AddToCartResult.Success -> {
                    postState(ProductCardState.Loading)
                    buttonChannel.postValue(SendEcommerceEvent(it))
                }
            }
        }
    } catch (e: Exception) {
        // 例外時不另外處理，一律在 finally 中送出關閉事件
    } finally {
        postDismissEvent()
    }
}
