package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to the fragments held by a CustomLinkList, returned as Any.
 */
class AndroidGetSidebarQueryCustomLinkListFragmentsCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.CustomLinkList.Fragments> {
    override fun map(responseReader: q): Android_getSidebarQuery.CustomLinkList.Fragments =
            Android_getSidebarQuery.CustomLinkList.Fragments.invoke(responseReader)
}
