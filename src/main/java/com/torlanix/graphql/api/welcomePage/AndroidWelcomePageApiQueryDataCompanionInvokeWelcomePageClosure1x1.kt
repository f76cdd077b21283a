/*
 * Provides WelcomePage parsing as a singleton (ResponseReader) -> WelcomePage function that holds
 * no state and only forwards to WelcomePage.invoke.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidWelcomePageApiQueryDataCompanionInvokeWelcomePageClosure1x1 : Function1<ResponseReader, Android_welcomePageApiQuery.WelcomePage> {
    override fun invoke(reader: ResponseReader): Android_welcomePageApiQuery.WelcomePage {
        return Android_welcomePageApiQuery.WelcomePage.invoke(reader)
    }
}
