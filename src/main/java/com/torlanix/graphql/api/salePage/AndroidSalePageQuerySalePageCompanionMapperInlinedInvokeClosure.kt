/*
 * Adapts SalePage's companion invoke to the ResponseFieldMapper interface, passing the reader
 * straight through.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQuerySalePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.SalePage> {
    /**
     * All parsing of the sale page happens in SalePage.invoke.
     */
    override fun map(responseReader: ResponseReader): Android_salePageQuery.SalePage =
        Android_salePageQuery.SalePage.invoke(responseReader)
}
