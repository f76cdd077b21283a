package com.torlanix.graphql.api.sidebar

import com.torlanix.graphql.api.fragment.SidebarCmsLink
import e.d.a.g.t.q

/**
 * Builds the SidebarCmsLink fragment of a ChildList directly from the reader.
 */
object AndroidGetSidebarQueryChildListFragmentsCompanionInvokeSidebarCmsLinkClosure1x1 :
        Function1<q, SidebarCmsLink> {
    override fun invoke(reader: q): SidebarCmsLink = SidebarCmsLink.invoke(reader)
}
