/*
 * Exposes AppAnnouncementQuery.AppAnnouncementList.invoke as a ResponseFieldMapper, so a mapper
 * object can build an AppAnnouncementList from a ResponseReader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppAnnouncementQueryAppAnnouncementListCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<AppAnnouncementQuery.AppAnnouncementList> {
    override fun map(responseReader: ResponseReader) = AppAnnouncementQuery.AppAnnouncementList.invoke(responseReader)
}
