/*
 * Maps the whole response into Data by passing the reader to the companion invoke of Data; its map
 * body matches that of the Data companion mapper.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.Android_nununiDataQuery.Data

class AndroidNununiDataQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
