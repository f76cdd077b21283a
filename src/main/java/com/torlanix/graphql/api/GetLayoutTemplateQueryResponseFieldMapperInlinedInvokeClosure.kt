/*
 * A second ResponseFieldMapper for GetLayoutTemplateQuery.Data; it calls the same companion
 * invoke, so it gives the same result as the companion mapper.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetLayoutTemplateQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetLayoutTemplateQuery.Data> {
    override fun map(reader: ResponseReader): GetLayoutTemplateQuery.Data {
        return GetLayoutTemplateQuery.Data.invoke(reader)
    }
}
