/*
 * Adapts ShippingTypeList's companion invoke to the ResponseFieldMapper interface by passing the
 * reader straight through.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryShippingTypeListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.ShippingTypeList> {
    /**
     * The mapped value is whatever ShippingTypeList.invoke builds.
     */
    override fun map(responseReader: ResponseReader): Android_salePageQuery.ShippingTypeList =
        Android_salePageQuery.ShippingTypeList.invoke(responseReader)
}
