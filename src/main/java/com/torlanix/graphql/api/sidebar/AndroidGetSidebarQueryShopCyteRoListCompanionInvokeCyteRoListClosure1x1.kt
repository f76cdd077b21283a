package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryShopCyteRoListCompanionInvokeCyteRoListClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.CyteRoList> {
    /**
     * Reads one list element by passing the shared CyteRoList reader object.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(CyteRoListFromResponseReader)
}
