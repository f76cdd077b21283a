/*
 * Section header row that shows the title of a CouponListItem.Title; other item kinds are ignored
 * and leave the text unchanged.
 */
package coupon.selector.holder

import android.view.View
import android.widget.TextView
import app.util.StringUtils
import app.cart.filter.ViewIds
import app.cart.coupon.CouponListItem

internal class TitleHolder(itemView: View) : BaseCouponHolder(itemView) {

    private val titleText: TextView by StringUtils.bindView(itemView, ViewIds.title)

    override fun bind(wrapper: CouponListItem) {
        if (wrapper !is CouponListItem.Title) return

        titleText.text = wrapper.title
    }
}
