package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the MoreInfo companion's invoke to the n mapper interface, returning the parsed MoreInfo
 * as Any?.
 */
class AndroidSalePageExtraQueryMoreInfoCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Any? {
        return Android_salePage_extraQuery.MoreInfo.invoke(responseReader)
    }
}
