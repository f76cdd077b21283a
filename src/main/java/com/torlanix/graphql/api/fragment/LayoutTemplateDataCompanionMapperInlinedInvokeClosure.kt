package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a [LayoutTemplateData] through its companion reader.
 */
class LayoutTemplateDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LayoutTemplateData> {
  /**
   * Delegates to the companion reader, so mapping rules live in one place.
   */
  override fun map(responseReader: ResponseReader): LayoutTemplateData =
      LayoutTemplateData.invoke(responseReader)
}
