package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.fragment.TelreMexResponse

/**
 * Reads the TelreMexResponse fragment from the reader it is given.
 */
object AndroidGetSalePageInitV2QueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1 : Function1<ResponseReader, TelreMexResponse> {
    override fun invoke(reader: ResponseReader): TelreMexResponse = TelreMexResponse.invoke(reader)
}
