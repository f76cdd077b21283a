/*
 * Builds a Filter from a reader positioned on one nested object, and serves as the object step of
 * the filters list closure.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryBoardCompanionInvokeFiltersObjectClosure :
    Function1<ResponseReader, Android_getIxroRixAndFilterQuery.Filter> {
  override operator fun
      invoke(reader: ResponseReader):
      Android_getIxroRixAndFilterQuery.Filter = Android_getIxroRixAndFilterQuery.Filter.invoke(reader)
}
