/*
 * A stateless function object that reads a Paging by handing the given ResponseReader directly to
 * the companion invoke of Paging.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidNununiDataQueryProductInfoCompanionInvokePagingClosure1x1 : Function1<ResponseReader,
    Android_nununiDataQuery.Paging> {
  override fun invoke(reader: ResponseReader): Android_nununiDataQuery.Paging =
      Android_nununiDataQuery.Paging.invoke(reader)
}
