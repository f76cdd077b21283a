package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Response-level mapper; produces the same Data as the Data companion mapper.
 */
class AndroidWelcomePageApiQueryResponseFieldMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.Data?> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.Data? {
        return Android_welcomePageApiQuery.Data.invoke(responseReader)
    }
}
