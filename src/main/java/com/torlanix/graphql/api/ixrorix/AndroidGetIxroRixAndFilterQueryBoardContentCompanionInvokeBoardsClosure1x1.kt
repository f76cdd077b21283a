/*
 * Reads one element of a list of boards by treating the list item as a nested object.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryBoardContentCompanionInvokeBoardsClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getIxroRixAndFilterQuery.Board> {
  override operator fun
      /**
       * The object closure then builds the Board from that nested object's fields.
       */
      invoke(reader: ResponseReader.ListItemReader): Android_getIxroRixAndFilterQuery.Board =
      reader.readObject(AndroidGetIxroRixAndFilterQueryBoardContentCompanionInvokeBoardsObjectClosure)
}
