package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

internal object SubInfoNotKeyPropertyListLambda :
    r<Android_salePage_extraQuery.NotKeyPropertyList>(1),
    l<q.a, Android_salePage_extraQuery.NotKeyPropertyList> {
    override operator fun invoke(
            reader: q.a
    ): Android_salePage_extraQuery.NotKeyPropertyList {
        // Each list item is read as a nested object via SubInfoNotKeyPropertyListNestedLambda.
        return reader.b(SubInfoNotKeyPropertyListNestedLambda)
    }
}
