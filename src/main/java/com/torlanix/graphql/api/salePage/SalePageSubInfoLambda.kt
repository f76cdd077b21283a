package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

internal object SalePageSubInfoLambda :
    r<Android_salePage_extraQuery.SubInfo>(1),
    l<q, Android_salePage_extraQuery.SubInfo> {
    /**
     * Shared singleton; SubInfo fields are read by SubInfo.invoke on the given reader.
     */
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.SubInfo {
        return Android_salePage_extraQuery.SubInfo.invoke(reader)
    }
}
