/*
 * Handles the cart reply after a referral code is removed. For a successful removal it reloads the
 * coupon selector data, shows a success toast and clears loading. For the excluded code it posts a
 * dialog with the server message. The dialog's positive action refetches the shopping cart through
 * FetchShoppingCartAction.
 */
package app.daldenex.couponselector

import app.cart.filter.StringRes2
import app.api.ApiCode
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

/**
 * FetchShoppingCartAction reaches the cart data manager through this viewModel, so it is visible
 * outside the class.
 */
class RemoveReferralCodeHandler(internal val viewModel: CouponSelectorViewModel) :
    (ShoppingCartV4) -> Unit {

    override fun invoke(shoppingCartV4: ShoppingCartV4) {
        val apiCode = ApiCode.from(shoppingCartV4.returnCode)
        // every return code except this one counts as a successful removal
        if (apiCode == null || apiCode.ordinal != 19) {
            viewModel.fetchCouponSelectorData()
            viewModel.messageEvent.postValue(
                ToastMessage(
                    viewModel.repo.context.getString(
                        StringRes2.shoppingcart_coupon_selector_remove_referral_code_success
                    )
                )
            )
            viewModel.loading.postValue(false)
        } else {
            // This branch leaves the loading state unchanged.
            viewModel.confirmEvent.postValue(
                DialogWithPositiveAction(
                    dialogMessage = shoppingCartV4.message,
                    positiveAction = FetchShoppingCartAction(this)
                )
            )
        }
    }
}
