package app.cms.item

import com.torlanix.data.model.cms.model.data.CmsActivityB
import com.torlanix.data.model.cms.model.data.CmsTitle

/**
 * The promotion pager of an ActivityB module, as a CMS item of type 11.
 */
class ActivityBItem(val title: CmsTitle, val activityData: CmsActivityB) : CmsItem<CmsActivityB> {
    override fun getType(): Int = 11
}
