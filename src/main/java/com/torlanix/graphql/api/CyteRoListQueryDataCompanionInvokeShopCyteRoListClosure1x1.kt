package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object, delegating its fields to ShopCyteRoListItemReader.
 */
object CyteRoListQueryDataCompanionInvokeShopCyteRoListClosure1x1: Function1<ResponseReader.ListItemReader, CyteRoListQuery.ShopCyteRoList> {
    override fun invoke(reader: ResponseReader.ListItemReader): CyteRoListQuery.ShopCyteRoList {
        return reader.readObject(ShopCyteRoListItemReader)
    }
}
