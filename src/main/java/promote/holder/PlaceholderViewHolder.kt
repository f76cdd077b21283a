/*
 * Holder for placeholder rows; bind casts the item to PlaceholderWrapper, so any other type throws
 * ClassCastException.
 */
package promote.holder

import android.view.View
import promote.wrapper.PlaceholderWrapper

class PlaceholderViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    override fun bind(wrapper: Any, position: Int) {
        val data = wrapper as PlaceholderWrapper
    }
}
