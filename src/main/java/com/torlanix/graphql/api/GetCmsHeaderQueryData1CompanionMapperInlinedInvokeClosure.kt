/*
 * Exposes GetCmsHeaderQuery.Data1.invoke through Apollo's ResponseFieldMapper interface, so code
 * that expects a mapper can build a Data1 from a reader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsHeaderQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsHeaderQuery.Data1> {
    override fun map(reader: ResponseReader): GetCmsHeaderQuery.Data1 {
        return GetCmsHeaderQuery.Data1.invoke(reader)
    }
}
