package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object, delegating its fields to CyteRoListItemReader.
 */
object CyteRoListQueryShopCyteRoListCompanionInvokeCyteRoListClosure1x1: Function1<ResponseReader.ListItemReader, CyteRoListQuery.CyteRoList> {
    override fun invoke(reader: ResponseReader.ListItemReader): CyteRoListQuery.CyteRoList {
        return reader.readObject(CyteRoListItemReader)
    }
}
