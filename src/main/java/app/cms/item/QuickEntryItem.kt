package app.cms.item

import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule

/**
 * A quick entry grid, as a CMS item of type 16.
 */
class QuickEntryItem(val module: CmsQuickEntryModule) : CmsItem<CmsQuickEntryModule> {
    override fun getType(): Int = 16
}
