/*
 * A stateless function object that reads a NununiInfo by handing the given ResponseReader directly
 * to the companion invoke of NununiInfo.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidNununiDataQueryDataCompanionInvokeNununiInfoClosure1x1 : Function1<ResponseReader,
    Android_nununiDataQuery.NununiInfo> {
  override fun invoke(reader: ResponseReader): Android_nununiDataQuery.NununiInfo =
      Android_nununiDataQuery.NununiInfo.invoke(reader)
}
