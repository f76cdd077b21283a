/*
 * Lets code that expects a ResponseFieldMapper build the top-level GetCmsPageWithHeaderQuery.Data,
 * since map passes the reader straight to Data.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data {
        return GetCmsPageWithHeaderQuery.Data.invoke(responseReader)
    }
}
