package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

import java.util.LinkedHashMap

/**
 * Supplies the query's four variables both as a map and as a marshaller; the two must name the
 * same keys.
 */
class AndroidThirdPartyTogglesQueryVariablesClosure(val query: Android_thirdPartyTogglesQuery) :
    Operation.Variables() {
  /**
   * LinkedHashMap keeps insertion order, so the map lists shopId, appVer, source, device in the
   * same order the marshaller writes them.
   */
  override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
    this["shopId"] = query.shopId
    this["appVer"] = query.appVer
    this["source"] = query.source
    this["device"] = query.device
  }

  /**
   * shopId goes through writer.writeInt while the other three use writeString, so it is not written as a
   * plain string field.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeInt("shopId", query.shopId)
    writer.writeString("appVer", query.appVer)
    writer.writeString("source", query.source)
    writer.writeString("device", query.device)
  }
}
