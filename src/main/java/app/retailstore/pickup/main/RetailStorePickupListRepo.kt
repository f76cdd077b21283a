/*
 * Wraps a store repository and keeps the last result of each fetch in a property. Nearby lookups
 * pass the keyword along with true, 5 and two nulls; pickup lookups forward the coordinates and
 * full-order flag unchanged. Each call overwrites its own cached list with the returned one and
 * then returns that same list.
 */
package app.retailstore.pickup.main

import app.retailstore.model.RetailStoreRepo
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class RetailStorePickupListRepo(val repo: RetailStoreRepo = RetailStoreRepo()) {
    var pickupStoreList: List<RetailStoreWrapper> = ArrayList()
    var nearbyStoreList: List<RetailStoreWrapper> = ArrayList()

    suspend fun fetchNearbyRetailStore(keyword: String?): List<RetailStoreWrapper> {
        nearbyStoreList = repo.fetchNearbyLocations(keyword, true, 5, null, null)
        return nearbyStoreList
    }

    suspend fun fetchRetailStorePickupList(
            latitude: Double?,
            longitude: Double?,
            isFullOrder: Boolean?
    ): List<RetailStoreWrapper> {
        pickupStoreList = repo.fetchRetailStoreList(latitude, longitude, isFullOrder)
        return pickupStoreList
    }
}
