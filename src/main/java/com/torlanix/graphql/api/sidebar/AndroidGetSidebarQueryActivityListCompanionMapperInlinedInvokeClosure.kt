/*
 * Adapts ActivityList's companion invoke to Apollo's ResponseFieldMapper: map hands its
 * ResponseReader straight through and returns the ActivityList that invoke builds.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryActivityListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ActivityList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ActivityList = Android_getSidebarQuery.ActivityList.invoke(responseReader)
}
