package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Builds the top-level Data from the response reader by delegating wholly to Data's companion
 * invoke.
 */
class AndroidSalePageBffToggleQueryDataCompanionMapperInlinedInvokeClosure : n<Android_salePage_bff_toggleQuery.Data> {
    override fun map(responseReader: q): Android_salePage_bff_toggleQuery.Data {
        return Android_salePage_bff_toggleQuery.Data.invoke(responseReader)
    }

}
