/*
 * Wraps SkuList's companion invoke as a ResponseFieldMapper, handing the reader straight to it.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQuerySkuListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.SkuList> {
    /**
     * All parsing of a sku entry happens in SkuList.invoke.
     */
    override fun map(responseReader: ResponseReader): Android_salePageQuery.SkuList =
        Android_salePageQuery.SkuList.invoke(responseReader)
}
