/*
 * Lets code that expects a ResponseFieldMapper build GetCmsPageWithHeaderQuery.Data2.Fragments,
 * since map passes the reader straight to Fragments.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryData2FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data2.Fragments> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data2.Fragments {
        return GetCmsPageWithHeaderQuery.Data2.Fragments.invoke(responseReader)
    }
}
