package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the CategoryList companion reader to the single-method n interface so it can be passed
 * where a mapper object is expected.
 */
class AndroidGetSalePageCategoryListQueryCategoryListCompanionMapperInlinedInvokeClosure : n<Android_getSalePageCategoryListQuery.CategoryList> {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.CategoryList {
        return Android_getSalePageCategoryListQuery.CategoryList.invoke(responseReader)
    }
}
