/*
 * A stateless function object that builds one Tag by handing the object reader for a tags element
 * to the companion invoke of Tag.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object Android_nununiDataQueryNununiInfoTagsItemReader : Function1<ResponseReader, Android_nununiDataQuery.Tag> {
  override fun invoke(reader: ResponseReader): Android_nununiDataQuery.Tag =
      Android_nununiDataQuery.Tag.invoke(reader)
}
