package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a [LayoutTemplateData.PicturePath] through its companion reader.
 */
class LayoutTemplateDataPicturePathCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<LayoutTemplateData.PicturePath> {
  /**
   * Delegates to PicturePath's companion reader so nested mapping stays in one place.
   */
  override fun map(responseReader: ResponseReader): LayoutTemplateData.PicturePath =
      LayoutTemplateData.PicturePath.invoke(responseReader)
}
