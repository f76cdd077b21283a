/*
 * Response field mapper for NununiInfo: map hands the reader to the companion invoke of
 * NununiInfo, and that method does all of the field reading.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.Android_nununiDataQuery.NununiInfo

class AndroidNununiDataQueryNununiInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<NununiInfo> {
  override fun map(responseReader: ResponseReader): NununiInfo = NununiInfo.invoke(responseReader)
}
