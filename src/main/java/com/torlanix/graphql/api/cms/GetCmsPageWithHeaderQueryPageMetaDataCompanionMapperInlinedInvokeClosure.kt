/*
 * Lets code that expects a ResponseFieldMapper build a GetCmsPageWithHeaderQuery.PageMetaData,
 * since map passes the reader straight to PageMetaData.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryPageMetaDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.PageMetaData> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.PageMetaData {
        return GetCmsPageWithHeaderQuery.PageMetaData.invoke(responseReader)
    }
}
