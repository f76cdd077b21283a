package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Wraps the Data companion reader as an n mapper for the query root.
 */
class AndroidGetSalePageCategoryListQueryDataCompanionMapperInlinedInvokeClosure : n<Android_getSalePageCategoryListQuery.Data> {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.Data {
        return Android_getSalePageCategoryListQuery.Data.invoke(responseReader)
    }
}
