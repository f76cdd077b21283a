/*
 * Carries one CMS promotion's name, id, image, tag and start and end times.
 */
package com.torlanix.data.model.cms.model.data

data class CmsPromotion(
    val name: String,
    val id: Int,
    val isPromotionEngine: Boolean,
    val imageUrl: String,
    val tag: String,
    val startTime: Long,
    val endTime: Long,
    val extraDateTimeText: String,
)
