package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the FreeShippingTypeTag companion's invoke to the n mapper interface, so callers get the
 * parsed tag as Any?.
 */
class AndroidSalePageExtraQueryFreeShippingTypeTagCompanionMapperInlinedInvokeClosure : n<Android_salePage_extraQuery.FreeShippingTypeTag> {
    override fun map(responseReader: q): Android_salePage_extraQuery.FreeShippingTypeTag {
        return Android_salePage_extraQuery.FreeShippingTypeTag.invoke(responseReader)
    }
}
