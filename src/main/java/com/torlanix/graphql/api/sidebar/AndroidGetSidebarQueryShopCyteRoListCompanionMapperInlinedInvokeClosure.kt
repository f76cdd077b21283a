package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class AndroidGetSidebarQueryShopCyteRoListCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.ShopCyteRoList> {

    /**
     * Delegates fully to the ShopCyteRoList companion invoke; this class only adapts it to the
     * mapper interface.
     */
    override fun map(responseReader: q): Android_getSidebarQuery.ShopCyteRoList {
        return Android_getSidebarQuery.ShopCyteRoList.invoke(responseReader)
    }
}
