package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader as q
import kotlin.Function1 as l
import kotlin.jvm.internal.Lambda as r

internal object SubInfoMoreInfoVideoLambda :
    r<Android_salePage_extraQuery.MoreInfoVideo>(1),
    l<q, Android_salePage_extraQuery.MoreInfoVideo> {
    /**
     * Parses like MoreInfoVideoMapper; both delegate to MoreInfoVideo.invoke, so changes belong
     * there.
     */
    override operator fun invoke(
            reader: q
    ): Android_salePage_extraQuery.MoreInfoVideo {
        return Android_salePage_extraQuery.MoreInfoVideo.invoke(reader)
    }
}
