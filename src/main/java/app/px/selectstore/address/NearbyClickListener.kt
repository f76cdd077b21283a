/*
 * On click, posts ShowNearbyPickupStore(true) to the view model's nearby LiveData; observers
 * receive it later on the main thread.
 */
package app.px.selectstore.address

import android.view.View

import app.retailstore.pickup.main.RetailStorePickupListViewModel
import app.retailstore.pickup.main.ShowNearbyPickupStore

internal class NearbyClickListener(private val viewModel: RetailStorePickupListViewModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.nearbyPickupLiveData.postValue(ShowNearbyPickupStore(true))
    }
}
