/*
 * Exposes CmsState parsing as a stateless singleton (ResponseReader) -> CmsState function that
 * forwards each reader to CmsState.invoke.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidWelcomePageApiQueryAppStateCompanionInvokeCmsStateClosure1x1 : Function1<ResponseReader, Android_welcomePageApiQuery.CmsState> {
    override fun invoke(reader: ResponseReader): Android_welcomePageApiQuery.CmsState {
        return Android_welcomePageApiQuery.CmsState.invoke(reader)
    }
}
