/*
 * Base adapter that adds two public, Java-visible display flags to RecyclerView.Adapter.
 */
package app.banner

import androidx.recyclerview.widget.RecyclerView

abstract class CmsItemAdapter<VH: RecyclerView.ViewHolder?>: RecyclerView.Adapter<VH>() {
    @JvmField
    var isEmptyHidden = false
    @JvmField
    var isAutoRefresh = true
}
