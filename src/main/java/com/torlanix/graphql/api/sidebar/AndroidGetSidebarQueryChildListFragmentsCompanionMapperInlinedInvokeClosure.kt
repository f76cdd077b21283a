package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to the fragments held by a ChildList, returned as Any.
 */
class AndroidGetSidebarQueryChildListFragmentsCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.ChildList.Fragments> {
    override fun map(responseReader: q): Android_getSidebarQuery.ChildList.Fragments =
            Android_getSidebarQuery.ChildList.Fragments.invoke(responseReader)
}
