/*
 * Common base that lets an adapter bind any wrapper type by position.
 */
package promote.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(wrapper: T, position: Int)
}
