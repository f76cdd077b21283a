/*
 * Builds Data1 from a reader positioned on a nested object, and serves as the object step of the
 * data list closure.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryFilterCompanionInvokeDataObjectClosure :
    Function1<ResponseReader, Android_getIxroRixAndFilterQuery.Data1> {
  override operator fun
      invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.Data1 =
      Android_getIxroRixAndFilterQuery.Data1.invoke(reader)
}
