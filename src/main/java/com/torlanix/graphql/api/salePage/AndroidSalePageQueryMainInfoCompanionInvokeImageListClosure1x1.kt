/*
 * Reads a single list item as a nested object and builds an ImageList from it through
 * ImageListReader, for parsing list-valued fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.ImageList

object AndroidSalePageQueryMainInfoCompanionInvokeImageListClosure1x1 : (ResponseReader.ListItemReader) -> ImageList {
                override fun invoke(reader: ResponseReader.ListItemReader): ImageList = reader.readObject(ImageListReader)
              }
