/*
 * Adapts Data.invoke to ResponseFieldMapper the same way the Data companion mapper does; each map
 * call forwards the reader and keeps no state.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidWelcomePageApiQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_welcomePageApiQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_welcomePageApiQuery.Data {
        return Android_welcomePageApiQuery.Data.invoke(responseReader)
    }
}
