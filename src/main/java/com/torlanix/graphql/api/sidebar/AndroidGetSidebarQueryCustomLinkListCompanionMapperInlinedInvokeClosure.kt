/*
 * Adapts CustomLinkList's companion invoke to Apollo's ResponseFieldMapper: map hands its
 * ResponseReader straight through and returns the CustomLinkList that invoke builds.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCustomLinkListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CustomLinkList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CustomLinkList = Android_getSidebarQuery.CustomLinkList.invoke(responseReader)
}
