/*
 * Implements ResponseFieldMapper for BoardContent by passing the reader straight to the
 * BoardContent companion's invoke, so mapper and closure reads parse the same way.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryBoardContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.BoardContent> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.BoardContent =
      Android_getIxroRixAndFilterQuery.BoardContent.invoke(responseReader)
}
