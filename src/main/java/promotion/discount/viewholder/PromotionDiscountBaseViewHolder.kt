/*
 * Abstract base RecyclerView holder that PromotionDiscountItemViewHolder extends.
 */
package promotion.discount.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PromotionDiscountBaseViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView)
