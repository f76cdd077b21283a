/*
 * Sale-page item with view type 2, carrying selection state, a rank icon index and a tint color
 * string that may be empty.
 */
package promote.wrapper

import com.torlanix.data.model.promotion.v3.SalePage

class PromoteSalePageWrapper(
    val mPromoteSalePage: SalePage,
    var selected: Boolean = false,
    var rankIndex: Int,
    var colorString: String,
) : ItemWrapper<SalePage> {
    override fun getViewType(): Int {
        return 2
    }
}
