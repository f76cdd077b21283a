package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the CategoryList.Fragments companion reader as a ResponseFieldMapper; the result type is nullable
 * though the call itself returns non-null.
 */
class AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.CategoryList.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.CategoryList.Fragments {
        return Android_getSalePageCategoryListQuery.CategoryList.Fragments.invoke(responseReader)
    }
}
