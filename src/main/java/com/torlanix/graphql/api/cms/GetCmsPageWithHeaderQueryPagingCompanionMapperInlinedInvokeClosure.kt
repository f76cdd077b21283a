/*
 * Lets code that expects a ResponseFieldMapper build a GetCmsPageWithHeaderQuery.Paging, since map
 * passes the reader straight to Paging.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Paging> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Paging {
        return GetCmsPageWithHeaderQuery.Paging.invoke(responseReader)
    }
}
