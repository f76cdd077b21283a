/*
 * Stateless function object that builds a SidebarCategoryList fragment from a ResponseReader by
 * delegating to the fragment's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.torlanix.graphql.api.fragment.SidebarCategoryList
import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryCategoryListFragmentsCompanionInvokeSidebarCategoryListClosure1x1 :
        Function1<ResponseReader, SidebarCategoryList> {
    override fun invoke(reader: ResponseReader): SidebarCategoryList = SidebarCategoryList.invoke(reader)
}
