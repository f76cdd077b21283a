/*
 * A singleton function value that builds a GetCmsHeaderQuery.CmsTheme from a ResponseReader by
 * delegating to the companion invoke of CmsTheme.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsHeaderQueryDataCompanionInvokeCmsThemeClosure1x1 : Function1<ResponseReader, GetCmsHeaderQuery.CmsTheme> {
    override fun invoke(reader: ResponseReader): GetCmsHeaderQuery.CmsTheme {
        return GetCmsHeaderQuery.CmsTheme.invoke(reader)
    }
}
