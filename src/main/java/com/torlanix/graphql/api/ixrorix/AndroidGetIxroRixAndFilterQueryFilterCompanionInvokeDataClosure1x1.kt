/*
 * Reads one element of a Filter's data list as a Data1 object.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryFilterCompanionInvokeDataClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getIxroRixAndFilterQuery.Data1> {
  override operator fun
      /**
       * The item is read as a nested object, and the object closure builds Data1 from it.
       */
      invoke(reader: ResponseReader.ListItemReader):
      Android_getIxroRixAndFilterQuery.Data1 =
      reader.readObject(AndroidGetIxroRixAndFilterQueryFilterCompanionInvokeDataObjectClosure)
}
