package com.torlanix.graphql.api.remoteConfig

import e.d.a.g.t.q

/**
 * Reads one element of the checkItems list: the list-item reader hands over a nested object reader
 * for each entry.
 */
object AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionInvokeCheckItemsClosure1x1 : Function1<q.a, Android_getRemoteConfig_welcomePageQuery.CheckItem> {
  override fun invoke(reader: q.a): Android_getRemoteConfig_welcomePageQuery.CheckItem =
      reader.b { reader -> Android_getRemoteConfig_welcomePageQuery.CheckItem.invoke(reader) }
}
