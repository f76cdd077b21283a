package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

internal object SubInfoMoreInfoVideoLambda :
    r<Android_salePage_extraQuery.MoreInfoVideo>(1),
    l<q, Android_salePage_extraQuery.MoreInfoVideo> {
    /**
     * Parses like MoreInfoVideoMapper; both delegate to MoreInfoVideo.invoke, so changes belong
     * there.
     */
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.MoreInfoVideo {
        return Android_salePage_extraQuery.MoreInfoVideo.invoke(reader)
    }
}
