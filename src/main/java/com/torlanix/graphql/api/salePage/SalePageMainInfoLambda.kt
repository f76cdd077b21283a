package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

internal object SalePageMainInfoLambda :
    r<Android_salePage_extraQuery.MainInfo>(1),
    l<q, Android_salePage_extraQuery.MainInfo> {
    /**
     * Shared singleton; parsing of MainInfo stays in MainInfo.invoke, not here.
     */
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.MainInfo {
        return Android_salePage_extraQuery.MainInfo.invoke(reader)
    }
}
