/*
 * Address list entry that wraps one location and returns it as its content.
 */
package app.px.selectstore.address

import app.common.ui.NyLocation

internal data class NowPositionItem(val data: NyLocation) : AddressListItem<NyLocation> {
    override fun getContent(): NyLocation = data
}
