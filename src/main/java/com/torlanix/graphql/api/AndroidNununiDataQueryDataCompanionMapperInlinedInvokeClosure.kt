/*
 * Maps a response into the top-level Data by passing the reader to the companion invoke of Data,
 * so the parsing of every field happens there.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.Android_nununiDataQuery.Data

class AndroidNununiDataQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
