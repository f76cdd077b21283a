/*
 * Passes a ResponseReader to MainInfo.invoke and returns the resulting MainInfo, with no checks,
 * state or changes of its own.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

internal object SalePageMainInfoLambda :
    Lambda<Android_salePage_extraQuery.MainInfo>(1),
    Function1<ResponseReader, Android_salePage_extraQuery.MainInfo> {
    override operator fun invoke(
            reader: ResponseReader
    ): Android_salePage_extraQuery.MainInfo {
        return Android_salePage_extraQuery.MainInfo.invoke(reader)
    }
}
