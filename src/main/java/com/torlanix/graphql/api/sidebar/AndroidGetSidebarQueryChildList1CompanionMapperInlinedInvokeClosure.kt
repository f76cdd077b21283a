package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to a ChildList1 through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryChildList1CompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.ChildList1> {
    override fun map(responseReader: q): Android_getSidebarQuery.ChildList1 = Android_getSidebarQuery.ChildList1.invoke(responseReader)
}
