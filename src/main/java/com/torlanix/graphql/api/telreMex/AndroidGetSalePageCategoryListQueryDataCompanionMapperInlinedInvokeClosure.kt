package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the Data companion reader as a ResponseFieldMapper for the query root.
 */
class AndroidGetSalePageCategoryListQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.Data {
        return Android_getSalePageCategoryListQuery.Data.invoke(responseReader)
    }
}
