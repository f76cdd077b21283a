/*
 * RecyclerView adapter that shows each PxCategoryWrapper as a titled row. CategoryListObserver
 * replaces the items list after it dispatches diff results. A click reports the row's categoryId
 * through onItemClick.
 */
package category.wrapper.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.ColorRes2
import app.core.LayoutRes

class CategoryAdapter : RecyclerView.Adapter<CategoryViewHolder>() {

    var onItemClick: ((Int) -> Unit)? = null

    var items: List<PxCategoryWrapper> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val wrapper = items[position]
        val itemView = holder.itemView
        holder.titleText.text = wrapper.name
        // Selected rows get a different background and both dividers; the else branch resets them
        // because holders are reused between rows.
        if (wrapper.isSelected) {
            itemView.setBackgroundColor(itemView.resources.getColor(ColorRes2.cms_color_black_946, null))
            holder.topDivider.visibility = View.VISIBLE
            holder.bottomDivider.visibility = View.VISIBLE
        } else {
            itemView.setBackgroundColor(itemView.resources.getColor(ColorRes2.cms_color_white, null))
            holder.topDivider.visibility = View.GONE
            holder.bottomDivider.visibility = View.GONE
        }
        // A new listener is built on each bind and captures the onItemClick value current at that
        // time.
        itemView.setOnClickListener(CategoryClickListener(holder, wrapper, onItemClick))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.viewholder_category_salepage_list_px, parent, false)

        return CategoryViewHolder(view)
    }
}
