/*
 * Adapts GetCmsHeaderQuery.Header.invoke to the ResponseFieldMapper interface, so Apollo can map a
 * reader over a header object's fields into a Header.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsHeaderQueryHeaderCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsHeaderQuery.Header> {
    override fun map(reader: ResponseReader): GetCmsHeaderQuery.Header {
        return GetCmsHeaderQuery.Header.invoke(reader)
    }
}
