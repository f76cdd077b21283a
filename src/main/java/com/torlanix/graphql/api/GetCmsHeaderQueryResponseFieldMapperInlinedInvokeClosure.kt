/*
 * Lets Apollo map a response into GetCmsHeaderQuery.Data through ResponseFieldMapper by delegating
 * to the companion invoke of Data.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsHeaderQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsHeaderQuery.Data> {
    override fun map(reader: ResponseReader): GetCmsHeaderQuery.Data {
        return GetCmsHeaderQuery.Data.invoke(reader)
    }
}
