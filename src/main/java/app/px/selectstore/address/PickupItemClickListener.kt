/*
 * When a row is clicked, marks the store at its bound position as selected and posts the whole
 * store list as a map event.
 */
package app.px.selectstore.address

import android.view.View

import app.retailstore.pickup.main.GoToRetailStoreMapEvent

internal class PickupItemClickListener(
    private val adapter: PickupListAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // update selection
        with(adapter) {
            storeList[position].isSelected = true
            viewModel.mapLiveData.postValue(GoToRetailStoreMapEvent(storeList))
        }
    }
}
