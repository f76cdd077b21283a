/*
 * Implements ResponseFieldMapper for ImageList by handing the ResponseReader straight to
 * ImageList's companion invoke, adding no parsing logic of its own.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.ImageList

class AndroidSalePageQueryImageListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ImageList> {
      override fun map(responseReader: ResponseReader): ImageList {
        return ImageList.invoke(responseReader)
      }
    }
