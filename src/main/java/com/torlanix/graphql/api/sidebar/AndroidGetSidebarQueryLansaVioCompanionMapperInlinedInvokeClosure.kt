package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryLansaVioCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.LansaVio> {

    /**
     * Delegates fully to the LansaVio companion invoke, adapting it to the mapper
     * interface.
     */
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.LansaVio {
        return Android_getSidebarQuery.LansaVio.invoke(responseReader)
    }
}
