package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class AndroidGetSidebarQueryResponseFieldMapperInlinedInvokeClosure : n<Android_getSidebarQuery.Data> {

    /**
     * Builds the whole query Data from the response root reader.
     */
    override fun map(responseReader: q): Android_getSidebarQuery.Data {
        return Android_getSidebarQuery.Data.invoke(responseReader)
    }
}
