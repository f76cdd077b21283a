package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the AppState companion to a ResponseFieldMapper typed Any, so the result needs a cast.
 */
class AppSettingsQueryAppStateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return AppSettingsQuery.AppState.invoke(responseReader)
    }
}
