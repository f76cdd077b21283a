package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts AppState parsing to the ResponseFieldMapper interface so a reader can build an AppState from a
 * response object.
 */
class AndroidWelcomePageApiQueryAppStateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_welcomePageApiQuery.AppState> {
    override fun map(responseReader: ResponseReader): Android_welcomePageApiQuery.AppState {
        return Android_welcomePageApiQuery.AppState.invoke(responseReader)
    }
}
