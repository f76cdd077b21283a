/*
 * Stateless function object that builds a CustomLinkListMenu from a ResponseReader by delegating
 * to CustomLinkListMenu's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCmsSidebarInfoCompanionInvokeCustomLinkListMenuClosure1x1 :
        Function1<ResponseReader, Android_getSidebarQuery.CustomLinkListMenu> {
    override fun invoke(reader: ResponseReader): Android_getSidebarQuery.CustomLinkListMenu =
            Android_getSidebarQuery.CustomLinkListMenu.invoke(reader)
}
