/*
 * Wraps ImageList's companion invoke as the object reader that the ImageList list-item closure
 * hands to readObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.ImageList

object ImageListReader : (ResponseReader) -> ImageList {
          override fun invoke(reader: ResponseReader): ImageList = ImageList.invoke(reader)
        }
