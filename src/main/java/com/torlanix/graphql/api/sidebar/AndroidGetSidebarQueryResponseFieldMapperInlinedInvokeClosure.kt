/*
 * Adapts the Data companion invoke to the mapper interface, so a caller holding a
 * ResponseFieldMapper can parse the query's top-level Data.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.Data> {

    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.Data {
        return Android_getSidebarQuery.Data.invoke(responseReader)
    }
}
