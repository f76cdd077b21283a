/*
 * Maps an IxroRix list query result to CMS items, taking the works of the first board only.
 */
package app.salepage.loader

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery
import io.reactivex.functions.Function

class IxroRixItemMapper(private val owner: SalePageRepository) :
    Function<Android_getIxroRixListQuery.Data, List<CmsIxroRixItem>> {
    override fun apply(data: Android_getIxroRixListQuery.Data): List<CmsIxroRixItem> {
        // Missing board data or an empty boards list yields an empty list rather than an error.
        val boards = data.boardModule?.boardContent?.boards ?: return emptyList()
        val works = boards.firstOrNull()?.workContent?.works ?: return emptyList()
        return works.map { CmsIxroRixItem(it) }
    }
}
