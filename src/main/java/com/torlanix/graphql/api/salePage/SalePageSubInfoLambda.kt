package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

internal object SalePageSubInfoLambda :
    r<Android_salePage_extraQuery.SubInfo>(1),
    l<q, Android_salePage_extraQuery.SubInfo> {
    /**
     * Shared singleton; SubInfo fields are read by SubInfo.invoke on the given reader.
     */
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.SubInfo {
        return Android_salePage_extraQuery.SubInfo.invoke(reader)
    }
}
