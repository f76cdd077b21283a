package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response mapper that builds one LayoutTemplate from the reader it is given.
 */
class GetLayoutTemplateQueryLayoutTemplateCompanionMapperInlinedInvokeClosure : n<GetLayoutTemplateQuery.LayoutTemplate> {
    override fun map(reader: q): GetLayoutTemplateQuery.LayoutTemplate {
        return GetLayoutTemplateQuery.LayoutTemplate.invoke(reader)
    }
}
