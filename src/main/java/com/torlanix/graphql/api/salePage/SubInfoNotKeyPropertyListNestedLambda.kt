package com.torlanix.graphql.api.salePage

import e.d.a.g.t.q
import g0.x.b.l
import g0.x.c.r

/**
 * Handed to reader.b by SubInfoNotKeyPropertyListLambda; matches NotKeyPropertyListMapper, both
 * calling NotKeyPropertyList.invoke.
 */
internal object SubInfoNotKeyPropertyListNestedLambda :
    r<Android_salePage_extraQuery.NotKeyPropertyList>(1),
    l<q, Android_salePage_extraQuery.NotKeyPropertyList> {
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.NotKeyPropertyList {
        return Android_salePage_extraQuery.NotKeyPropertyList.invoke(reader)
    }
}
