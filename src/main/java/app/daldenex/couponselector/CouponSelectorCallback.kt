/*
 * Turns taps in the coupon list into view model updates and navigation. Each toggle maps the
 * current couponsLiveData list and replaces matching items of one coupon kind with copies whose
 * selection changed. It then posts the new list, and items of other kinds pass through as they
 * are. Detail taps open pages through the fragment or Navigator. Cancelling a promo code shows
 * loading and hands the outcome to the repo with its two handlers.
 */
package app.daldenex.couponselector

import app.common.ui.feature.plugin.CouponType
import app.navigation2.Navigator
import coupon.selector.CouponSelectorAdapter
import app.cart.coupon.CouponListItem.CyteRo
import app.cart.coupon.CouponListItem.GiftCoupon
import app.cart.coupon.CouponListItem.ShippingCoupon

class CouponSelectorCallback(val fragment: CouponSelectorFragment) : CouponSelectorAdapter.Listener {
    /**
     * Gift coupons are multi-choice: only the item matching both id and slaveId flips, and every
     * other gift coupon keeps its state. If the list value is null, null is posted.
     */
    override fun onGiftCouponToggle(id: Long, slaveId: Long) {
        fragment.viewModel.let { viewModel ->
            viewModel.couponsLiveData.postValue(viewModel.couponsLiveData.value?.map { viewState ->
                (viewState as? GiftCoupon)?.let {
                    if (it.id == id && it.slaveId == slaveId) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it
                    }
                } ?: viewState
            })
        }
    }

    /**
     * Opens the product page through the fragment, which relies on its stored context.
     */
    override fun onCyteroDetail(id: Long, slaveId: Long) {
        fragment.openCyteroPage(id, slaveId)
    }

    override fun onShippingCouponDetail(id: Long, slaveId: Long) {
        fragment.openCyteroPage(id, slaveId)
    }

    /**
     * A point-exchange coupon passes its own origin argument. Every other type uses the plain gift
     * coupon one.
     */
    override fun onCouponInfoClick(id: Long, slaveId: Long, type: CouponType) {
        Navigator.openCouponDetail(
            fragment._context,
            id,
            slaveId,
            if (type == CouponType.POINT_EXCHANGE)
                "arg_from_shopping_cart_gift_coupon_point_exchange"
            else
                "arg_from_shopping_cart_gift_coupon"
        )
    }

    /**
     * Ecoupons are single-choice: the tapped one flips and every other cytero is cleared, so at
     * most one stays selected. Tapping the selected one again leaves none.
     */
    override fun onCyteroToggle(id: Long, slaveId: Long) {
        fragment.viewModel.let { viewModel ->
            viewModel.couponsLiveData.postValue(viewModel.couponsLiveData.value?.map { viewState ->
                (viewState as? CyteRo)?.let {
                    if (it.id == id && it.slaveId == slaveId) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it.copy(isSelected = false)
                    }
                } ?: viewState
            })
        }
    }

    /**
     * Follows the same single-choice rule as cyteros: every other shipping coupon is cleared, so
     * at most one stays selected.
     */
    override fun onShippingCouponToggle(id: Long, slaveId: Long) {
        fragment.viewModel.let { viewModel ->
            viewModel.couponsLiveData.postValue(viewModel.couponsLiveData.value?.map { viewState ->
                (viewState as? ShippingCoupon)?.let {
                    if (it.id == id && it.slaveId == slaveId) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it.copy(isSelected = false)
                    }
                } ?: viewState
            })
        }
    }

    /**
     * A cart that comes back without the code is handled by RemoveReferralCodeHandler; a failed
     * fetch only hides the loading.
     */
    override fun onPromoCodeCancel() = fragment.viewModel.let { viewModel ->
        viewModel.loading.postValue(true)
        viewModel.repo.cancelPromoCode(
            RemoveReferralCodeHandler(viewModel),
            HideLoadingAction(viewModel)
        )
    }

}
