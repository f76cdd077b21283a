package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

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
