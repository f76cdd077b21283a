/*
 * Lets code that expects a ResponseFieldMapper build a GetCmsPageWithHeaderQuery.Data1, since map
 * passes the reader straight to Data1.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data1> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Data1 {
        return GetCmsPageWithHeaderQuery.Data1.invoke(responseReader)
    }
}
