/*
 * Lets code that expects a ResponseFieldMapper build GetCmsPageWithHeaderQuery.Data1.Fragments,
 * since map passes the reader straight to Fragments.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryData1FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data1.Fragments> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data1.Fragments {
        return GetCmsPageWithHeaderQuery.Data1.Fragments.invoke(responseReader)
    }
}
