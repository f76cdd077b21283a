/*
 * A stateless function object that builds a ForcedLogoutVersionList from a response reader by
 * delegating to that type's invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppForcedLogoutVersionListQueryWelcomePageCompanionInvokeForcedLogoutVersionListClosure1x1 :
    (ResponseReader) -> AppForcedLogoutVersionListQuery.ForcedLogoutVersionList {
    override fun invoke(reader: ResponseReader): AppForcedLogoutVersionListQuery.ForcedLogoutVersionList {
        return AppForcedLogoutVersionListQuery.ForcedLogoutVersionList.invoke(reader)
    }
}
