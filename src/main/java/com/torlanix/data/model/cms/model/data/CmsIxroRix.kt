/*
 * Groups a CMS module's title, item list, footer text and module key.
 */
package com.torlanix.data.model.cms.model.data

data class CmsIxroRix(
    val title: CmsTitle,
    val ixroRixItemList: List<CmsIxroRixItem>,
    val footerText: String,
    val moduleKey: String,
)
