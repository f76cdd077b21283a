/*
 * Exposes AppAnnouncementQuery.Data.invoke as a ResponseFieldMapper, turning a response reader
 * into the query's top-level Data.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppAnnouncementQueryDataCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<AppAnnouncementQuery.Data> {
    override fun map(responseReader: ResponseReader) = AppAnnouncementQuery.Data.invoke(responseReader)
}
