/*
 * Event carrying the store list to show when opening the map.
 */
package app.retailstore.pickup.main

import com.torlanix.px.selectstore.model.RetailStoreWrapper

data class GoToRetailStoreMapEvent(val retailStorePickupList: List<RetailStoreWrapper>)
