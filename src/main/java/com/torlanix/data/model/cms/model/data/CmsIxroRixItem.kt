/*
 * Flattens one GraphQL work record into plain string fields for display.
 */
package com.torlanix.data.model.cms.model.data

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery

data class CmsIxroRixItem(
    val workId: String,
    val primaryId: String,
    val staffName: String,
    val brandName: String,
    val modelHeight: String,
    val imageUrl: String,
) {
    /**
     * A null work or null field becomes an empty string; primaryTitle fills staffName,
     * secondaryTitle fills brandName, information fills modelHeight.
     */
    constructor(work: Android_getIxroRixListQuery.Work?) : this(
        work?.workId.orEmpty(),
        work?.primaryId.orEmpty(),
        work?.primaryTitle.orEmpty(),
        work?.secondaryTitle.orEmpty(),
        work?.information.orEmpty(),
        work?.resizedMainImages?.m.orEmpty(),
    )
}
