/*
 * Lets code that expects a ResponseFieldMapper build a GetCmsPageWithHeaderQuery.Center, since map
 * passes the reader straight to Center.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryCenterCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Center> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Center {
        return GetCmsPageWithHeaderQuery.Center.invoke(responseReader)
    }
}
