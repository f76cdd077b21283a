package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts WelcomePage parsing to the n mapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryWelcomePageCompanionMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.WelcomePage> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.WelcomePage {
        return Android_welcomePageApiQuery.WelcomePage.invoke(responseReader)
    }
}
