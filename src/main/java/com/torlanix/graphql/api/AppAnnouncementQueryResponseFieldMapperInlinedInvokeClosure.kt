/*
 * Also wraps AppAnnouncementQuery.Data.invoke as a ResponseFieldMapper, giving the same Data
 * result for a given reader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppAnnouncementQueryResponseFieldMapperInlinedInvokeClosure: ResponseFieldMapper<AppAnnouncementQuery.Data> {
    override fun map(responseReader: ResponseReader)= AppAnnouncementQuery.Data.invoke(responseReader)
}
