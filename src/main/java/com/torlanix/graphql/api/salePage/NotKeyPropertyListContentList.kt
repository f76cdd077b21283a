package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

internal object NotKeyPropertyListContentList : r<String>(1),
    l<q.a, String> {
    override operator fun invoke(
            reader: q.a
    ): String {
        // Each list item is the value reader.c() returns; nothing is transformed here.
        return reader.c()
    }
}
