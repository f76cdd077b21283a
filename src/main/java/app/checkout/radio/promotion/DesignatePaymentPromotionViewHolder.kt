/*
 * Holds the four views of one promotion row for the adapter to fill. Each view is looked up by id
 * through lazy on first access and then reused, so later binds of the same holder do no further
 * searches.
 */
package app.checkout.radio.promotion

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.cart.filter.ViewIds

class DesignatePaymentPromotionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val itemLayout: ConstraintLayout by lazy { view.findViewById<ConstraintLayout>(ViewIds.designate_payment_promotion_item_layout) }
    val selectedIcon: TextView by lazy { view.findViewById<TextView>(ViewIds.designate_payment_promotion_item_selected_icon) }
    val titleView: TextView by lazy { view.findViewById<TextView>(ViewIds.designate_payment_promotion_item_title) }
    val contentView: TextView by lazy { view.findViewById<TextView>(ViewIds.designate_payment_promotion_item_content) }
}
