package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the HotList companion's invoke to the n mapper interface, returning the parsed HotList as
 * Any?.
 */
class AndroidSalePageExtraQueryHotListCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Any? {
        return Android_salePage_extraQuery.HotList.invoke(responseReader)
    }
}
