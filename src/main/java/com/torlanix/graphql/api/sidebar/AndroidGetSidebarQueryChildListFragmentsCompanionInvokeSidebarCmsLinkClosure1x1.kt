package com.torlanix.graphql.api.sidebar

import com.torlanix.graphql.api.fragment.SidebarCmsLink
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Builds the SidebarCmsLink fragment of a ChildList directly from the reader.
 */
object AndroidGetSidebarQueryChildListFragmentsCompanionInvokeSidebarCmsLinkClosure1x1 :
        Function1<q, SidebarCmsLink> {
    override fun invoke(reader: q): SidebarCmsLink = SidebarCmsLink.invoke(reader)
}
