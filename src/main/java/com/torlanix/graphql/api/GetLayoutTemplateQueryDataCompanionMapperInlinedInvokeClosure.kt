/*
 * Adapts GetLayoutTemplateQuery.Data.invoke to ResponseFieldMapper, so a reader over the response
 * can be mapped into a Data instance.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetLayoutTemplateQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetLayoutTemplateQuery.Data> {
    override fun map(reader: ResponseReader): GetLayoutTemplateQuery.Data {
        return GetLayoutTemplateQuery.Data.invoke(reader)
    }
}
