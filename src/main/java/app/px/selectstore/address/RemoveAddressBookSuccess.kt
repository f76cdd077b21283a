/*
 * Event that carries the id of an address book that was removed.
 */
package app.px.selectstore.address

internal data class RemoveAddressBookSuccess(val id: Long)
