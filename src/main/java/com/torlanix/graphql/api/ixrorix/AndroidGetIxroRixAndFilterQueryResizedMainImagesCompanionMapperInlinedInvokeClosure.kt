/*
 * Implements ResponseFieldMapper for ResizedMainImages, adding no logic and returning whatever the
 * companion invoke builds from the reader.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryResizedMainImagesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.ResizedMainImages> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.ResizedMainImages =
      Android_getIxroRixAndFilterQuery.ResizedMainImages.invoke(responseReader)
}
