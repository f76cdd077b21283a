/*
 * Builds a SubInfo by passing the ResponseReader to SubInfo.invoke; SubInfoMapper does the same
 * through the ResponseFieldMapper interface.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

internal object SalePageSubInfoLambda :
    Lambda<Android_salePage_extraQuery.SubInfo>(1),
    Function1<ResponseReader, Android_salePage_extraQuery.SubInfo> {
    override operator fun invoke(
            reader: ResponseReader
    ): Android_salePage_extraQuery.SubInfo {
        return Android_salePage_extraQuery.SubInfo.invoke(reader)
    }
}
