package app.cms.item

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.cms.model.data.CmsTitle

/**
 * One staff board entry, as a CMS item of type 14.
 */
class IxroRixItem(val title: CmsTitle, val item: CmsIxroRixItem, val moduleKey: String) : CmsItem<CmsIxroRixItem> {
    override fun getType(): Int = 14
}
