/*
 * Wraps the height-to-width ratio that setImageViewCustomSetting uses to choose scaling.
 */
package com.torlanix.data.model.cms.model.data

data class CmsProductCardEdge(
    val heightWidthRatio: Double,
)
