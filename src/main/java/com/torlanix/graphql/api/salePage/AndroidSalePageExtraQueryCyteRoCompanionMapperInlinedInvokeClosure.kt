package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the CyteRo companion's invoke to the n mapper interface, returning the parsed CyteRo as
 * Any?.
 */
class AndroidSalePageExtraQueryCyteRoCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Any? {
        return Android_salePage_extraQuery.CyteRo.invoke(responseReader)
    }
}
