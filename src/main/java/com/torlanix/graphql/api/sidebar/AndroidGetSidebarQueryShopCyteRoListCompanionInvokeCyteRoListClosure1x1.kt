package com.torlanix.graphql.api.sidebar

import e.d.a.g.t.q

object AndroidGetSidebarQueryShopCyteRoListCompanionInvokeCyteRoListClosure1x1 : Function1<q.a, Android_getSidebarQuery.CyteRoList> {
    /**
     * Reads one list element by passing the shared CyteRoList reader object.
     */
    override fun invoke(reader: q.a) = reader.b(CyteRoListFromResponseReader)
}
