package promotion.basket.adapter

import app.settings.AppConfig
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.retrofit.TorlaNixApiClient

/** Loads the selling quantity of the SKU and hands it to the callback. */
fun RequestContext.getSellingQty(skuId: Int, callback: QtyCallback) {
    apiHelper.compositeDisposable.add(
        TorlaNixApiClient.getSellingQtyList(arrayListOf(skuId)).subscribeWith(QtySubscriber(callback))
    )
}

/**
 * Removes from the shopping cart every item the basket was opened with (previous) that is no
 * longer in it (selected), matched on sale page and SKU.
 */
fun RequestContext.removeUnselectedItems(
    previous: List<PromotionEngineCalculateSalePage>,
    selected: List<PromotionEngineCalculateSalePage>
) {
    previous.filter { old -> selected.none { it.salePageId == old.salePageId && it.saleProductSKUId == old.saleProductSKUId } }
        .forEach {
            apiHelper.compositeDisposable.add(
                TorlaNixApiClient.removeShoppingCartItem(
                    AppConfig.shopId, it.salePageId.toInt(), it.saleProductSKUId.toInt(), 0, "", 0
                ).subscribeWith(ReturnCodeSubscriber())
            )
        }
}
