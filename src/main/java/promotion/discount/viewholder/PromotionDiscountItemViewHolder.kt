/*
 * Holds the views of one promotion discount row. The title, start-end time, image and navigate
 * layouts, tag view, and header icon, title, button and divider are each looked up once at
 * construction, so binding code can reach them without repeated findViewById calls. The holder
 * also keeps the context's display metrics and records its creation time in milliseconds. The
 * optional adapter listener is read by PromotionDiscountClickListener, which forwards a row's
 * promotionId to it.
 */
package promotion.discount.viewholder

import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.promotion.ViewIds
import app.promotion.list.PromotionDiscountAdapter
import com.torlanix.product.firstscreen.ui.ProductTagView

class PromotionDiscountItemViewHolder(itemView: View, val listener: PromotionDiscountAdapter.Listener?) : PromotionDiscountBaseViewHolder(itemView) {
    val createdTimeMillis = System.currentTimeMillis()

    internal val titleView: TextView = itemView.findViewById(ViewIds.promotion_discount_item_title)
    internal val startEndTimeView: TextView = itemView.findViewById(ViewIds.promotion_discount_item_start_end_time)
    internal val imgLayout: LinearLayout = itemView.findViewById(ViewIds.promotion_discount_img_layout)
    internal val navigateLayout: ConstraintLayout = itemView.findViewById(ViewIds.promotion_discount_navigate_layout)
    internal val displayMetrics: DisplayMetrics = itemView.context.resources.displayMetrics
    internal val tagView: ProductTagView = itemView.findViewById(ViewIds.promotion_discount_tag_view)
    internal val headerIcon: View = itemView.findViewById(ViewIds.promotion_discount_header_icon)
    internal val headerTitleView: TextView = itemView.findViewById(ViewIds.promotion_discount_header_title)
    internal val headerButtonView: TextView = itemView.findViewById(ViewIds.promotion_discount_header_button)
    internal val headerDividerView: View = itemView.findViewById(ViewIds.promotion_discount_header_divider)
}
