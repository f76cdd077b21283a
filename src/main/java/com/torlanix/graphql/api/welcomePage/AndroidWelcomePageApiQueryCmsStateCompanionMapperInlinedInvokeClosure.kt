package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts CmsState parsing to the ResponseFieldMapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryCmsStateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_welcomePageApiQuery.CmsState> {
    override fun map(responseReader: ResponseReader): Android_welcomePageApiQuery.CmsState {
        return Android_welcomePageApiQuery.CmsState.invoke(responseReader)
    }
}
