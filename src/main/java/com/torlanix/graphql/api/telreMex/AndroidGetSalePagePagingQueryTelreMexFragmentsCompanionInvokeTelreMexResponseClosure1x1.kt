package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.TelreMexResponse

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the shared TelreMexResponse fragment from the same reader; a null result passes
 * straight through.
 */
object AndroidGetSalePagePagingQueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1 : Function1<ResponseReader, TelreMexResponse> {
    override fun invoke(reader: ResponseReader): TelreMexResponse {
        return TelreMexResponse.invoke(reader)
    }
}
