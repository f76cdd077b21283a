/*
 * Second step of the NotKeyPropertyList list-item read: it turns the nested ResponseReader
 * supplied by readObject into a NotKeyPropertyList.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

/**
 * Handed to reader.readObject by SubInfoNotKeyPropertyListLambda; matches NotKeyPropertyListMapper, both
 * calling NotKeyPropertyList.invoke.
 */
internal object SubInfoNotKeyPropertyListNestedLambda :
    Lambda<Android_salePage_extraQuery.NotKeyPropertyList>(1),
    Function1<ResponseReader, Android_salePage_extraQuery.NotKeyPropertyList> {
    override operator fun invoke(
            reader: ResponseReader
    ): Android_salePage_extraQuery.NotKeyPropertyList {
        // The object holds no fields, so one shared instance serves every list item without
        // carrying data from one item to the next.
        return Android_salePage_extraQuery.NotKeyPropertyList.invoke(reader)
    }
}
