/*
 * Carries the store list posted on mapEvent, with the tapped store marked selected.
 */
package selectarea

import com.torlanix.px.selectstore.model.RetailStoreWrapper

data class GoToRetailStoreMapEvent(val retailStorePickupList: List<RetailStoreWrapper>)
