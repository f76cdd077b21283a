/*
 * Response field mapper for Paging: map hands the reader to the companion invoke of Paging, which
 * reads the paging fields and builds the object.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.Android_nununiDataQuery.Paging

class AndroidNununiDataQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Paging> {
  override fun map(responseReader: ResponseReader): Paging = Paging.invoke(responseReader)
}
