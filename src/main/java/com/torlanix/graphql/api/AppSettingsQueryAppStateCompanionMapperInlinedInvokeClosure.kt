/*
 * Adapts AppState.invoke to ResponseFieldMapper, so an AppState can be built from a response
 * reader through a mapper instance that keeps no state.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppSettingsQueryAppStateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppSettingsQuery.AppState> {
    override fun map(responseReader: ResponseReader): AppSettingsQuery.AppState {
        return AppSettingsQuery.AppState.invoke(responseReader)
    }
}
