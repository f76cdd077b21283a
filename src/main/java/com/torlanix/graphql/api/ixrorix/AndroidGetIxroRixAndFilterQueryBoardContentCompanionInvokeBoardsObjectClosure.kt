/*
 * Builds a Board from a reader positioned on a nested object, and the boards list closure calls it
 * once for each item.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryBoardContentCompanionInvokeBoardsObjectClosure :
    Function1<ResponseReader, Android_getIxroRixAndFilterQuery.Board> {
  override operator fun
      invoke(reader: ResponseReader):
      Android_getIxroRixAndFilterQuery.Board = Android_getIxroRixAndFilterQuery.Board.invoke(reader)
}
