package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the ShopCyteRoList companion's invoke to ResponseFieldMapper, giving Apollo a mapper for
 * each shop-level list entry.
 */
class CyteRoListQueryShopCyteRoListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CyteRoListQuery.ShopCyteRoList> {
    override fun map(responseReader: ResponseReader): CyteRoListQuery.ShopCyteRoList {
        return CyteRoListQuery.ShopCyteRoList.invoke(responseReader)
    }
}
