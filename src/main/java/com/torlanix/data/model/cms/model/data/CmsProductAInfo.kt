package com.torlanix.data.model.cms.model.data

/**
 * Display settings of a ProductA module's cards; a null background colour keeps the default.
 */
data class CmsProductAInfo(
    val cardBackgroundColor: String?
)
