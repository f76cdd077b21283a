/*
 * Forwards category row clicks, with the holder's current data, to its listener.
 */
package promote.holder

import android.view.View

class CategoryClickListener(private val holder: CategoryViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onHeaderClick(holder.mData)
    }
}
