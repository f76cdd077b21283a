/*
 * Works as a reusable function value that builds a GetCmsPageWithHeaderQuery.Paging by handing the
 * given ResponseReader unchanged to Paging.invoke.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsPageWithHeaderQueryCenterCompanionInvokePagingClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.Paging> {

    override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.Paging {
        return GetCmsPageWithHeaderQuery.Paging.invoke(reader)
    }
}
