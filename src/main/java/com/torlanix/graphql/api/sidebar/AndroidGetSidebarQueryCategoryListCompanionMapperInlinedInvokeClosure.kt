/*
 * Adapts CategoryList's companion invoke to Apollo's ResponseFieldMapper: map hands its
 * ResponseReader straight through and returns the CategoryList that invoke builds.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCategoryListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CategoryList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CategoryList = Android_getSidebarQuery.CategoryList.invoke(responseReader)
}
