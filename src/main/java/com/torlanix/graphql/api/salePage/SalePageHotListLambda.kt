package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

/**
 * Shared singleton reused for every HotList read, so it keeps no state.
 */
internal object SalePageHotListLambda :
    r<Android_salePage_extraQuery.HotList>(1),
    l<q, Android_salePage_extraQuery.HotList> {
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.HotList {
        return Android_salePage_extraQuery.HotList.invoke(reader)
    }
}
