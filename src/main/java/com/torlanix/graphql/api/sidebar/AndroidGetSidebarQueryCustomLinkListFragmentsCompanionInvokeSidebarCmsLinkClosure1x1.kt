package com.torlanix.graphql.api.sidebar

import com.torlanix.graphql.api.fragment.SidebarCmsLink
import e.d.a.g.t.q

/**
 * Builds the SidebarCmsLink fragment of a custom link list, the same fragment ChildList uses.
 */
object AndroidGetSidebarQueryCustomLinkListFragmentsCompanionInvokeSidebarCmsLinkClosure1x1 :
        Function1<q, SidebarCmsLink> {
    override fun invoke(reader: q): SidebarCmsLink = SidebarCmsLink.invoke(reader)
}
