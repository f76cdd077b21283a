/*
 * Groups a title, a list of promotions and a module key together.
 */
package com.torlanix.data.model.cms.model.data

data class CmsActivityB(
    val title: CmsTitle,
    val cmsPromotionList: List<CmsPromotion>,
    val moduleKey: String
)
