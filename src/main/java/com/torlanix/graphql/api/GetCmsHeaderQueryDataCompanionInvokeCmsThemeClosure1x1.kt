package com.torlanix.graphql.api

import e.d.a.g.t.q

/**
 * Adapter so a nested CmsTheme object can be read through a plain function reference.
 */
object GetCmsHeaderQueryDataCompanionInvokeCmsThemeClosure1x1 : Function1<q, GetCmsHeaderQuery.CmsTheme?> {
    override fun invoke(reader: q): GetCmsHeaderQuery.CmsTheme {
        return GetCmsHeaderQuery.CmsTheme.invoke(reader)
    }
}
