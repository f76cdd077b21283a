/*
 * Supplies the welcome page query's only variable, shopId, both as a name-to-value map and as a
 * marshaller that writes it as an integer input field.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

import java.util.LinkedHashMap

class AndroidGetRemoteConfigWelcomePageQueryVariablesClosure(val
    query: Android_getRemoteConfig_welcomePageQuery) : Operation.Variables() {
  /**
   * LinkedHashMap keeps insertion order; here it holds a single entry.
   */
  override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
    this["shopId"] = query.shopId
  }

  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    writer.writeInt("shopId", query.shopId)
  }
}
