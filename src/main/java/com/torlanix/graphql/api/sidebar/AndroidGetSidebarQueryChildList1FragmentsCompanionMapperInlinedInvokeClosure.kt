package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to the fragments held by a ChildList1, returned as Any.
 */
class AndroidGetSidebarQueryChildList1FragmentsCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.ChildList1.Fragments> {
    override fun map(responseReader: q): Android_getSidebarQuery.ChildList1.Fragments =
            Android_getSidebarQuery.ChildList1.Fragments.invoke(responseReader)
}
