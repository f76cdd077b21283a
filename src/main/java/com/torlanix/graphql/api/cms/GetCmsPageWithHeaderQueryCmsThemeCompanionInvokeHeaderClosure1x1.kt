/*
 * Works as a function value that builds a GetCmsPageWithHeaderQuery.Header by handing the given
 * ResponseReader unchanged to Header.invoke.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsPageWithHeaderQueryCmsThemeCompanionInvokeHeaderClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.Header> {

    override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.Header {
        return GetCmsPageWithHeaderQuery.Header.invoke(reader)
    }
}
