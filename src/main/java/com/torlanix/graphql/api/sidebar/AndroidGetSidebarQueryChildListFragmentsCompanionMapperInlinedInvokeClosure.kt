/*
 * Adapts ChildList.Fragments' companion invoke to Apollo's ResponseFieldMapper, so the fragment
 * holder is read from the same ResponseReader as its ChildList.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryChildListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ChildList.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ChildList.Fragments =
            Android_getSidebarQuery.ChildList.Fragments.invoke(responseReader)
}
