/*
 * Binds a loyalty-point footer row with a checkbox, a title, a description icon and a price. bind
 * first detaches the checkbox listener. It then fills the views only for RedeemAllPoints, and
 * afterwards attaches new click and check listeners that report to the LoyaltyPointListener. The
 * price color follows the check state, both when bound and on each toggle.
 */
package app.shoppingcart.loyaltypoint.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cart.filter.ColorRes2
import app.cart.filter.ViewIds
import app.shoppingcart.loyaltypoint.redeem.DisplayType
import app.shoppingcart.loyaltypoint.redeem.LoyaltyPointFooterData
import app.price.PriceFormatHelper
import app.util.StringUtils.bindView
import com.torlanix.base.views.custom.TextIconCheckBox

class LoyaltyPointCheckBoxHolder(itemView: View, private val listener: LoyaltyPointListener) :
    LoyaltyPointBaseHolder {

    private val context = itemView.context
    private val titleView by bindView<TextView>(itemView, ViewIds.shoppingcart_loyalty_point_title)
    private val descriptionIconView by
        bindView<ImageView>(itemView, ViewIds.shoppingcart_loyalty_point_description_icon)
    private val priceTextView by bindView<TextView>(itemView, ViewIds.shoppingcart_loyalty_price_text)
    private val footerCheckBox by
        bindView<TextIconCheckBox>(itemView, ViewIds.shoppingcart_loyalty_point_footer_checkbox)

    override fun bind(data: LoyaltyPointFooterData) {
        // Detached before isChecked is restored, so setting the bound state cannot fire the
        // listener from an earlier bind and report a change nobody made.
        footerCheckBox.setOnCheckedChangeListener(null)
        when (data.displayType) {
            // Only the redeem-all type updates title, price and check state; other types leave these
            // views as previously bound.
            DisplayType.RedeemAllPoints -> {
                descriptionIconView.visibility = View.VISIBLE
                titleView.text = data.ruleDescription
                // The price comes from editableDiscountPrice, made negative and shown without a
                // currency symbol.
                priceTextView.text = PriceFormatHelper.create(data.editableDiscountPrice).apply {
                    makeNegative()
                    withoutSymbol = true
                }.toString()
                footerCheckBox.isChecked = data.isUsing
                updateTextColor(data.isUsing)
            }
            else -> {
            }
        }
        descriptionIconView.setOnClickListener {
            // Built at click time from this bind's data. For example, customDescription "A" with
            // promptDescription "B" gives "A\n\nB", and an empty customDescription gives just "B".
            val description = if (data.customDescription.isNotEmpty()) {
                "${data.customDescription}\n\n${data.promptDescription}"
            } else {
                data.promptDescription
            }
            listener.onDescriptionClicked(description)
        }
        // Attached after isChecked is set, so only later changes report. It passes the points and
        // price from this bind's data.
        footerCheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener.onPointCheckedChanged(isChecked, data.editablePointsToBeUsed, data.editableDiscountPrice)
            updateTextColor(isChecked)
        }
    }

    /**
     * Only the price text changes color: cms_color_black when checked, cms_color_black_40 when
     * not.
     */
    private fun updateTextColor(isChecked: Boolean) {
        if (isChecked) {
            priceTextView.setTextColor(ContextCompat.getColor(context, ColorRes2.cms_color_black))
        } else {
            priceTextView.setTextColor(ContextCompat.getColor(context, ColorRes2.cms_color_black_40))
        }
    }
}
