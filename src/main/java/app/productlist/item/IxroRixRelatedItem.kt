/*
 * A sale page list row carrying related works and the listener that receives their clicks.
 */
package app.productlist.item

import app.salepage.loader.SalePageMarker
import app.jalrirel.RelatedWorkListener
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

class IxroRixRelatedItem(
    val relatedWorks: List<CmsIxroRixItem>,
    val itemClickListener: RelatedWorkListener,
) : SalePageMarker
