package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts AppState parsing to the n mapper interface so a reader can build an AppState from a
 * response object.
 */
class AndroidWelcomePageApiQueryAppStateCompanionMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.AppState> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.AppState {
        return Android_welcomePageApiQuery.AppState.invoke(responseReader)
    }
}
