/*
 * Turns a reader on a nested object into a BoardContent by calling the BoardContent companion's
 * invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryBoardModuleCompanionInvokeBoardContentClosure1x1 :
    Function1<ResponseReader, Android_getIxroRixAndFilterQuery.BoardContent> {
  override operator fun
      invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.BoardContent =
      Android_getIxroRixAndFilterQuery.BoardContent.invoke(reader)
}
