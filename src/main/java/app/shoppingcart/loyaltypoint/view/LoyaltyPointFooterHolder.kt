/*
 * Binds a display-only loyalty-point footer row whose title is a spannable string built per
 * display type. For RedeemedPoints it hides the icon and shows the used points in cms_color_black.
 * The total points follow in cms_color_black_40, inside full-width parentheses. For Unavailable it
 * shows the rule description in cms_color_black_40 and makes the icon visible. Tapping the icon
 * sends promptDescription to the LoyaltyPointListener.
 */
package app.shoppingcart.loyaltypoint.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cart.filter.ColorRes2
import app.cart.filter.StringRes2
import app.cart.filter.ViewIds
import app.shoppingcart.loyaltypoint.redeem.DisplayType
import app.shoppingcart.loyaltypoint.redeem.LoyaltyPointFooterData
import app.ui.helper.PriceFormatter
import app.theme.appendWithSpan
import app.util.StringUtils.bindView

class LoyaltyPointFooterHolder(itemView: View, private val listener: LoyaltyPointListener) :
    LoyaltyPointBaseHolder {

    private val context: Context = itemView.context
    private val titleView by bindView<TextView>(itemView, ViewIds.shoppingcart_loyalty_point_title)
    private val iconView by bindView<ImageView>(itemView, ViewIds.shoppingcart_loyalty_point_description_icon)

    /**
     * Suppresses lint's format-string check for the getString calls that take a formatted point
     * count.
     */
    @SuppressLint("StringFormatInvalid")
    override fun bind(data: LoyaltyPointFooterData) {
        // A new builder is made on each bind. It stays empty for display types not handled below,
        // so those types clear the title.
        val spannableStringBuilder = SpannableStringBuilder()
        when (data.displayType) {
            DisplayType.RedeemedPoints -> {
                iconView.visibility = View.GONE
                val title = context.getString(
                    StringRes2.shoppingcart_loyalty_point_footer_used_point,
                    PriceFormatter.formatWhole(data.usedPoints)
                )
                spannableStringBuilder.appendWithSpan(
                    title, ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            ColorRes2.cms_color_black
                        )
                    )
                )
                // If the formatted remaining-point string is S, the appended text is "（S）". It
                // goes straight after the used-point text with no separator between them.
                val remainingTitle = context.getString(
                    StringRes2.shoppingcart_loyalty_point_footer_remaining_point,
                    PriceFormatter.formatWhole(data.totalPoints)
                ).let {
                    "（$it）"
                }
                spannableStringBuilder.appendWithSpan(
                    remainingTitle, ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, ColorRes2.cms_color_black_40
                        )
                    )
                )
            }
            // Only this type shows the description icon; RedeemedPoints hides it, and other types
            // leave its visibility unchanged.
            DisplayType.Unavailable -> {
                iconView.visibility = View.VISIBLE
                spannableStringBuilder.appendWithSpan(
                    data.ruleDescription, ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            ColorRes2.cms_color_black_40
                        )
                    )
                )
            }
            else -> {
            }
        }
        // Set after the when block, so every display type replaces the previous title.
        titleView.text = spannableStringBuilder
        // The click listener is replaced on each bind, even for RedeemedPoints, where the icon is
        // hidden.
        iconView.setOnClickListener {
            listener.onDescriptionClicked(data.promptDescription)
        }
    }
}
