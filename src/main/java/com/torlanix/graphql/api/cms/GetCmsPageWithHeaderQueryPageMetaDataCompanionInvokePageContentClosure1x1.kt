/*
 * Works as a function value that builds a GetCmsPageWithHeaderQuery.PageContent by handing the
 * given ResponseReader unchanged to PageContent.invoke.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsPageWithHeaderQueryPageMetaDataCompanionInvokePageContentClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.PageContent> {

    override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.PageContent {
        return GetCmsPageWithHeaderQuery.PageContent.invoke(reader)
    }
}
