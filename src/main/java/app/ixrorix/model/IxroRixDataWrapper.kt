/*
 * Bundles a list of CMS items with optional paging and filter data, both of which can be set after
 * the wrapper is built.
 */
package app.ixrorix.model

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

data class IxroRixDataWrapper(
    val ixroRixList: List<CmsIxroRixItem> = emptyList(),
    var paging: Paging? = null,
    var filterItem: IxroRixFilterGroup? = null
)
