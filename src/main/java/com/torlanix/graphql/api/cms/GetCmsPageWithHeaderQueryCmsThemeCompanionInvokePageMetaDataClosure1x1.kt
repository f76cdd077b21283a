/*
 * Works as a function value that builds a GetCmsPageWithHeaderQuery.PageMetaData by handing the
 * given ResponseReader unchanged to PageMetaData.invoke.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsPageWithHeaderQueryCmsThemeCompanionInvokePageMetaDataClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.PageMetaData> {

    override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.PageMetaData {
        return GetCmsPageWithHeaderQuery.PageMetaData.invoke(reader)
    }
}
