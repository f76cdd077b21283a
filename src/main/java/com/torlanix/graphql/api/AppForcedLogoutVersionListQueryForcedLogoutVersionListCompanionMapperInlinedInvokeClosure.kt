/*
 * Adapts ForcedLogoutVersionList.invoke to the ResponseFieldMapper interface, so a mapper instance
 * can build that type from a response reader; map keeps no state and only delegates.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppForcedLogoutVersionListQueryForcedLogoutVersionListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppForcedLogoutVersionListQuery.ForcedLogoutVersionList> {
    override fun map(responseReader: ResponseReader): AppForcedLogoutVersionListQuery.ForcedLogoutVersionList {
        return AppForcedLogoutVersionListQuery.ForcedLogoutVersionList.invoke(responseReader)
    }
}
