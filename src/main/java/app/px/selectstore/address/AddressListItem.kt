/*
 * Row type exposing one content value, which diffing compares by identity.
 */
package app.px.selectstore.address

interface AddressListItem<T> {
    fun getContent(): T
}
