package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response mapper that builds one GetLayoutTemplateQuery Data from the reader.
 */
class GetLayoutTemplateQueryDataCompanionMapperInlinedInvokeClosure : n<GetLayoutTemplateQuery.Data> {
    override fun map(reader: q): GetLayoutTemplateQuery.Data {
        return GetLayoutTemplateQuery.Data.invoke(reader)
    }
}
