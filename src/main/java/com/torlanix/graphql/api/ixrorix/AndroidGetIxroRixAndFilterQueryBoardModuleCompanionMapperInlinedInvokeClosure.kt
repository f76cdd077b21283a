/*
 * Lets BoardModule be parsed through Apollo's ResponseFieldMapper interface, with map passing the
 * reader unchanged to the BoardModule companion's invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryBoardModuleCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.BoardModule> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.BoardModule =
      Android_getIxroRixAndFilterQuery.BoardModule.invoke(responseReader)
}
