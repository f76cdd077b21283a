package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the InstallmentList companion's invoke to the n mapper interface, returning the parsed
 * InstallmentList as Any?.
 */
class AndroidSalePageExtraQueryInstallmentListCompanionMapperInlinedInvokeClosure : n {
    override fun map(responseReader: q): Any? {
        return Android_salePage_extraQuery.InstallmentList.invoke(responseReader)
    }
}
