/*
 * Event data class that carries the id of one address book.
 */
package app.px.selectstore.address

internal data class ShowAddressBookPopup(val id: Long)
