package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the ChildList companion reader to the n interface for callers that need a mapper object.
 */
class AndroidGetSalePageCategoryListQueryChildListCompanionMapperInlinedInvokeClosure : n<Android_getSalePageCategoryListQuery.ChildList> {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.ChildList {
        return Android_getSalePageCategoryListQuery.ChildList.invoke(responseReader)
    }
}
