/*
 * Implements ResponseFieldMapper for Data, passing the reader to Data's companion invoke and
 * keeping no state of its own.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Data =
      Android_getIxroRixAndFilterQuery.Data.invoke(responseReader)
}
