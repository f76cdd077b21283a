/*
 * Displays a row of payment promotions in a RecyclerView and reports taps as promotion ids.
 * onCreateViewHolder inflates each row into a DesignatePaymentPromotionViewHolder.
 * onBindViewHolder fills that holder from the DesignatePaymentPromotionItemWrapper at the same
 * position. Each row gets a PromotionClickListener built from its wrapper and the adapter's
 * current onClickListener. The wrapper's isSelected flag picks the row background and icon color.
 */
package app.checkout.radio.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.price.PriceFormatHelper
import app.core.module.shoppingcart.ColorRes2
import app.cart.filter.DrawableRes2
import app.cart.filter.LayoutIds

class DesignatePaymentPromotionAdapter : RecyclerView.Adapter<DesignatePaymentPromotionViewHolder>() {
    /**
     * This is read at bind time, so a listener set later reaches only rows bound after that; while
     * it is null, taps go to NoOpLongConsumer.
     */
    var onClickListener: ((Long) -> Unit)? = null

    /**
     * Assigning a new list calls no notify method on the adapter.
     */
    var items: List<DesignatePaymentPromotionItemWrapper> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DesignatePaymentPromotionViewHolder, position: Int) {
        val viewHolder = holder
        val wrapper = items[position]
        viewHolder.itemLayout.setOnClickListener(
            PromotionClickListener(
                wrapper,
                onClickListener ?: NoOpLongConsumer
            )
        )
        viewHolder.titleView.text = wrapper.title
        viewHolder.contentView.text = PriceFormatHelper.formatPrices(wrapper.content)

        // Selected rows get the selected background and a regular blue icon; other rows get the
        // plain background and the black_865 icon.
        if (wrapper.isSelected) {
            viewHolder.itemLayout.setBackgroundResource(DrawableRes2.bg_shoppingcart_designate_payment_promotion_selected)
            viewHolder.selectedIcon.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    ColorRes2.cms_color_regularBlue
                )
            )
        } else {
            viewHolder.itemLayout.setBackgroundResource(DrawableRes2.bg_shoppingcart_designate_payment_promotion)
            viewHolder.selectedIcon.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    ColorRes2.cms_color_black_865
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignatePaymentPromotionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.shoppingcart_checkout_designate_payment_promotion_item_layout, parent, false)
        return DesignatePaymentPromotionViewHolder(view)
    }
}
