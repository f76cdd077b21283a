/*
 * Passes a ResponseReader to MoreInfoVideo.invoke. It reaches the same builder as
 * MoreInfoVideoMapper, but as a plain function rather than a ResponseFieldMapper.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1
import kotlin.jvm.internal.Lambda

internal object SubInfoMoreInfoVideoLambda :
    Lambda<Android_salePage_extraQuery.MoreInfoVideo>(1),
    Function1<ResponseReader, Android_salePage_extraQuery.MoreInfoVideo> {
    override operator fun invoke(
            reader: ResponseReader
    ): Android_salePage_extraQuery.MoreInfoVideo {
        return Android_salePage_extraQuery.MoreInfoVideo.invoke(reader)
    }
}
