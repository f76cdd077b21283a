package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the MainInfo companion's invoke to the n mapper interface, returning the parsed MainInfo
 * as Any?.
 */
class AndroidSalePageExtraQueryMainInfoCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Any? {
        return Android_salePage_extraQuery.MainInfo.invoke(responseReader)
    }
}
