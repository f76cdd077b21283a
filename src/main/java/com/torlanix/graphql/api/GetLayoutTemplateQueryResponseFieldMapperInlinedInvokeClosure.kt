package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Top-level response mapper: turns the whole reader into one Data.
 */
class GetLayoutTemplateQueryResponseFieldMapperInlinedInvokeClosure : n<GetLayoutTemplateQuery.Data> {
    override fun map(reader: q): GetLayoutTemplateQuery.Data {
        return GetLayoutTemplateQuery.Data.invoke(reader)
    }
}
