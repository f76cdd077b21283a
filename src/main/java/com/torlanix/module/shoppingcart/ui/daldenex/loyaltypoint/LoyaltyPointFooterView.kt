/*
 * Shows the loyalty-point section of the cart footer and picks one of three layouts from the
 * display type of the data. Each setData call either hides this view and an optional divider, or
 * clears the children, inflates the layout for the type and binds the data through a new holder.
 * All holders get the one LoyaltyPointFooterPresenter that is created with this view. The
 * data-changed callback is only stored and returned here, and this file never invokes it.
 */
package com.torlanix.module.shoppingcart.ui.daldenex.loyaltypoint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart.filter.LayoutIds
import app.shoppingcart.loyaltypoint.redeem.DisplayType
import app.shoppingcart.loyaltypoint.redeem.LoyaltyPointFooterData
import app.shoppingcart.loyaltypoint.redeem.LoyaltyPointFooterPresenter
import app.shoppingcart.loyaltypoint.view.LoyaltyPointCheckBoxHolder
import app.shoppingcart.loyaltypoint.view.LoyaltyPointFooterHolder
import app.shoppingcart.loyaltypoint.view.LoyaltyPointInputBoxHolder
import java.math.BigDecimal

/**
 * Loyalty point footer view
 */
class LoyaltyPointFooterView(context: Context, set: AttributeSet?) :
    ConstraintLayout(context, set, 0) {

    /**
     * Created once per view and passed to every holder built in setData, so it outlives the
     * holders that each call rebuilds.
     */
    private val footerListener = LoyaltyPointFooterPresenter(this, context)
    internal var onDataChanged: ((shouldCalculateFinalTotalPayment: Boolean, exchangePoint: BigDecimal, getCheckExchangePoint: BigDecimal) -> Unit)? = null
    /**
     * Shown and hidden together with this view in setData. It must be set before setData for that
     * call to affect it, and while it is null it is skipped.
     */
    internal var dividerView: View? = null

    fun setDividerView(view: View) {
        this.dividerView = view
    }

    fun setOnDataChanged(onDataChanged: ((shouldCalculateFinalTotalPayment: Boolean, exchangePoint: BigDecimal, getCheckExchangePoint: BigDecimal) -> Unit)?) {
        this.onDataChanged = onDataChanged
    }

    fun getOnDataChanged(): ((shouldCalculateFinalTotalPayment: Boolean, exchangePoint: BigDecimal, getCheckExchangePoint: BigDecimal) -> Unit)? {
        return onDataChanged
    }

    fun setData(data: LoyaltyPointFooterData) {
        if (data.displayType == DisplayType.Hide) {
            dividerView?.visibility = View.GONE
            visibility = View.GONE
            // Returns before removeAllViews, so the previous children stay attached and are only
            // hidden.
            return
        }
        dividerView?.visibility = View.VISIBLE
        visibility = View.VISIBLE
        // Clearing before inflating keeps repeated calls from stacking layouts. A display type
        // that matches none of the branches below leaves the view visible but empty.
        this.removeAllViews()
        val holder =
            when (data.displayType) {
                DisplayType.RedeemedPoints, DisplayType.Unavailable -> {
                    // Redeemed and unavailable share one layout; the holder tells them apart from
                    // the bound data.
                    val view =
                        inflate(
                            this.context,
                            LayoutIds.shoppingcart_loyalty_point_footer,
                            this
                        )
                    // Because inflate is given this as root, it attaches the layout and returns
                    // this footer itself, so the holder reaches the inflated children through the
                    // footer.
                    LoyaltyPointFooterHolder(
                        view,
                        footerListener
                    )
                }

                DisplayType.RedeemAllPoints -> {
                    val view =
                        inflate(
                            this.context,
                            LayoutIds.shoppingcart_loyalty_point_footer_check_box,
                            this
                        )
                    LoyaltyPointCheckBoxHolder(
                        view,
                        footerListener
                    )
                }

                DisplayType.RedeemPartialOrAllPoints -> {
                    val view =
                        inflate(
                            this.context,
                            LayoutIds.shoppingcart_loyalty_point_footer_input_box,
                            this
                        )
                    LoyaltyPointInputBoxHolder(
                        view,
                        footerListener
                    )
                }

                else -> null
            }
        holder?.bind(data)
    }

}
