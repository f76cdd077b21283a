package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts WelcomePage parsing to the n mapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryWelcomePageCompanionMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.WelcomePage?> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.WelcomePage? {
        return Android_welcomePageApiQuery.WelcomePage.invoke(responseReader)
    }
}
