/*
 * Stateless function object that builds an ActivityMenu from a ResponseReader by delegating to
 * ActivityMenu's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCmsSidebarInfoCompanionInvokeActivityMenuClosure1x1 :
        Function1<ResponseReader, Android_getSidebarQuery.ActivityMenu> {
    override fun invoke(reader: ResponseReader): Android_getSidebarQuery.ActivityMenu =
            Android_getSidebarQuery.ActivityMenu.invoke(reader)
}
