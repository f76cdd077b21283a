package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response-level mapper; produces the same Data as the Data companion mapper.
 */
class AndroidWelcomePageApiQueryResponseFieldMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.Data> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.Data {
        return Android_welcomePageApiQuery.Data.invoke(responseReader)
    }
}
