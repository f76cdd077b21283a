package coupon.selector.holder

import android.view.View
import android.widget.TextView
import app.common.utils.bindView
import app.cart.filter.ViewIds
import app.cart.coupon.CouponListItem

/**
 * Section header row. Its only content is the item's title.
 */
internal class TitleHolder(itemView: View) : BaseCouponHolder(itemView) {

    private val titleText by itemView.bindView<TextView>(ViewIds.title)

    override fun bind(wrapper: CouponListItem) {
        // Ignores items of any other type, leaving the old title in place.
        if (wrapper !is CouponListItem.TitleItem) return

        titleText.text = wrapper.title
    }
}
