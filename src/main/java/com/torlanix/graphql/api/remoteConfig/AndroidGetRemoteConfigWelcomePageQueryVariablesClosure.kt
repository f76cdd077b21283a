package com.torlanix.graphql.api.remoteConfig

import e.d.a.g.k
import e.d.a.g.t.f

import java.util.LinkedHashMap

/**
 * Carries the single shopId variable for the welcome page remote config query.
 */
class AndroidGetRemoteConfigWelcomePageQueryVariablesClosure(val
    query: Android_getRemoteConfig_welcomePageQuery) : k.b() {
  /**
   * Only shopId is sent; the key must match the name the marshaller writes.
   */
  override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
    this["shopId"] = query.shopId
  }

  override fun marshaller(): f = f.a { writer ->
    writer.a("shopId", query.shopId)
  }
}
