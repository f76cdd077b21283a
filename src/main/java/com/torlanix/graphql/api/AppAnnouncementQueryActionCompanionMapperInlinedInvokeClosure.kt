/*
 * Exposes AppAnnouncementQuery.Action.invoke as a ResponseFieldMapper, for callers that need a
 * mapper object to turn a ResponseReader into an Action.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppAnnouncementQueryActionCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<AppAnnouncementQuery.Action> {
    override fun map(responseReader: ResponseReader) = AppAnnouncementQuery.Action.invoke(responseReader)
}
