/*
 * Looks up the title and the two divider views once per holder; each !! throws when the inflated
 * layout lacks that id.
 */
package category.wrapper.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ResourceIds

class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val titleText: TextView = view.findViewById<TextView>(ResourceIds.category_text)!!
    val topDivider: View = view.findViewById<View>(ResourceIds.top_divider)!!
    val bottomDivider: View = view.findViewById<View>(ResourceIds.bottom_divider)!!
}
