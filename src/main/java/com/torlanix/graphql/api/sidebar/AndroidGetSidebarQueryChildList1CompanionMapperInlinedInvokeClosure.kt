/*
 * Adapts ChildList1's companion invoke to Apollo's ResponseFieldMapper: map hands its
 * ResponseReader straight through and returns the resulting ChildList1.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryChildList1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ChildList1> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ChildList1 = Android_getSidebarQuery.ChildList1.invoke(responseReader)
}
