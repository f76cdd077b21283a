package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class AndroidGetSidebarQueryLansaVioCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.LansaVio> {

    /**
     * Delegates fully to the LansaVio companion invoke, adapting it to the mapper
     * interface.
     */
    override fun map(responseReader: q): Android_getSidebarQuery.LansaVio {
        return Android_getSidebarQuery.LansaVio.invoke(responseReader)
    }
}
