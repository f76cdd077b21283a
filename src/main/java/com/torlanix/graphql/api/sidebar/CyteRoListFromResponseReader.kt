package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader as q

object CyteRoListFromResponseReader : Function1<q, Android_getSidebarQuery.CyteRoList> {
    /**
     * Builds one CyteRoList from its own reader, with no extra logic.
     */
    override fun invoke(reader: q) = Android_getSidebarQuery.CyteRoList.invoke(reader)
}
