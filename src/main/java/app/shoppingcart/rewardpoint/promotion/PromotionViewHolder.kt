/*
 * Binds a reward-point promotion wrapper onto a row: its tag, its price-formatted description, an
 * optional sub-description and hint, and a divider. It also attaches a click listener that reports
 * the promotion through the shared ShoppingCartListener.
 */
package app.shoppingcart.rewardpoint.promotion

import android.view.View
import android.widget.TextView
import app.price.PriceFormatHelper
import app.shoppingcart.R
import app.shoppingcart.checkout.view.BaseItemAdapter
import app.shoppingcart.checkout.view.ShoppingCartAdapter
import app.util.StringUtils.bindView

class PromotionViewHolder(
    view: View,
    val listener: ShoppingCartAdapter.ShoppingCartListener
) : BaseItemAdapter.BaseItemViewHolder<RewardPointPromotionWrapper>(view) {
    private val promotionTypeTag by bindView<TextView>(view, R.id.promotion_type_tag)
    private val promotionDescription by bindView<TextView>(view, R.id.promotion_description)
    val promotionSubDescription by bindView<TextView>(view, R.id.promotion_sub_description)
    val promotionHint by bindView<TextView>(view, R.id.promotion_hint)
    private val promotionDivider by bindView<View>(view, R.id.promotion_divider)

    override fun bindItem(wrapper: RewardPointPromotionWrapper) {
        promotionTypeTag.text = wrapper.tagText
        promotionDescription.text = PriceFormatHelper.formatPrices(wrapper.description)

        // Empty text uses GONE so the row takes no space. The else branch sets VISIBLE again
        // because the same holder may be bound again with another item after a GONE.
        if (wrapper.subDescription.isEmpty()) {
            promotionSubDescription.visibility = View.GONE
        } else {
            promotionSubDescription.text = wrapper.subDescription
            promotionSubDescription.visibility = View.VISIBLE
        }

        // Follows the same empty-means-GONE rule as the sub-description.
        if (wrapper.hint.isEmpty()) {
            promotionHint.visibility = View.GONE
        } else {
            promotionHint.text = wrapper.hint
            promotionHint.visibility = View.VISIBLE
        }

        // The last item hides its divider with INVISIBLE, which keeps its space, unlike the GONE
        // used above.
        if (wrapper.isLast) {
            promotionDivider.visibility = View.INVISIBLE
        } else {
            promotionDivider.visibility = View.VISIBLE
        }

        // A new listener is set on every bind, so a click always reports the wrapper bound most
        // recently.
        itemView.setOnClickListener(PromotionClickListener(this, wrapper))
    }
}
