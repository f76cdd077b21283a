package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseWriter as u

/**
 * Writes each CheckItem through its own marshaller, in list order; a null list writes no items
 * rather than failing.
 */
object AndroidGetRemoteConfigWelcomePageQuerySessionManagementMarshallerClosure1x1 : Function2<List<Android_getRemoteConfig_welcomePageQuery.CheckItem>?, u.ListItemWriter, Unit> {
  override fun invoke(list: List<Android_getRemoteConfig_welcomePageQuery.CheckItem>?, listItemWriter: u.ListItemWriter) {
    // A null list is skipped by the safe call, so the writer gets nothing for it.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
