package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the ChildList companion reader to the ResponseFieldMapper interface for callers that need a mapper object.
 */
class AndroidGetSalePageCategoryListQueryChildListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.ChildList> {
    override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.ChildList {
        return Android_getSalePageCategoryListQuery.ChildList.invoke(responseReader)
    }
}
