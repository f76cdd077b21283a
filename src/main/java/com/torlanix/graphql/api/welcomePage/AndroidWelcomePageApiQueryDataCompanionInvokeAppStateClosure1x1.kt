package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Stateless singleton that parses the nested AppState object for Data's reader.
 */
object AndroidWelcomePageApiQueryDataCompanionInvokeAppStateClosure1x1 : Function1<q, Android_welcomePageApiQuery.AppState> {
    override fun invoke(reader: q): Android_welcomePageApiQuery.AppState {
        return Android_welcomePageApiQuery.AppState.invoke(reader)
    }
}
