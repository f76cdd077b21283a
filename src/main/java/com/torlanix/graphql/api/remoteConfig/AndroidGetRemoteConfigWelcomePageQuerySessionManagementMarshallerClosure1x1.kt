package com.torlanix.graphql.api.remoteConfig

import e.d.a.g.t.u

/**
 * Writes each CheckItem through its own marshaller, in list order; a null list writes no items
 * rather than failing.
 */
object AndroidGetRemoteConfigWelcomePageQuerySessionManagementMarshallerClosure1x1 : Function2<List<Android_getRemoteConfig_welcomePageQuery.CheckItem>?, u.a, Unit> {
  override fun invoke(list: List<Android_getRemoteConfig_welcomePageQuery.CheckItem>?, listItemWriter: u.a) {
    // A null list is skipped by the safe call, so the writer gets nothing for it.
    list?.forEach {
      listItemWriter.d(it.marshaller())
    }
  }
}
