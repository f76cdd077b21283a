/*
 * Wraps MoreInfoVideo.invoke as a ResponseFieldMapper. The map method passes the reader along
 * unchanged and returns whatever that invoke builds, with no checks or state of its own.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MoreInfoVideoMapper : ResponseFieldMapper<Android_salePage_extraQuery.MoreInfoVideo> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.MoreInfoVideo {
        return Android_salePage_extraQuery.MoreInfoVideo.invoke(responseReader)
    }
}
