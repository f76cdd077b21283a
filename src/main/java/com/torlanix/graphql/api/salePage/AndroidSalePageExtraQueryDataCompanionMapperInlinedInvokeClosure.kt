package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the Data companion's invoke to the n mapper interface, returning the parsed Data as Any?.
 */
class AndroidSalePageExtraQueryDataCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Any? {
        return Android_salePage_extraQuery.Data.invoke(responseReader)
    }
}
