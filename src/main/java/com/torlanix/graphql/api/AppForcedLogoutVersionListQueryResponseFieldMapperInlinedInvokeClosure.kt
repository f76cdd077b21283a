package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root mapper of the forced logout query, building the whole Data object from the response.
 */
class AppForcedLogoutVersionListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return AppForcedLogoutVersionListQuery.Data.invoke(responseReader)
    }
}
