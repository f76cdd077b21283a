/*
 * Implements ResponseFieldMapper for Filter, with map handing the reader to Filter's companion
 * invoke, the same call the filters object closure makes.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryFilterCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Filter> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Filter =
      Android_getIxroRixAndFilterQuery.Filter.invoke(responseReader)
}
