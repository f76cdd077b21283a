/*
 * Turns the footer's LoyaltyPointListener events into UI actions. Checkbox changes go straight to
 * the footer view's onDataChanged callback. A description tap opens a message with an OK button
 * and a second button that attaches a default web route. An input tap opens RedeemDialog, whose
 * confirm feeds the same onDataChanged callback, so both paths report through one listener.
 */
package app.shoppingcart.loyaltypoint.redeem

import android.content.Context
import android.content.DialogInterface
import app.cart.filter.StringRes2
import app.cms.action.WebViewRoute
import app.core.ResourceIds2
import app.shoppingcart.loyaltypoint.view.LoyaltyPointListener
import app.theme.UiHelper
import app.ui.dialog.CoroutineUtils
import com.torlanix.module.shoppingcart.ui.daldenex.loyaltypoint.LoyaltyPointFooterView
import java.math.BigDecimal

internal class LoyaltyPointFooterPresenter(private val footerView: LoyaltyPointFooterView,
                                  private val context: Context) : LoyaltyPointListener {

    override fun onPointCheckedChanged(isUsing: Boolean,
                               checkoutPoints: BigDecimal,
                               checkoutDiscountPrice: BigDecimal) {
        // With no listener set on the view, ?.invoke drops the change.
        footerView.onDataChanged?.invoke(isUsing, checkoutPoints, checkoutDiscountPrice)
    }

    override fun onDescriptionClicked(description: String) {
        UiHelper.showMessageWithButtons(
                context,
                description,
                true,
                context.getString(ResourceIds2.ok),
                DismissClickListener,
                context.getString(StringRes2.shoppingcart_loyalty_point_know_more),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?,
                                         which: Int) {
                        (CoroutineUtils.createDefaultWebRequest() as WebViewRoute).onAttach(context)
                    }
                }
        )
    }

    override fun onInputClicked(data: LoyaltyPointFooterData) {
        RedeemDialog(
                context = context,
                data = data,
                onConfirmed = footerView.onDataChanged ?: EmptyDataChangedListener
        ).show()
    }
}
