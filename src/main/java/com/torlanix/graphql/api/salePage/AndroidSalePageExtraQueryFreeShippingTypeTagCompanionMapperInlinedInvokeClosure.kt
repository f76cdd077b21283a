package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the FreeShippingTypeTag companion's invoke to the ResponseFieldMapper interface, so callers get the
 * parsed tag as Any?.
 */
class AndroidSalePageExtraQueryFreeShippingTypeTagCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.FreeShippingTypeTag> {
    override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.FreeShippingTypeTag {
        return Android_salePage_extraQuery.FreeShippingTypeTag.invoke(responseReader)
    }
}
