package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response root mapper; produces the same Data as the Data companion mapper.
 */
class AndroidGetSalePageCategoryListQueryResponseFieldMapperInlinedInvokeClosure : n<Android_getSalePageCategoryListQuery.Data> {
    override fun map(responseReader: q): Android_getSalePageCategoryListQuery.Data {
        return Android_getSalePageCategoryListQuery.Data.invoke(responseReader)
    }
}
