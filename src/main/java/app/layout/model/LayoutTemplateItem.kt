/*
 * Flattens one layout template fragment into Java-visible fields. Nested picture and target parts
 * become LayoutPicturePath2 and LayoutTargetInfo2, and prices become BigDecimal.
 */
package app.layout.model

import com.torlanix.graphql.api.fragment.LayoutTemplateData

import java.math.BigDecimal

class LayoutTemplateItem(
    bffData: LayoutTemplateData
) {
    @JvmField val act = bffData.act
    @JvmField val color = bffData.color
    @JvmField val displayDef = bffData.displayDef
    @JvmField val link = bffData.link
    @JvmField val order = bffData.order
    @JvmField val picHeight = bffData.picHeight
    @JvmField val picWidth = bffData.picWidth
    /**
     * A missing nested part gives null, not a wrapper with null fields.
     */
    @JvmField val picturePath = bffData.picturePath?.let { LayoutPicturePath2(it) }
    /**
     * Converted through the value's string form; null stays null.
     */
    @JvmField val price = bffData.price?.let { BigDecimal(it.toString()) }
    @JvmField val salePageId = bffData.salePageId
    @JvmField val slaveTitle = bffData.slaveTitle
    @JvmField val suggestPrice = bffData.suggestPrice?.let { BigDecimal(it.toString()) }
    @JvmField val targetInfo = bffData.targetInfo?.let { LayoutTargetInfo2(it) }
    @JvmField val title = bffData.title
}
