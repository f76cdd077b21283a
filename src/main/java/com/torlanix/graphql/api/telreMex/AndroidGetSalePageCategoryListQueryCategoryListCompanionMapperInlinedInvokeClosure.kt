package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the CategoryList companion reader to the single-method ResponseFieldMapper interface so it can be passed
 * where a mapper object is expected.
 */
class AndroidGetSalePageCategoryListQueryCategoryListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.CategoryList> {
    override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.CategoryList {
        return Android_getSalePageCategoryListQuery.CategoryList.invoke(responseReader)
    }
}
