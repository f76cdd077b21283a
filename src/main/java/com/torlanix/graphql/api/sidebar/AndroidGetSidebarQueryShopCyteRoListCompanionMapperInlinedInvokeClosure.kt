package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryShopCyteRoListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ShopCyteRoList> {

    /**
     * Delegates fully to the ShopCyteRoList companion invoke; this class only adapts it to the
     * mapper interface.
     */
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ShopCyteRoList {
        return Android_getSidebarQuery.ShopCyteRoList.invoke(responseReader)
    }
}
