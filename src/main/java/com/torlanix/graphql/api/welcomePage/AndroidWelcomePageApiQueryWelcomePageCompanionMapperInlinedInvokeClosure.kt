package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts WelcomePage parsing to the ResponseFieldMapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryWelcomePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_welcomePageApiQuery.WelcomePage> {
    override fun map(responseReader: ResponseReader): Android_welcomePageApiQuery.WelcomePage {
        return Android_welcomePageApiQuery.WelcomePage.invoke(responseReader)
    }
}
