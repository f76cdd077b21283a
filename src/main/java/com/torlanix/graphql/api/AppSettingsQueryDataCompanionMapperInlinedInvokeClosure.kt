package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Data companion to a ResponseFieldMapper typed Any, for the settings query root.
 */
class AppSettingsQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return AppSettingsQuery.Data.invoke(responseReader)
    }
}
