package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Mapper entry for the top-level Data object, delegating to Data's companion parser.
 */
class AndroidWelcomePageApiQueryDataCompanionMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.Data> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.Data {
        return Android_welcomePageApiQuery.Data.invoke(responseReader)
    }
}
