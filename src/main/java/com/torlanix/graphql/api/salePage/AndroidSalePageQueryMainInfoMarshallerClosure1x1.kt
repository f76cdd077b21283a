/*
 * Writes every ImageList in the list through the item writer using each element's marshaller; a
 * null list writes nothing, and a null element passes null to writeObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter
import com.torlanix.graphql.api.salePage.Android_salePageQuery.ImageList

object AndroidSalePageQueryMainInfoMarshallerClosure1x1 : (List<ImageList?>?, ResponseWriter.ListItemWriter) -> Unit {
          override fun invoke(list: List<ImageList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
            list?.forEach { 
              listItemWriter.writeObject(it?.marshaller())
            }
          }
        }
