/*
 * Pairs a module payload of any type T with its CmsModuleEnum kind.
 */
package com.torlanix.data.model.cms.model

import com.torlanix.data.model.cms.CmsModuleEnum

class CmsModuleWrapper<T>(
    val data: T,
    val moduleType: CmsModuleEnum
)
