/*
 * Generic CMS module pairing a module type and key with attributes and optional data.
 */
package app.cms.module

import com.torlanix.data.model.cms.CmsModuleEnum

class CmsModule2<Attr, Data>(
    val type: CmsModuleEnum,
    val key: String?,
    val attributes: Attr,
    val data: Data? = null,
)
