/*
 * Wraps Android_getIxroRixAndFilterQuery.WorkContent.invoke as a function value, so it can be
 * passed wherever a reader-to-WorkContent function is expected.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryBoardCompanionInvokeWorkContentClosure1x1 :
    Function1<ResponseReader, Android_getIxroRixAndFilterQuery.WorkContent> {
  override operator fun
      invoke(reader: ResponseReader):
      Android_getIxroRixAndFilterQuery.WorkContent =
      Android_getIxroRixAndFilterQuery.WorkContent.invoke(reader)
}
