/*
 * Adapts VersionList.invoke to ResponseFieldMapper, so a VersionList can be built from a response
 * reader; the mapper holds no state and only delegates.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppForcedLogoutVersionListQueryVersionListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppForcedLogoutVersionListQuery.VersionList> {
    override fun map(responseReader: ResponseReader): AppForcedLogoutVersionListQuery.VersionList {
        return AppForcedLogoutVersionListQuery.VersionList.invoke(responseReader)
    }
}
