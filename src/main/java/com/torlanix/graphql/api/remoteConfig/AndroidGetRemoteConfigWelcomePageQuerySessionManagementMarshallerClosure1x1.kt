/*
 * Writes a list of CheckItem values back out, each as a nested object produced by that item's own
 * marshaller.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetRemoteConfigWelcomePageQuerySessionManagementMarshallerClosure1x1 : Function2<List<Android_getRemoteConfig_welcomePageQuery.CheckItem>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Android_getRemoteConfig_welcomePageQuery.CheckItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list writes no items either.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
