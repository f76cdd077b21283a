/*
 * A RecyclerView holder that carries an optional item click listener.
 */
package app.tagcategory

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TagViewHolder(
    itemView: View,
    internal val listener: TagCategoryAdapter.SalePageClickListener?,
) : RecyclerView.ViewHolder(itemView)
