/*
 * Adapts GetLayoutTemplateQuery.LayoutTemplate.invoke to ResponseFieldMapper, producing one
 * LayoutTemplate from a reader over that object's fields.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetLayoutTemplateQueryLayoutTemplateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetLayoutTemplateQuery.LayoutTemplate> {
    override fun map(reader: ResponseReader): GetLayoutTemplateQuery.LayoutTemplate {
        return GetLayoutTemplateQuery.LayoutTemplate.invoke(reader)
    }
}
