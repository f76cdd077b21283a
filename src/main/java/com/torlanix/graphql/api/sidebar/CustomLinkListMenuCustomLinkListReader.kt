/*
 * Stateless function object that builds a CustomLinkList from a response reader through
 * CustomLinkList's companion invoke; the CustomLinkList item closure reads each element through
 * it.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object CustomLinkListMenuCustomLinkListReader : Function1<ResponseReader, Android_getSidebarQuery.CustomLinkList> {
  override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.CustomLinkList =
      Android_getSidebarQuery.CustomLinkList.invoke(reader)
}
