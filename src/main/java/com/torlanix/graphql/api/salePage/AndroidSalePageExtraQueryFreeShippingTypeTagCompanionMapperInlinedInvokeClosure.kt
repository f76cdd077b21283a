package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the FreeShippingTypeTag companion's invoke to the n mapper interface, so callers get the
 * parsed tag as Any?.
 */
class AndroidSalePageExtraQueryFreeShippingTypeTagCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Any? {
        return Android_salePage_extraQuery.FreeShippingTypeTag.invoke(responseReader)
    }
}
