/*
 * Suggestion row whose content is the suggested address text.
 */
package app.px.selectstore.address

internal data class AutoFillAddressItem(val data: String) : AddressListItem<String> {
    override fun getContent() = data
}
