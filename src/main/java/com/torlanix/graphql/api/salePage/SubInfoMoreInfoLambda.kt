package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

internal object SubInfoMoreInfoLambda :
    r<Android_salePage_extraQuery.MoreInfo>(1),
    l<q, Android_salePage_extraQuery.MoreInfo> {
    /**
     * Shared singleton with no state; MoreInfo.invoke does all the field reading.
     */
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.MoreInfo {
        return Android_salePage_extraQuery.MoreInfo.invoke(reader)
    }
}
