/*
 * Reads one element of a filters list as an Android_getIxroRixAndFilterQuery.Filter object.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryBoardCompanionInvokeFiltersClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getIxroRixAndFilterQuery.Filter> {
  override operator fun
      /**
       * The item is read as a nested object, and the object closure turns that object's fields
       * into a Filter.
       */
      invoke(reader: ResponseReader.ListItemReader):
      Android_getIxroRixAndFilterQuery.Filter =
      reader.readObject(AndroidGetIxroRixAndFilterQueryBoardCompanionInvokeFiltersObjectClosure)
}
