/*
 * Adapts CategoryList.Fragments' companion invoke to Apollo's ResponseFieldMapper, so the fragment
 * holder is read from the same ResponseReader as its CategoryList.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CategoryList.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CategoryList.Fragments =
            Android_getSidebarQuery.CategoryList.Fragments.invoke(responseReader)
}
