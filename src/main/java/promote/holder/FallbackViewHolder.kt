/*
 * Holder whose bind does nothing, leaving its view exactly as inflated.
 */
package promote.holder

import android.view.View

class FallbackViewHolder(view: View): BaseViewHolder<Any>(view) {
    override fun bind(wrapper: Any, position: Int) {

    }

}
