/*
 * Event data class that carries one address book wrapper.
 */
package app.px.selectstore.address

import app.retailstore.model.AddressBookWrapper

internal data class SelectAddressBook(val wrapper: AddressBookWrapper)
