package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the ForcedLogoutVersionList companion to a ResponseFieldMapper, typed Any so one mapper
 * shape serves every nested object.
 */
class AppForcedLogoutVersionListQueryForcedLogoutVersionListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return AppForcedLogoutVersionListQuery.ForcedLogoutVersionList.invoke(responseReader)
    }
}
