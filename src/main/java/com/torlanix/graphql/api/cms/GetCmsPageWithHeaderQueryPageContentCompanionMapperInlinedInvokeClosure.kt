/*
 * Lets code that expects a ResponseFieldMapper build a GetCmsPageWithHeaderQuery.PageContent,
 * since map passes the reader straight to PageContent.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryPageContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.PageContent> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.PageContent {
        return GetCmsPageWithHeaderQuery.PageContent.invoke(responseReader)
    }
}
