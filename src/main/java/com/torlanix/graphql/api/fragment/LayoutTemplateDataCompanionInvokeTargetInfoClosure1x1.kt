package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the nested target info object of a [LayoutTemplateData].
 */
object LayoutTemplateDataCompanionInvokeTargetInfoClosure1x1 : (ResponseReader) -> LayoutTemplateData.TargetInfo {
  /**
   * Same reading as TargetInfo's companion invoke, exposed as a plain function value.
   */
  override fun invoke(reader: ResponseReader): LayoutTemplateData.TargetInfo =
      LayoutTemplateData.TargetInfo.invoke(reader)
}
