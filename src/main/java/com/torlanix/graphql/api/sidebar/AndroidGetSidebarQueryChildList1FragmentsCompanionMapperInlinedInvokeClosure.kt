/*
 * Adapts ChildList1.Fragments' companion invoke to Apollo's ResponseFieldMapper, so the fragment
 * holder is read from the same ResponseReader as its ChildList1.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryChildList1FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ChildList1.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ChildList1.Fragments =
            Android_getSidebarQuery.ChildList1.Fragments.invoke(responseReader)
}
