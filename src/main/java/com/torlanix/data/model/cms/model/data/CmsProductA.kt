/*
 * Groups a title, module key, replaceable product list and optional info and card edge; the
 * secondary constructors leave optional parts null.
 */
package com.torlanix.data.model.cms.model.data

class CmsProductA(
    val productAInfo: CmsProductAInfo?,
    val productCardEdge: CmsProductCardEdge?,
    val title: CmsTitle,
    var product: List<CmsProduct>,
    val moduleKey: String
) {
    /**
     * Leaves only the card edge null.
     */
    constructor(productAInfo: CmsProductAInfo?, title: CmsTitle, product: List<CmsProduct>, moduleKey: String) : this(productAInfo, null, title, product, moduleKey)

    /**
     * Leaves both info and card edge null.
     */
    constructor(title: CmsTitle, product: List<CmsProduct>, moduleKey: String) : this(null, null, title, product, moduleKey)
}
