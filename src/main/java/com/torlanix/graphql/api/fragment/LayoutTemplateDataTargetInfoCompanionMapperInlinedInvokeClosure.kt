package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a [LayoutTemplateData.TargetInfo] through its companion reader.
 */
class LayoutTemplateDataTargetInfoCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<LayoutTemplateData.TargetInfo> {
  /**
   * Delegates to TargetInfo's companion reader so nested mapping stays in one place.
   */
  override fun map(responseReader: ResponseReader): LayoutTemplateData.TargetInfo =
      LayoutTemplateData.TargetInfo.invoke(responseReader)
}
