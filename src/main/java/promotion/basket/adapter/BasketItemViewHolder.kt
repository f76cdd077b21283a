/*
 * Holds the views of one basket row, looked up once from the inflated layout so
 * BasketAdapter.onBindViewHolder can fill them without repeated findViewById calls, together with
 * the listener handed over by BasketAdapter.onCreateViewHolder.
 */
package promotion.basket.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.module.promotion.R
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout

class BasketItemViewHolder(
    view: View,
    val mListener: PromotionBasketLayout.BasketItemClickListener
) : RecyclerView.ViewHolder(view) {
    val picImage: ImageView = view.findViewById(R.id.basket_item_pic)
    val deleteButton: ImageView = view.findViewById(R.id.basket_item_delete)
    val priceText: TextView = view.findViewById(R.id.basket_item_price)
    val qtyText: TextView = view.findViewById(R.id.basket_item_qty)
    val skuText: TextView = view.findViewById(R.id.basket_item_sku)
    val titleText: TextView = view.findViewById(R.id.basket_item_title)
    val qtyMinusButton: ImageView = view.findViewById(R.id.basket_item_qty_minus)
    val qtyPlusButton: ImageView = view.findViewById(R.id.basket_item_qty_plus)
    val groupFlagIcon: ImageView = view.findViewById(R.id.promotion_group_flag_icon)
    val groupHintLine: View = view.findViewById(R.id.promotion_group_hint_line)
    val groupNameText: TextView = view.findViewById(R.id.promotion_group_name)
    /**
     * Starts at 0 and is overwritten with the sale page's maxQty on every bind; BasketAdapter
     * compares it with qty to set the plus button's activated state.
     */
    var maxQty = 0
}
