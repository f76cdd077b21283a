/*
 * Lets Data parsing be used wherever a ResponseFieldMapper is required: map hands the reader to
 * Data.invoke and returns its result unchanged.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidWelcomePageApiQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_welcomePageApiQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_welcomePageApiQuery.Data {
        return Android_welcomePageApiQuery.Data.invoke(responseReader)
    }
}
