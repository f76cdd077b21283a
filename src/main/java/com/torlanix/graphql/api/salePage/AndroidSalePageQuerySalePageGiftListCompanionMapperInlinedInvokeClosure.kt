/*
 * Wraps SalePageGiftList's companion invoke as a ResponseFieldMapper, so a reader yields one gift
 * entry.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQuerySalePageGiftListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.SalePageGiftList> {
    /**
     * Holds no state; the reader is passed straight to SalePageGiftList.invoke.
     */
    override fun map(responseReader: ResponseReader): Android_salePageQuery.SalePageGiftList =
        Android_salePageQuery.SalePageGiftList.invoke(responseReader)
}
