/*
 * Shows one plain AppCompatCheckBox per SearchType, each wrapped in FilterCheckBoxHolder. setData
 * replaces the list and the shared change listener together and then redraws every row.
 */
package e.a.search.ui

import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchType

/**
 * [RecyclerView.Adapter] that shows a check box for each search type.
 */
class CheckBoxAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<SearchType> = emptyList()
    var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    fun setData(items: List<SearchType>, listener: CompoundButton.OnCheckedChangeListener?) {
        this.items = items
        this.onCheckedChangeListener = listener
        // No diff is computed, so every row is rebound with the new listener.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates FilterCheckBoxHolder, whatever
     * the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilterCheckBoxHolder).bind(items[position], onCheckedChangeListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterCheckBoxHolder(AppCompatCheckBox(parent.context))
    }
}
