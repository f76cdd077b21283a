package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object CyteRoListFromResponseReader : Function1<ResponseReader, Android_getSidebarQuery.CyteRoList> {
    /**
     * Builds one CyteRoList from its own reader, with no extra logic.
     */
    override fun invoke(reader: ResponseReader) = Android_getSidebarQuery.CyteRoList.invoke(reader)
}
