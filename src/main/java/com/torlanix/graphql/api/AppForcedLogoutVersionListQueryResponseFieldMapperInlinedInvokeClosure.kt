/*
 * Top-level mapper for AppForcedLogoutVersionListQuery responses: map passes the reader unchanged
 * to Data.invoke and returns the Data built from it.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppForcedLogoutVersionListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<AppForcedLogoutVersionListQuery.Data> {
    override fun map(responseReader: ResponseReader): AppForcedLogoutVersionListQuery.Data {
        return AppForcedLogoutVersionListQuery.Data.invoke(responseReader)
    }
}
