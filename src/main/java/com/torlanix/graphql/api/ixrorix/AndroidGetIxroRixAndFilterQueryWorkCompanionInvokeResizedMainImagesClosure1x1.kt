/*
 * Wraps the ResizedMainImages companion's invoke as a function value that reads a nested object
 * into ResizedMainImages.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetIxroRixAndFilterQueryWorkCompanionInvokeResizedMainImagesClosure1x1 :
    Function1<ResponseReader, Android_getIxroRixAndFilterQuery.ResizedMainImages> {
  override operator fun
      invoke(reader: ResponseReader):
      Android_getIxroRixAndFilterQuery.ResizedMainImages =
      Android_getIxroRixAndFilterQuery.ResizedMainImages.invoke(reader)
}
