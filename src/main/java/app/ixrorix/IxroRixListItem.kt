/*
 * Models list rows as either a work entry, whose id is its workId as a Long, or a count header
 * whose id is always -1.
 */
package app.ixrorix

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

sealed class IxroRixListItem {

    data class IxroRixItemView(
        val ixroRixItem: CmsIxroRixItem
    ) : IxroRixListItem() {
        override fun getItemId() = ixroRixItem.workId.toLong()
    }

    data class CountHeaderView(
        val title: String
    ) : IxroRixListItem() {
        override fun getItemId() = -1L
    }

    abstract fun getItemId(): Long
}
