package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

class SubInfoMapper : n<Android_salePage_extraQuery.SubInfo> {
    /**
     * Parses the same way as SalePageSubInfoLambda; both call SubInfo.invoke.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.SubInfo {
        return Android_salePage_extraQuery.SubInfo.invoke(responseReader)
    }
}
