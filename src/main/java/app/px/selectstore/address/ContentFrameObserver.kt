/*
 * Opens the retail store map fragment in the content frame on each observed event, adding it to
 * the back stack and passing the event's pickup list to it.
 */
package app.px.selectstore.address

import android.content.Context

import androidx.lifecycle.Observer

import app.core.ResourceIds
import app.navigation2.FragmentNavigation
import app.retail.map.RetailStoreMapFragment
import app.retailstore.pickup.main.GoToRetailStoreMapEvent

internal class ContentFrameObserver<T>(private val context: Context) : Observer<T> {
    override fun onChanged(value: T) {
        // If the value is not a GoToRetailStoreMapEvent, this cast throws ClassCastException.
        val event = (value as GoToRetailStoreMapEvent)
        FragmentNavigation().apply {
            containerId = ResourceIds.content_frame
            mode = FragmentNavigation.BackStackMode.AddStack
            fragment = RetailStoreMapFragment.newInstance(true, event.retailStorePickupList)
        }.onAttach(context)
    }
}
