/*
 * Top-level response mapper: map hands the root ResponseReader straight to the Data companion
 * invoke and returns the parsed query Data, doing the same work as the Data companion mapper.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageCategoryListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.Data {
        return Android_getSalePageCategoryListQuery.Data.invoke(responseReader)
    }
}
