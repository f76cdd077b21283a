package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses the TelreMexResponse fragment from the reader via the fragment's own invoke.
 */
object AndroidGetSalePageInitQueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1 : Function1<ResponseReader, TelreMexResponse> {
  override fun invoke(reader: ResponseReader): TelreMexResponse = TelreMexResponse.invoke(reader)

}
