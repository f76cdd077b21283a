package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Wraps the CategoryList.Fragments companion reader as an n mapper; the result type is nullable
 * though the call itself returns non-null.
 */
class AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure : n<Android_getSalePageCategoryListQuery.CategoryList.Fragments> {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.CategoryList.Fragments {
        return Android_getSalePageCategoryListQuery.CategoryList.Fragments.invoke(responseReader)
    }
}
