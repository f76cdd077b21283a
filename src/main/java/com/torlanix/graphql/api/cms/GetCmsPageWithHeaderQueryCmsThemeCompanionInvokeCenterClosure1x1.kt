/*
 * Works as a function value that builds a GetCmsPageWithHeaderQuery.Center by handing the given
 * ResponseReader unchanged to Center.invoke.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeCenterClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.Center> {

    override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.Center {
        return GetCmsPageWithHeaderQuery.Center.invoke(reader)
    }
}
