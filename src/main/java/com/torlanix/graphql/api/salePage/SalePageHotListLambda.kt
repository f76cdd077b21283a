/*
 * Turns a ResponseReader positioned on a hot-list object into a HotList by passing it to
 * HotList.invoke; the object keeps no state between calls.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

internal object SalePageHotListLambda :
    Lambda<Android_salePage_extraQuery.HotList>(1),
    Function1<ResponseReader, Android_salePage_extraQuery.HotList> {
    override operator fun invoke(
            reader: ResponseReader
    ): Android_salePage_extraQuery.HotList {
        return Android_salePage_extraQuery.HotList.invoke(reader)
    }
}
