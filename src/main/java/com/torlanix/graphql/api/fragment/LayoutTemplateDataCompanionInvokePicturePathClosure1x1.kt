package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the nested picture path object of a [LayoutTemplateData].
 */
object LayoutTemplateDataCompanionInvokePicturePathClosure1x1 : (ResponseReader) -> LayoutTemplateData.PicturePath {
  /**
   * Same reading as PicturePath's companion invoke, exposed as a plain function value.
   */
  override fun invoke(reader: ResponseReader): LayoutTemplateData.PicturePath =
      LayoutTemplateData.PicturePath.invoke(reader)
}
