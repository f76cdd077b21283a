/*
 * Converts one CMS module response, with its attributes and data, into wrapped display models.
 */
package com.torlanix.data.model.cms.parser

import app.cms.module.CmsModule2
import com.torlanix.data.model.cms.model.CmsModuleWrapper

interface ICmsDataParser<Attr, Data, Output> {
    fun parse(response: CmsModule2<out Attr, out Data>): List<CmsModuleWrapper<Output>>
}
