package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Reads one element of the checkItems list: the list-item reader hands over a nested object reader
 * for each entry.
 */
object AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionInvokeCheckItemsClosure1x1 : Function1<q.ListItemReader, Android_getRemoteConfig_welcomePageQuery.CheckItem> {
  override fun invoke(reader: q.ListItemReader): Android_getRemoteConfig_welcomePageQuery.CheckItem =
      reader.readObject { reader -> Android_getRemoteConfig_welcomePageQuery.CheckItem.invoke(reader) }
}
