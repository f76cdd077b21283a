/*
 * Lets code that expects a ResponseFieldMapper build GetCmsPageWithHeaderQuery.Paging.Fragments,
 * since map passes the reader straight to Fragments.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryPagingFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Paging.Fragments> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Paging.Fragments {
        return GetCmsPageWithHeaderQuery.Paging.Fragments.invoke(responseReader)
    }
}
