/*
 * Stateless function object that builds a SidebarCmsLink fragment from a ResponseReader by
 * delegating to the fragment's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.torlanix.graphql.api.fragment.SidebarCmsLink
import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryChildListFragmentsCompanionInvokeSidebarCmsLinkClosure1x1 :
        Function1<ResponseReader, SidebarCmsLink> {
    override fun invoke(reader: ResponseReader): SidebarCmsLink = SidebarCmsLink.invoke(reader)
}
