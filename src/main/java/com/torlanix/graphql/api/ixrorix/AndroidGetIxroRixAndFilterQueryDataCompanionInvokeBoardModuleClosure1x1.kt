/*
 * Wraps the BoardModule companion's invoke as a reader-to-BoardModule function for nested object
 * reads.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryDataCompanionInvokeBoardModuleClosure1x1 :
    Function1<ResponseReader, Android_getIxroRixAndFilterQuery.BoardModule> {
  override operator fun
      invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.BoardModule =
      Android_getIxroRixAndFilterQuery.BoardModule.invoke(reader)
}
