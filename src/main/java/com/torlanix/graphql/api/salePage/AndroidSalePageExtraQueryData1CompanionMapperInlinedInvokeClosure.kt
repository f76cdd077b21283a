package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the Data1 companion's invoke to the n mapper interface, returning the parsed Data1 as
 * Any?.
 */
class AndroidSalePageExtraQueryData1CompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Any? {
        return Android_salePage_extraQuery.Data1.invoke(responseReader)
    }
}
