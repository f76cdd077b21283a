package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response mapper that builds one Header from the reader it is given.
 */
class GetCmsHeaderQueryHeaderCompanionMapperInlinedInvokeClosure : n<GetCmsHeaderQuery.Header> {
    override fun map(reader: q): GetCmsHeaderQuery.Header {
        return GetCmsHeaderQuery.Header.invoke(reader)
    }
}
