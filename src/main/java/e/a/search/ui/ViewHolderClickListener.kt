package e.a.search.ui

import android.view.View

/**
 * [View.OnClickListener] that clears the filters of the given [FilterView].
 */
internal class ViewHolderClickListener(private val viewHolder: FilterView) :
    View.OnClickListener {
    /**
     * Any click on the attached view clears all filters of the FilterView.
     */
    override fun onClick(view: View) {
        viewHolder.clearFilters()
    }
}
