/*
 * Implements ResponseFieldMapper for Paging by passing the reader to the Paging companion's
 * invoke, which builds the result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Paging> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Paging =
      Android_getIxroRixAndFilterQuery.Paging.invoke(responseReader)
}
