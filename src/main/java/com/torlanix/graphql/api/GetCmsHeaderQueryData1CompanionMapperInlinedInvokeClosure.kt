package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response mapper that builds one Data1 from the reader it is given.
 */
class GetCmsHeaderQueryData1CompanionMapperInlinedInvokeClosure : n<GetCmsHeaderQuery.Data1> {
    override fun map(reader: q): GetCmsHeaderQuery.Data1 {
        return GetCmsHeaderQuery.Data1.invoke(reader)
    }
}
