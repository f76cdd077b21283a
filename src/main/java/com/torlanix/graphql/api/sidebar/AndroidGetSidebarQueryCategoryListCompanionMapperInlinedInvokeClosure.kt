package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Maps a response reader to a CategoryList through its companion invoke, returning it as Any.
 */
class AndroidGetSidebarQueryCategoryListCompanionMapperInlinedInvokeClosure : n<Android_getSidebarQuery.CategoryList> {
    override fun map(responseReader: q): Android_getSidebarQuery.CategoryList = Android_getSidebarQuery.CategoryList.invoke(responseReader)
}
