/*
 * Works as a function value that builds a GetCmsPageWithHeaderQuery.CmsTheme by handing the given
 * ResponseReader unchanged to CmsTheme.invoke.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsPageWithHeaderQueryDataCompanionInvokeCmsThemeClosure1x1 : Function1<ResponseReader, GetCmsPageWithHeaderQuery.CmsTheme> {

    override fun invoke(reader: ResponseReader): GetCmsPageWithHeaderQuery.CmsTheme {
        return GetCmsPageWithHeaderQuery.CmsTheme.invoke(reader)
    }
}
