/*
 * Immutable record pairing a Long id with address, tag and note strings.
 */
package app.retailstore.model

data class AddressBookWrapper(
    val id: Long,
    val address: String,
    val tag: String,
    val note: String
)
