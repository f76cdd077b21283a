/*
 * Holder of a mutable item list and its paging, which stays null until set.
 */
package app.ixrorix

import app.ixrorix.model.Paging

data class IxroRixHolderData(
    val ixroRixList: MutableList<IxroRixListItem> = mutableListOf(),
    var paging: Paging? = null
)
