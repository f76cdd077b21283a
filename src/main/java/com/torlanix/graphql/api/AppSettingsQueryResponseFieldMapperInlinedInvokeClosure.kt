/*
 * Top-level mapper for AppSettingsQuery responses: map passes the reader to Data.invoke and
 * returns the Data it builds, keeping no state.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppSettingsQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.Data> {
    override fun map(responseReader: ResponseReader): AppSettingsQuery.Data {
        return AppSettingsQuery.Data.invoke(responseReader)
    }
}
