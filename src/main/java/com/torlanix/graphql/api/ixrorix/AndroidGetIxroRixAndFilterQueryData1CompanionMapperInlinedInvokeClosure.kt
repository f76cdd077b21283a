/*
 * Implements ResponseFieldMapper for Data1 by delegating to Data1's companion invoke with the
 * given reader.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Data1> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Data1 =
      Android_getIxroRixAndFilterQuery.Data1.invoke(responseReader)
}
