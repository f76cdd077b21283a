/*
 * Gives each grid item a span by view type: 6 and 13 take 3, 14 takes 2, and others take 6. It
 * returns 1 when no adapter is set.
 */
package app.cms

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CmsSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
  var adapter: RecyclerView.Adapter<*>? = null

  override fun getSpanSize(position: Int): Int {
    adapter?.let {
      val type = it.getItemViewType(position)
      return when (type) {
        6, 13 -> 3
        14 -> 2
        else -> 6
      }
    }
    return 1
  }
}
