/*
 * Adapts ChildList's companion invoke to Apollo's ResponseFieldMapper: map hands its
 * ResponseReader straight through and returns the resulting ChildList.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryChildListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ChildList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ChildList = Android_getSidebarQuery.ChildList.invoke(responseReader)
}
