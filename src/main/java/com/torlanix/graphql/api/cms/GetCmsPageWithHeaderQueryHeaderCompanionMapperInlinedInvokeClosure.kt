/*
 * Lets code that expects a ResponseFieldMapper build a GetCmsPageWithHeaderQuery.Header, since map
 * passes the reader straight to Header.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryHeaderCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Header> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Header {
        return GetCmsPageWithHeaderQuery.Header.invoke(responseReader)
    }
}
