/*
 * Implements ResponseFieldMapper for Work by passing the reader to Work's companion invoke and
 * returning its result.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryWorkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Work> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Work =
      Android_getIxroRixAndFilterQuery.Work.invoke(responseReader)
}
