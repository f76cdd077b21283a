/*
 * Lets code that expects a ResponseFieldMapper build a GetCmsPageWithHeaderQuery.Data2, since map
 * passes the reader straight to Data2.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryData2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data2> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data2 {
        return GetCmsPageWithHeaderQuery.Data2.invoke(responseReader)
    }
}
