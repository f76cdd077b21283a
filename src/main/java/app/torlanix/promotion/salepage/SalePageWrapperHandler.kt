/*
 * Handles the sale page loaded for a tapped promotion item. The basket is closed first. On
 * API0001, a product with SKUs opens SkuDialog over the current basket lines. Otherwise the first
 * SKU is added straight to the basket with quantity 1 and the item list is refreshed. Any other
 * return code shows the generic sale page error toast.
 */
package app.torlanix.promotion.salepage

import app.core.CoreStringRes
import app.api.ApiCode
import promote.wrapper.PromoteSalePageWrapper
import app.home.ui.PromotionDetailAction
import app.home.ui.PromotionDetailTrack
import app.home.ui.ShopSettingsProvider
import app.product.sku.points.SkuDialog
import app.ui.dialog.AppUtils
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepagev2info.SalePageWrapper

class SalePageWrapperHandler(
    private val promotionItem: PromoteSalePageWrapper,
    private val presenter: PromotionCartPresenter,
    private val promotionId: Int,
    private val tabId: StringBuilder,
) : (SalePageWrapper) -> Unit {
    /**
     * tabId is a StringBuilder, so its text is read here, when invoked, not when the handler was
     * created.
     */
    override fun invoke(salePageWrapper: SalePageWrapper) {
        presenter.view.closeBasket()
        if (salePageWrapper.salePageV2InfoReturnCode == ApiCode.API0001.name) {
            if (salePageWrapper.hasSKU()) {
                val fragment = presenter.view
                val selectedId = promotionId
                val selectedTabId = tabId.toString()
                // The shopping-cart flag picks which ShopSettingsProvider the SKU dialog is built
                // with.
                val propertyType: ShopSettingsProvider =
                    if (fragment.presenter.isShoppingCart) PromotionDetailTrack() else PromotionDetailAction()

                fragment.tabIndex = selectedId
                fragment.tagId = selectedTabId

                val dialog =
                    SkuDialog.createDialog(
                        fragment.mContext,
                        salePageWrapper,
                        propertyType,
                        fragment.basketLayout.basketItemList,
                        null)
                dialog.show()
            } else {
                // Without SKU choices, the item is marked selected and the first entry of
                // skuPropertySetList is added with an empty property, its price and the page
                // title. That entry's id and price are used, so the list must not be empty.
                val fragment = presenter.view
                val itemWrapper = promotionItem
                val selectedId = promotionId
                val selectedTabId = tabId.toString()
                itemWrapper.selected = true
                val sku = (salePageWrapper.skuPropertySetList[0] as SKUPropertySet).SaleProductSKUId
                fragment.basketLayout.addBasketItem(
                    itemWrapper, sku, 1, "",
                    (salePageWrapper.skuPropertySetList[0] as SKUPropertySet).Price, false, salePageWrapper.title,
                    selectedTabId, PageSelectionListener(fragment))
                // Items for the promotion and tag are refreshed so the newly selected item shows
                // its state.
                fragment.refreshItems(selectedId, selectedTabId)
            }
        } else {
            val fragment = presenter.view
            AppUtils.showLongToast(
                fragment.context,
                fragment.context?.getString(CoreStringRes.salepage_error_message))
        }
    }
}
