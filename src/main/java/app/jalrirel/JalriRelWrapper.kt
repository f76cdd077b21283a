/*
 * Bundles optional related info with product cards and CMS related works; both lists default to
 * empty.
 */
package app.jalrirel

import app.productcard.ProductCardEntity
import app.ixrorix.model.JalriRelInfo
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

data class JalriRelWrapper(
    val jalriRelInfo: JalriRelInfo? = null,
    val singleItemList: List<ProductCardEntity> = emptyList(),
    val relatedWorks: List<CmsIxroRixItem> = emptyList()
)
