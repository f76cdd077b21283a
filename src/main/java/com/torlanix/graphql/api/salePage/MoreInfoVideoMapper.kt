package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class MoreInfoVideoMapper : n<Android_salePage_extraQuery.MoreInfoVideo> {
    /**
     * Holds no state; all parsing is left to MoreInfoVideo.invoke.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.MoreInfoVideo {
        return Android_salePage_extraQuery.MoreInfoVideo.invoke(responseReader)
    }
}
