/*
 * Holds the query's input variables and exposes them in two ways: marshaller returns a
 * VariablesMarshaller that writes them to an InputFieldWriter, and valueMap builds a map that uses
 * the same names.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

import java.util.LinkedHashMap

class AndroidGetSalePageInitQueryVariablesClosure(val query: Android_getSalePageInitQuery) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
        return VariablesMarshaller(this)
    }

    /**
     * LinkedHashMap keeps insertion order, so the keys come out in the order they are set here;
     * the required inputs are always present, while each optional input appears only when defined,
     * so an unset input is absent rather than mapped to null.
     */
    override fun valueMap(): Map<String, Any?> {
      val map = LinkedHashMap<String, Any?>()
      map["shopId"] = query.shopId
      map["categoryId"] = query.categoryId
      if (query.telreMexOrderBy.defined) {
        map["telreMexOrderBy"] = query.telreMexOrderBy.value
      }
      if (query.telreMexIsCuratorable.defined) {
        map["telreMexIsCuratorable"] = query.telreMexIsCuratorable.value
      }
      map["telreMexStartIndex"] = query.telreMexStartIndex
      map["telreMexCount"] = query.telreMexCount
      if (query.templateTargetId.defined) {
        map["templateTargetId"] = query.templateTargetId.value
      }
      if (query.locationId.defined) {
        map["locationId"] = query.locationId.value
      }
      if (query.shippingType.defined) {
        map["shippingType"] = query.shippingType.value
      }
      if (query.serviceType.defined) {
        map["serviceType"] = query.serviceType.value
      }
      return map
    }
}
