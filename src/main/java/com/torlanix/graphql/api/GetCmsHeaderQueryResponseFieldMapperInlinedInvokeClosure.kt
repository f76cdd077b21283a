package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Top-level response mapper: turns the whole reader into one Data.
 */
class GetCmsHeaderQueryResponseFieldMapperInlinedInvokeClosure : n<GetCmsHeaderQuery.Data> {
    override fun map(reader: q): GetCmsHeaderQuery.Data {
        return GetCmsHeaderQuery.Data.invoke(reader)
    }
}
