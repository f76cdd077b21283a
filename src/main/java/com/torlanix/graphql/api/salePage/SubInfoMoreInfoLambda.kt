/*
 * Passes a ResponseReader to MoreInfo.invoke and returns the MoreInfo it builds; the object keeps
 * no state of its own.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

internal object SubInfoMoreInfoLambda :
    Lambda<Android_salePage_extraQuery.MoreInfo>(1),
    Function1<ResponseReader, Android_salePage_extraQuery.MoreInfo> {
    override operator fun invoke(
            reader: ResponseReader
    ): Android_salePage_extraQuery.MoreInfo {
        return Android_salePage_extraQuery.MoreInfo.invoke(reader)
    }
}
