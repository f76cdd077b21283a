package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

internal object SubInfoMoreInfoLambda :
    r<Android_salePage_extraQuery.MoreInfo>(1),
    l<q, Android_salePage_extraQuery.MoreInfo> {
    /**
     * Shared singleton with no state; MoreInfo.invoke does all the field reading.
     */
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.MoreInfo {
        return Android_salePage_extraQuery.MoreInfo.invoke(reader)
    }
}
