/*
 * Applies the coupon choices to the shopping cart when confirm is tapped. The selected CyteRo
 * promotion, each gift coupon's selected flag and the selected shipping coupon's id go to the cart
 * data manager, in that order. All three updates are sent before the Calculate action is added,
 * and the screen then goes back.
 */
package app.daldenex.couponselector

import android.view.View
import app.cart.coupon.CouponListItem
import app.module.api.config.ShoppingCartView

class ConfirmClickListener(private val fragment: CouponSelectorFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        val repo = viewModel.repo
        // A null list still runs every step: it sends 0 as the promotion, an empty gifts map and 0
        // as the shipping id.
        val selectedCoupons = viewModel.couponsLiveData.value.orEmpty()
        // Only the first selected CyteRo in list order counts; 0 stands for no promotion.
        val selectedCytero = selectedCoupons.firstOrNull { it is CouponListItem.CyteRo && it.isSelected } as? CouponListItem.CyteRo
        if (selectedCytero != null) {
            repo.shoppingCartDataManager.selectPromotion(selectedCytero.slaveId)
        } else {
            repo.shoppingCartDataManager.selectPromotion(0L)
        }
        // Keyed by slaveId, so a duplicate id keeps the last item's flag. Items other than gift
        // coupons are skipped.
        val gifts = hashMapOf<Long, Boolean?>()
        for (item in selectedCoupons) {
            when (item) {
                is CouponListItem.GiftCoupon -> gifts[item.slaveId] = item.isSelected
                else -> null
            }
        }
        repo.shoppingCartDataManager.updateGifts(gifts)

        val selectedShippingCoupon = selectedCoupons.firstOrNull { it is CouponListItem.ShippingCoupon && it.isSelected } as? CouponListItem.ShippingCoupon
        val freeShippingEventId = if (selectedShippingCoupon != null) {
            selectedShippingCoupon.slaveId
        } else {
            0L
        }
        repo.shoppingCartDataManager.removeGift(freeShippingEventId)

        repo.shoppingCartDataManager.addItem(ShoppingCartView.CartAction.Calculate)
        // When the fragment has no activity, nothing is closed.
        fragment.activity?.onBackPressed()
    }
}
