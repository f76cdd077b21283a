package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapter so a nested CmsTheme object can be read through a plain function reference.
 */
object GetCmsHeaderQueryDataCompanionInvokeCmsThemeClosure1x1 : Function1<q, GetCmsHeaderQuery.CmsTheme> {
    override fun invoke(reader: q): GetCmsHeaderQuery.CmsTheme {
        return GetCmsHeaderQuery.CmsTheme.invoke(reader)
    }
}
