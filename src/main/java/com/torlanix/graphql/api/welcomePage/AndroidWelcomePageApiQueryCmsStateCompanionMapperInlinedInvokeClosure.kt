package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts CmsState parsing to the n mapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryCmsStateCompanionMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.CmsState> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.CmsState {
        return Android_welcomePageApiQuery.CmsState.invoke(responseReader)
    }
}
