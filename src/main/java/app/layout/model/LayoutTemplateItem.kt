package app.layout.model

import com.torlanix.graphql.api.fragment.LayoutTemplateData

import java.math.BigDecimal

class LayoutTemplateItem(
    bffData: LayoutTemplateData
) {
    val act = bffData.act
    val color = bffData.color
    val displayDef = bffData.displayDef
    val link = bffData.link
    val order = bffData.order
    val picHeight = bffData.picHeight
    val picWidth = bffData.picWidth
    /**
     * Nested path and target info are wrapped only when present, otherwise left null.
     */
    val picturePath = bffData.picturePath?.let { LayoutPicturePath2(it) }
    /**
     * Prices go through toString into BigDecimal so the printed digits are kept exactly.
     */
    val price = bffData.price?.let { BigDecimal(it.toString()) }
    val salePageId = bffData.salePageId
    val slaveTitle = bffData.slaveTitle
    val suggestPrice = bffData.suggestPrice?.let { BigDecimal(it.toString()) }
    val targetInfo = bffData.targetInfo?.let { LayoutTargetInfo2(it) }
    val title = bffData.title
}
