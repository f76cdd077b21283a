package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to the fragments held by a CategoryList, returned as Any.
 */
class AndroidGetSidebarQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.CategoryList.Fragments> {
    override fun map(responseReader: q): Android_getSidebarQuery.CategoryList.Fragments =
            Android_getSidebarQuery.CategoryList.Fragments.invoke(responseReader)
}
