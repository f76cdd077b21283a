package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

/**
 * Shared singleton reused for every HotList read, so it keeps no state.
 */
internal object SalePageHotListLambda :
    r<Android_salePage_extraQuery.HotList>(1),
    l<q, Android_salePage_extraQuery.HotList> {
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.HotList {
        return Android_salePage_extraQuery.HotList.invoke(reader)
    }
}
