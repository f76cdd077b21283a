/*
 * Forwards a click to the holder's listener, passing the wrapper and adapter position captured
 * when the row was bound.
 */
package promote.holder

import android.view.View
import promote.wrapper.PromoteSalePageWrapper

class SalePageClickListener(
    private val holder: SalePageViewHolder,
    private val wrapper: PromoteSalePageWrapper,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onItemClick(wrapper, position)
    }

}
