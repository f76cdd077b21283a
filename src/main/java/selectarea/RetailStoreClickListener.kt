package selectarea

import android.view.View

/**
 * Sends the full store list to the map with the tapped row flagged.
 */
class RetailStoreClickListener(val adapter: RetailStoreAdapter, val position: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // copies the stores so that only the copy is marked as selected
        val selectedList = adapter.stores.map { it.copy() }.toMutableList()
        // The copies are taken so the adapter's own list stays unflagged.
        selectedList[position].isSelected = true
        adapter.viewModel.mapEvent.postValue(GoToRetailStoreMapEvent(selectedList))
    }
}
