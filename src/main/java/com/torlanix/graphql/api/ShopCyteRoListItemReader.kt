package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton reader that builds one ShopCyteRoList from the reader positioned on that object.
 */
object ShopCyteRoListItemReader: Function1<ResponseReader, CyteRoListQuery.ShopCyteRoList> {
    override fun invoke(reader: ResponseReader): CyteRoListQuery.ShopCyteRoList {
        return CyteRoListQuery.ShopCyteRoList.invoke(reader)
    }
}
