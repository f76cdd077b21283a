package app.cms.item

import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductBInfo
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsTitle

/**
 * One product card of a ProductB module, as a CMS item of type 6; EMPTY (no product) fills the
 * second column of an odd row.
 */
class ProductBItem(
    val product: CmsProduct?,
    val productBInfo: CmsProductBInfo?,
    val cardEdge: CmsProductCardEdge?,
    val index: Int,
    val title: CmsTitle?
) : CmsItem<CmsProduct> {
    override fun getType(): Int = 6

    companion object {
        @JvmField
        val EMPTY = ProductBItem(null, null, null, -1, null)
    }
}
