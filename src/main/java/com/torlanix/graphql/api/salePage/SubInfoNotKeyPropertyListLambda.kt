package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

internal object SubInfoNotKeyPropertyListLambda :
    r<Android_salePage_extraQuery.NotKeyPropertyList>(1),
    l<q.ListItemReader, Android_salePage_extraQuery.NotKeyPropertyList> {
    override operator fun invoke(
            reader: q.ListItemReader
    ): Android_salePage_extraQuery.NotKeyPropertyList {
        // Each list item is read as a nested object via SubInfoNotKeyPropertyListNestedLambda.
        return reader.readObject(SubInfoNotKeyPropertyListNestedLambda)
    }
}
