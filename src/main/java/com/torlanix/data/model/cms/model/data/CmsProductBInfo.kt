package com.torlanix.data.model.cms.model.data

/**
 * Display settings of a ProductB module's cards; a null background colour keeps the default.
 */
data class CmsProductBInfo(
    val cardBackgroundColor: String?
)
