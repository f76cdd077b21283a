/*
 * Adapts CustomLinkList.Fragments' companion invoke to Apollo's ResponseFieldMapper, so the
 * fragment holder is read from the same ResponseReader as its CustomLinkList.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCustomLinkListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CustomLinkList.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CustomLinkList.Fragments =
            Android_getSidebarQuery.CustomLinkList.Fragments.invoke(responseReader)
}
