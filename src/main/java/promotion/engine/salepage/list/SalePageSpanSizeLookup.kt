/*
 * Sale page items take one of the grid's two spans, so two of them share a row, and any other item
 * fills the whole row. Positions index the fragment's dataList, which is also the adapter's list.
 */
package promotion.engine.salepage.list

import androidx.recyclerview.widget.GridLayoutManager
import promote.wrapper.PromoteSalePageWrapper

class SalePageSpanSizeLookup(private val fragment: PromotionPageFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val item = fragment.dataList[position] as? PromoteSalePageWrapper

        return if (item != null) {
            1
        } else {
            2
        }
    }
}
