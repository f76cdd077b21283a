/*
 * Reads one NotKeyPropertyList from a list item in two steps. First, invoke asks the
 * ListItemReader for a nested object. Then SubInfoNotKeyPropertyListNestedLambda builds the result
 * from it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

internal object SubInfoNotKeyPropertyListLambda :
    Lambda<Android_salePage_extraQuery.NotKeyPropertyList>(1),
    Function1<ResponseReader.ListItemReader, Android_salePage_extraQuery.NotKeyPropertyList> {
    override operator fun invoke(
            reader: ResponseReader.ListItemReader
    ): Android_salePage_extraQuery.NotKeyPropertyList {
        return reader.readObject(SubInfoNotKeyPropertyListNestedLambda)
    }
}
