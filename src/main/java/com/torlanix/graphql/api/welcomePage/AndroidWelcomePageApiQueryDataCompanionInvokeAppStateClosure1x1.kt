/*
 * Wraps AppState.invoke as a stateless singleton (ResponseReader) -> AppState function; the reader
 * passes straight through and nothing is cached.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidWelcomePageApiQueryDataCompanionInvokeAppStateClosure1x1 : Function1<ResponseReader, Android_welcomePageApiQuery.AppState> {
    override fun invoke(reader: ResponseReader): Android_welcomePageApiQuery.AppState {
        return Android_welcomePageApiQuery.AppState.invoke(reader)
    }
}
