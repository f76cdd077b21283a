/*
 * Builds an ActivityList from a response reader through its companion invoke; the ActivityList
 * item closure reads each element through it.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object DataActivityListReader : Function1<ResponseReader, Android_getSidebarQuery.ActivityList> {
  override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.ActivityList =
      Android_getSidebarQuery.ActivityList.invoke(reader)
}
