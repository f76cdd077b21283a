/*
 * Turns SkuPropertySetList's companion invoke into a ResponseFieldMapper by passing the reader
 * straight through.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQuerySkuPropertySetListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.SkuPropertySetList> {
    /**
     * Holds no state; SkuPropertySetList.invoke does all the parsing.
     */
    override fun map(responseReader: ResponseReader): Android_salePageQuery.SkuPropertySetList =
        Android_salePageQuery.SkuPropertySetList.invoke(responseReader)
}
