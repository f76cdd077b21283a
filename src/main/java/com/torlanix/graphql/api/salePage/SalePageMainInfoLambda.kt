package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

internal object SalePageMainInfoLambda :
    r<Android_salePage_extraQuery.MainInfo>(1),
    l<q, Android_salePage_extraQuery.MainInfo> {
    /**
     * Shared singleton; parsing of MainInfo stays in MainInfo.invoke, not here.
     */
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.MainInfo {
        return Android_salePage_extraQuery.MainInfo.invoke(reader)
    }
}
