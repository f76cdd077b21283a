/*
 * Writes every SkuPropertySetList in the list through the item writer using each element's
 * marshaller; a null list writes nothing at all, and a null element passes null to writeObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter
import com.torlanix.graphql.api.salePage.Android_salePageQuery.SkuPropertySetList

object AndroidSalePageQueryMainInfoMarshallerClosure1x2 : (List<SkuPropertySetList?>?, ResponseWriter.ListItemWriter) -> Unit {
                override fun invoke(list: List<SkuPropertySetList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
                  list?.forEach { 
                    listItemWriter.writeObject(it?.marshaller())
                  }
                }
              }
