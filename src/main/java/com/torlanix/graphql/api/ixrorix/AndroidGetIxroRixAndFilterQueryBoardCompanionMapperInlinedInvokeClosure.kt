/*
 * Implements Apollo's ResponseFieldMapper for Board by passing each map call's reader to the Board
 * companion's invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryBoardCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Board> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Board =
      Android_getIxroRixAndFilterQuery.Board.invoke(responseReader)
}
