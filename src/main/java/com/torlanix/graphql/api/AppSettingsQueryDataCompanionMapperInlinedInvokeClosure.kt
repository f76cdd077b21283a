/*
 * Adapts AppSettingsQuery.Data.invoke to ResponseFieldMapper; map passes the reader through
 * unchanged and returns the Data built from it.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppSettingsQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.Data> {
    override fun map(responseReader: ResponseReader): AppSettingsQuery.Data {
        return AppSettingsQuery.Data.invoke(responseReader)
    }
}
