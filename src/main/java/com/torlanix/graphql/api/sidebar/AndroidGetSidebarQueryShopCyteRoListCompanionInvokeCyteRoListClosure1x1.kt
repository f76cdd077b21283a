package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader as q

object AndroidGetSidebarQueryShopCyteRoListCompanionInvokeCyteRoListClosure1x1 : Function1<q.ListItemReader, Android_getSidebarQuery.CyteRoList> {
    /**
     * Reads one list element by passing the shared CyteRoList reader object.
     */
    override fun invoke(reader: q.ListItemReader) = reader.readObject(CyteRoListFromResponseReader)
}
