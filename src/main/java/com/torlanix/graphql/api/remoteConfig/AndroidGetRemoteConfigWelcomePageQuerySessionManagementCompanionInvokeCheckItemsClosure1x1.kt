/*
 * Reads one element of the checkItems list: each list item is read as a nested object, and
 * CheckItem.invoke builds the CheckItem from that object's reader.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionInvokeCheckItemsClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getRemoteConfig_welcomePageQuery.CheckItem> {
  override fun invoke(reader: ResponseReader.ListItemReader): Android_getRemoteConfig_welcomePageQuery.CheckItem =
      reader.readObject { reader -> Android_getRemoteConfig_welcomePageQuery.CheckItem.invoke(reader) }
}
