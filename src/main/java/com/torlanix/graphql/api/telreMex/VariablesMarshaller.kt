/*
 * Serialises the query's inputs through an InputFieldWriter, reading each value from the query
 * held by the variables object and making one typed write call per field; the names and their
 * order match valueMap in the variables class.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesMarshaller(val variables: AndroidGetSalePageInitQueryVariablesClosure) : InputFieldMarshaller {
  // Optional inputs are written only when they were explicitly defined.
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // shopId, categoryId, telreMexStartIndex and telreMexCount are written on every call, with no
    // defined check.
    writer.writeInt("shopId", variables.query.shopId)
    writer.writeInt("categoryId", variables.query.categoryId)
    if (variables.query.telreMexOrderBy.defined) {
      writer.writeString("telreMexOrderBy", variables.query.telreMexOrderBy.value)
    }
    if (variables.query.telreMexIsCuratorable.defined) {
      writer.writeBoolean("telreMexIsCuratorable", variables.query.telreMexIsCuratorable.value)
    }
    writer.writeInt("telreMexStartIndex", variables.query.telreMexStartIndex)
    writer.writeInt("telreMexCount", variables.query.telreMexCount)
    if (variables.query.templateTargetId.defined) {
      writer.writeString("templateTargetId", variables.query.templateTargetId.value)
    }
    if (variables.query.locationId.defined) {
      writer.writeInt("locationId", variables.query.locationId.value)
    }
    if (variables.query.shippingType.defined) {
      // When shippingType is defined but null, let returns null, so writeList gets null instead of
      // a ShippingTypeWriter.
      writer.writeList("shippingType", variables.query.shippingType.value?.let { value ->
        ShippingTypeWriter(value)
      })
    }
    if (variables.query.serviceType.defined) {
      writer.writeString("serviceType", variables.query.serviceType.value)
    }
  }
}
