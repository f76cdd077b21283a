package app.cms.item

import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductAInfo
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsTitle

/**
 * One product card of a ProductA module, as a CMS item of type 13; EMPTY (no product) fills the
 * second column of an odd row.
 */
class ProductAItem(
    val product: CmsProduct?,
    val productAInfo: CmsProductAInfo?,
    val cardEdge: CmsProductCardEdge?,
    val index: Int,
    val title: CmsTitle?
) : CmsItem<CmsProduct> {
    override fun getType(): Int = 13

    companion object {
        @JvmField
        val EMPTY = ProductAItem(null, null, null, -1, null)
    }
}
