package app.cms.item

import com.torlanix.data.model.cms.model.data.CmsBanner

/**
 * A banner module laid out in columns, as a CMS item of type 12.
 */
class BannerColumnsItem(val banner: CmsBanner) : CmsItem<CmsBanner> {
    override fun getType(): Int = 12
}
