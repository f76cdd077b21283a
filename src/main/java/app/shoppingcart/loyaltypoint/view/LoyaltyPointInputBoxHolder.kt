/*
 * Binds a loyalty-point row with a usable-points title, a currency prefix, a discount amount and a
 * checkbox. bind detaches the check listener, restores the text and check state from the data,
 * then reattaches listeners. A tap on the amount passes the whole data to onInputClicked. A toggle
 * reports editablePointsToBeUsed and editableDiscountPrice through onPointCheckedChanged.
 */
package app.shoppingcart.loyaltypoint.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cart.filter.ColorRes2
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds
import app.shoppingcart.loyaltypoint.redeem.LoyaltyPointFooterData
import app.ui.helper.PriceFormatter
import app.price.PriceFormatHelper
import app.util.StringUtils.bindView
import com.torlanix.base.views.custom.TextIconCheckBox

class LoyaltyPointInputBoxHolder(itemView: View, private val listener: LoyaltyPointListener) :
    LoyaltyPointBaseHolder {

    private val context: Context = itemView.context
    private val titleView by bindView<TextView>(itemView, ViewIds.shoppingcart_loyalty_point_title)
    private val inputView by bindView<TextView>(itemView, ViewIds.shoppingcart_loyalty_point_input)
    private val currencyTextView by
        bindView<TextView>(itemView, ViewIds.shoppingcart_loyalty_point_currency_text)
    private val footerCheckBox by
        bindView<TextIconCheckBox>(itemView, ViewIds.shoppingcart_loyalty_point_footer_checkbox)

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun bind(data: LoyaltyPointFooterData) {
        // Detached before isChecked is restored, so binding reused views does not report a toggle
        // through the previous data's listener.
        footerCheckBox.setOnCheckedChangeListener(null)
        // The minus sign lives in this prefix: a symbol "$" gives "-$". The amount below is
        // formatted from editableDiscountPrice without being made negative.
        currencyTextView.text = "-${PriceFormatHelper.getInstance().currencyFormat.currencySymbol}"
        inputView.text = PriceFormatHelper.create(data.editableDiscountPrice).toString()
        // The title shows editablePointsToBeUsed as a whole number, not the total points.
        titleView.text = context.getString(
            StringRes2.shoppingcart_loyalty_point_footer_usable_point,
            PriceFormatter.formatWhole(data.editablePointsToBeUsed)
        )
        footerCheckBox.isChecked = data.isUsing
        updateTextColor(data.isUsing)
        // Attached after the state is set, so only later changes report. It sends the values
        // captured from this bind's data.
        footerCheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener.onPointCheckedChanged(isChecked, data.editablePointsToBeUsed, data.editableDiscountPrice)
            updateTextColor(isChecked)
        }
        inputView.setOnClickListener {
            listener.onInputClicked(data)
        }
    }

    /**
     * Only the amount text changes color: cms_color_black when checked, cms_color_black_40 when
     * not. The title and currency prefix keep their colors.
     */
    private fun updateTextColor(isChecked: Boolean) {
        if (isChecked) {
            inputView.setTextColor(ContextCompat.getColor(context, ColorRes2.cms_color_black))
        } else {
            inputView.setTextColor(ContextCompat.getColor(context, ColorRes2.cms_color_black_40))
        }
    }
}
