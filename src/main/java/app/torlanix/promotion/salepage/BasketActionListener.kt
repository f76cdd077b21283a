/*
 * Routes basket callbacks from PromotionBasketLayout back into the promotion fragment. Row edits
 * open the fragment's item dialog or change a quantity by one, and login and message events open
 * screens or dialogs. Basket changes recount the tab badges. It holds no state of its own:
 * everything it reads or changes lives on the owner fragment, its presenter and its basket layout.
 */
package app.torlanix.promotion.salepage

import android.annotation.SuppressLint
import android.os.Bundle
import app.navigation2.Navigator
import app.promotion.PromotionStringRes
import app.resources.string.StringIds
import app.theme.UiHelper
import app.ui.dialog.AppUtils
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout
import java.math.BigDecimal

class BasketActionListener(private val owner: PromotionEngineFragment) :
    PromotionBasketLayout.BasketItemClickListener {

    /**
     * The delete button of a row: asks whether to delete the line or move it to favourites.
     */
    override fun onItemChanged(itemId: Long, skuId: Long, qty: Int, skuProperty: String) {
        owner.showBasketItemDialog(skuProperty, itemId, skuId, qty)
    }

    /**
     * Once the message is acknowledged with OK, the hosting activity is finished; if the fragment
     * is already detached, nothing happens.
     */
    override fun onShowMessage(message: String) {
        UiHelper.showMessageWithOkDialog(owner.requireContext(), message,
            { dialog, which ->
                owner.activity?.finish()
            })
    }

    override fun onItemSelected(itemId: Long, skuId: Long, skuProperty: String, index: Int) {
        // Minus on a line of quantity 1 asks the same question as the delete button.
        owner.showBasketItemDialog(skuProperty, itemId, skuId, index)
    }

    /**
     * The basket's login prompt: opens login, which returns to this promotion page.
     */
    override fun onLoadStarted() {
        val id = owner.presenter.promotionId
        // The bundle carries the promotion id and the shopping-cart flag under fully qualified
        // keys, so login gets both values back unchanged.
        val args = Bundle()
        args.putInt("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId", id)
        args.putBoolean("com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.isShoppingCart",
            owner.presenter.isShoppingCart)
        Navigator.openLoginPage(
                owner.context,
                null, owner.getString(StringIds.scheme_new_promotion),
                args)
    }

    /**
     * Adds one unit to the line's quantity through the basket layout.
     */
    override fun onItemAddRequested(itemId: Int, skuId: Int, skuProperty: String, price: BigDecimal, photo: String,
        title: String, qty: Int) {
        owner.basketLayout.changeItemQty(itemId, skuId, 1)
    }

    override fun onItemRemoved(itemId: Long) {
        owner.removeSalePage(itemId)
    }

    /**
     * Takes one unit off the line's quantity through the basket layout.
     */
    override fun onItemUpdateRequested(itemId: Int, skuId: Int, skuProperty: String, price: BigDecimal,
            photo: String, title: String, qty: Int) {
        owner.basketLayout.changeItemQty(itemId, skuId, -1)
    }

    override fun onCartReady() {
        owner.resetSelection()
    }

    /**
     * Recounts the badges from scratch. Every tab is blanked first, so a tag that no longer has
     * basket lines loses its old number. Then each tag's quantities are summed and written to the
     * tab with the same tagId. For lines of 60 and 45 under one tag, the sum is 105 and the badge
     * reads 99+. A sum of 7 shows 7, and a sum of 0 shows nothing. The adapter is told to redraw
     * only after all tabs are set.
     */
    override fun onBasketChanged() {
        // refresh tab badge number
        owner.mViewPagerAdapter.tabs?.forEach {
            it.badgeNumber = ""
        }
        owner.basketLayout.groupedBasketItemList.keys.forEach {
            val saleSkuIdSet =
                owner.basketLayout.groupedBasketItemList.get(it)?.sumBy { basketItem ->
                    basketItem.qty
                } ?: 0

            owner.mViewPagerAdapter.tabs?.find { tabItem -> tabItem.tagId == it }?.let { item ->
                item.badgeNumber = when {
                    saleSkuIdSet > 99 -> "99+"
                    saleSkuIdSet == 0 -> ""
                    else -> saleSkuIdSet.toString()
                }
            }
        }
        owner.mViewPagerAdapter.notifyDataSetChanged()
    }

    override fun onOrderSucceeded() {
        owner.closeBasket()
    }

    @SuppressLint("StringFormatInvalid")
    override fun onItemRemovedAt(position: Int) {
        // The position value is converted to text and formatted into the selling-quantity message.
        AppUtils.showShortToast(owner.context,
            owner.getString(PromotionStringRes.promote_selling_qty_message, position.toString()))
    }

    override fun onTrackEvent(event: String) {
    }
}
